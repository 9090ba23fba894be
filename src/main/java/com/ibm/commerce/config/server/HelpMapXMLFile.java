/*
 * Looks up help pages by key in a parsed help map. The constructor lets ConfigXMLFile read the
 * file into tree, and getHelpFile walks that tree for the first node whose key attribute matches.
 */
package com.ibm.commerce.config.server;

import java.util.Enumeration;

/**
 * The help map of the configuration manager (xml/tools/common/CMHelpMap.xml): it maps the key of a
 * panel to its help page, one element per page, e.g.
 * <pre>
 * &lt;HelpMap&gt;
 *   &lt;Help key="Database" file="/web/doc/db_config.html"/&gt;
 * &lt;/HelpMap&gt;
 * </pre>
 * The file is relative to the installation directory.
 */
public class HelpMapXMLFile extends ConfigXMLFile
{
	public static final String ATTR_KEY = "key";
	public static final String ATTR_FILE = "file";

	/**
	 * @param XMLFilename the help map file
	 * @exception CMSysException the file cannot be read
	 */
	public HelpMapXMLFile(String XMLFilename) throws CMSysException
	{
		super(XMLFilename);
		classID = "com.ibm.commerce.config.server.HelpMapXMLFile";
	}

	/**
	 * @param strKey the key of the help page
	 * @return the help file of the first element whose key is strKey, or null when none has it
	 */
	public String getHelpFile(String strKey)
	{
		// With no tree or no key, the lookup answers null instead of throwing.
		if (tree == null || strKey == null)
		{
			return null;
		}
		for (Enumeration e = tree.depthFirstEnumeration(); e.hasMoreElements();)
		{
			CMTreeNode node = (CMTreeNode) e.nextElement();
			// Calling equals on strKey, which is not null here, keeps a node's missing key from
			// throwing. With duplicate keys, the depth-first order picks the winner.
			if (strKey.equals(node.getAttrValue(ATTR_KEY)))
			{
				return node.getAttrValue(ATTR_FILE);
			}
		}
		return null;
	}
}
