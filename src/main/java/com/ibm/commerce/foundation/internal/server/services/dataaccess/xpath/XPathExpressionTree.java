/*
 * Holds the root node of a predicate expression, parsing it on construction and marking it as root
 * so that toString adds no extra parentheses around it.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath;

public class XPathExpressionTree
{
	
	private XPathExpressionNode root = null;
	
	public XPathExpressionTree(String inputString)
	{
		root = new XPathExpressionNode(inputString);
		root.setRoot(true);
		root.parse();
	}

	public void sort()
	{
		root.sort();
	}
	
	public void printTree()
	{
		root.printNode();
	}
	
	public String toString()
	{
		return root.toString();
	}
}
