/*
 * Stores the protected parameter names as one vector shared by reference. setNames replaces it,
 * getNames returns it, and setParameters appends the name attribute of each "Parameter" child of a
 * tree node, matched case-insensitively.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class holds the Protected Parameters.
 */
public class ProtectedParametersProperties extends CMTopLevelComponentProperties
{
	private static final String	FILENAME	= "ProtectedParametersProperties";
	private Vector vParameters 		= new Vector();
    
	public Vector getNames()
	{
		return vParameters;
	}

	public void setNames(Vector vNames)
	{
		vParameters = vNames;
	}

	public void setParameters(CMTreeNode node)
	{
		String		strName;
		Enumeration e			= node.children();

		while (e.hasMoreElements())
		{
			CMTreeNode	curNode = (CMTreeNode) e.nextElement();
			Hashtable attrs = curNode.getAttrs(); 
			if (!curNode.getTagName().equalsIgnoreCase("Parameter"))
			{
				continue;
			}

			strName = (String)attrs.get("name");
			vParameters.add(strName);
		}
	}

	/**
	 * Joins the names, each followed by ", ", so "a","b" gives "a, b, ".
	 */
	public String toString()
	{
		StringBuffer	strBuffer = new StringBuffer();
		String			strTemp;
		Enumeration e = vParameters.elements();

		while (e.hasMoreElements())
		{
			strTemp = (String) e.nextElement();
			strBuffer.append(strTemp + ", ");
		}

		return strBuffer.toString();
	}
}
