/*
 * Reads a component's extended configuration into a map of groupings, each a map of property names
 * to values. The constructor walks the element's child configgrouping elements and, inside each,
 * its property elements, matching names without their prefix. Callers then look up a grouping by
 * name with getConfigSection.
 */
package com.ibm.commerce.foundation.internal.common.config.node;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The extended configuration of one component configuration file: its named configuration
 * groupings, each a set of name and value properties.
 * <pre>
 * &lt;_config:extendedconfiguration&gt;
 *   &lt;_config:configgrouping name="MultipleContracts"&gt;
 *     &lt;_config:property name="operation" value="AND"/&gt;
 *   &lt;/_config:configgrouping&gt;
 * &lt;/_config:extendedconfiguration&gt;
 * </pre>
 */
public class ExtendedConfigurationConfigNode {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String NODE_NAME_CONFIG_GROUPING = "configgrouping"; //$NON-NLS-1$

	private static final String NODE_NAME_PROPERTY = "property"; //$NON-NLS-1$

	private static final String ATTR_NAME_NAME = "name"; //$NON-NLS-1$

	private static final String ATTR_NAME_VALUE = "value"; //$NON-NLS-1$

	/**
	 * The groupings by name; a grouping named twice in one file holds the properties of both.
	 */
	private Map<String, Map<String, String>> iConfigSections = new HashMap<String, Map<String, String>>();

	/**
	 * Reads the groupings of the given _config:extendedconfiguration element.
	 * 
	 * @param aElement
	 *            the _config:extendedconfiguration element
	 */
	public ExtendedConfigurationConfigNode(Element aElement) {
		NodeList groupings = aElement.getChildNodes();
		// Only direct children are scanned, and text nodes and elements with other names are
		// skipped.
		for (int i = 0; i < groupings.getLength(); i++) {
			Node grouping = groupings.item(i);
			if (grouping instanceof Element && NODE_NAME_CONFIG_GROUPING.equals(localName(grouping))) {
				String groupName = ((Element) grouping).getAttribute(ATTR_NAME_NAME);
				// Reusing the existing map merges a grouping that appears twice into one set of
				// properties.
				Map<String, String> section = iConfigSections.get(groupName);
				if (section == null) {
					section = new HashMap<String, String>();
					iConfigSections.put(groupName, section);
				}
				NodeList properties = grouping.getChildNodes();
				for (int j = 0; j < properties.getLength(); j++) {
					Node property = properties.item(j);
					if (property instanceof Element && NODE_NAME_PROPERTY.equals(localName(property))) {
						// Name and value are taken as the DOM returns them, and a later property
						// of the same name replaces an earlier one.
						section.put(((Element) property).getAttribute(ATTR_NAME_NAME),
								((Element) property).getAttribute(ATTR_NAME_VALUE));
					}
				}
			}
		}
	}

	/**
	 * Returns the properties of the named configuration grouping.
	 * 
	 * @param astrName
	 *            the name of the configuration grouping
	 * @return the properties by name, or null when this node has no such grouping
	 */
	public Map getConfigSection(String astrName) {
		// Returns the stored map itself, so a change made by one caller shows for every later
		// caller.
		return iConfigSections.get(astrName);
	}

	/**
	 * The element name without its prefix, whether or not the document was parsed with namespaces.
	 */
	static String localName(Node aNode) {
		// getLocalName is null for a node parsed without namespaces, so the node name is used and
		// its prefix cut off. Either way, _config:property gives property.
		String name = aNode.getLocalName() != null ? aNode.getLocalName() : aNode.getNodeName();
		int colon = name.indexOf(':');
		return colon < 0 ? name : name.substring(colon + 1);
	}
}
