package com.ibm.commerce.struts.config;

import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.digester.NodeCreateRule;
import org.apache.commons.digester.Rule;

/**
 * Builds a node for each matched element and collects it into a shared list instead of leaving it
 * on the digester stack.
 */
final class ActionNodeCreateRule
        extends NodeCreateRule
{
    private List nodeList;

    // init methods

    /**
     * @param nodeList the list that receives each created node
     * @throws ParserConfigurationException
     */
    public ActionNodeCreateRule(List nodeList)
        throws ParserConfigurationException
    {
        this.nodeList = nodeList;
    }

    // public methods

    /**
     * Pops the created node from the digester stack and adds it to the node list.
     */
    public void end()
        throws Exception
    {
        digester.getLogger().debug("ActionNodeCreateRule.end() - begin");

        //  Get the object reference from the object stack
        final Object top = getDigester().pop();
        digester.getLogger().debug("ActionNodeCreateRule.end() - after Object top = getDigester().pop();");

        // Nodes are appended in document order.
        nodeList.add(top);

        digester.getLogger().debug("ActionNodeCreateRule.end() - end");
    }
}
