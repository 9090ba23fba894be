/*
 * Reads a WebSphere product XML file into a CMTreeNode tree and answers questions about the efix
 * history it records. The first constructor call that takes a file name parses the file through
 * createTreeNode. It keeps only the subtree under ICCheckerVars.STRING_WEBSPHERE, in a static
 * field, so later instances reuse that tree and never read their own file. After that,
 * setWasVersion reads the appserver version text. The lookups build on one another:
 * findAllEventNodes wraps each history event as a WASEfixEvent, getEventByEfixName filters them
 * into a date-ordered map, findLastEventByEfixName takes the newest entry, and isEfixOnSys checks
 * that entry's type.
 */
package com.ibm.commerce.install;

import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.CMXMLReader;
import com.ibm.commerce.config.server.ConfigXMLFile;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WASProductXMLFile extends ConfigXMLFile implements Serializable {
	private String wasVersion;
	/**
	 * Shared by every instance; once set, it replaces the per-instance tree in each later
	 * constructor.
	 */
	private static CMTreeNode tree_ = null;

	public WASProductXMLFile() throws CMSysException {
	}

	public WASProductXMLFile(String fileName) throws CMSysException {
		// The full document tree is built first, then narrowed to the named subtree before it is
		// cached.
		if (tree_ == null) {
			CMXMLReader reader = new CMXMLReader(fileName);
			Node rootNode = reader.getDOMTree();
			this.tree = createTreeNode(rootNode);
			tree_ = tree.findSubTree(ICCheckerVars.STRING_WEBSPHERE);
		}
		this.tree = tree_;
		// Must run after tree is assigned, because the path lookup starts from tree.
		setWasVersion();
	}

	/**
	 * Element nodes become CMTreeNodes. The display name is the "name" attribute, or the tag if
	 * there is none, and a ConfigManagerString entry that differs from the tag overrides both; a
	 * missing resource keeps the earlier name. Document nodes delegate to their first element
	 * child, and any other node type yields null.
	 */
	public CMTreeNode createTreeNode(Node specNode) {
		switch (specNode.getNodeType()) {
		case Node.ELEMENT_NODE:
			String tagName = specNode.getNodeName();
			Hashtable attrsOfSpecTree = setAttrsToHash(specNode);
			String displayName = null;
			if (attrsOfSpecTree.isEmpty())
				displayName = tagName;
			else {
				displayName = (String) attrsOfSpecTree.get("name");
				if (displayName == null)
					displayName = tagName;
			}
			try {
				String val = ConfigManagerString.get(tagName);
				if (val != null && !val.equals(tagName))
					displayName = val;
			} catch (MissingResourceException e) {
			}
			CMTreeNode newNode = new CMTreeNode(tagName, displayName, attrsOfSpecTree);
			NodeList specChildren = specNode.getChildNodes();
			CMTreeNode firstChild = newNode;
			int length = specChildren == null ? 0 : specChildren.getLength();
			for (int i = 0; i < length; i++) {
				CMTreeNode temp = null;
				Node tempNode = specChildren.item(i);
				// text content is attached to the previously created node if it has none yet
				if (tempNode.getNodeType() == Node.TEXT_NODE) {
					String value = tempNode.getNodeValue();
					// firstChild starts as newNode, so text that appears before any child element
					// becomes the element's own text value.
					if (firstChild != null && firstChild.getTextValue() == null) {
						if (firstChild != newNode)
							newNode.remove(firstChild);
						firstChild.setTextValue(tempNode.getNodeValue());
						if (firstChild != newNode)
							newNode.add(firstChild);
					}
				}
				// A text child is also passed to the recursive call. That call returns null for
				// non-element nodes, so firstChild becomes null after text, and a following text
				// node is then not attached to any node.
				temp = createTreeNode(tempNode);
				if (temp != null)
					newNode.add(temp);
				firstChild = temp;
			}
			return newNode;
		case Node.DOCUMENT_NODE:
			NodeList children = specNode.getChildNodes();
			Node firstNode = null;
			// If no child is an element, firstNode ends as the last child, or stays null when
			// there are none, and the recursive call then returns null.
			for (int i = 0; i < children.getLength(); i++) {
				firstNode = children.item(i);
				if (firstNode.getNodeType() == Node.ELEMENT_NODE)
					break;
			}
			return createTreeNode(firstNode);
		}
		return null;
	}

	public Vector findAllEventNodes() {
		// Events are read only from history children of the appserver subtree.
		CMTreeNode tempNode = tree.findSubTree("appserver");
		Vector histories = tempNode.findChildren("history");
		Vector events = new Vector();
		Vector subEvents = new Vector();
		Iterator it = histories.iterator();
		while (it.hasNext()) {
			Vector subTemp = ((CMTreeNode) it.next()).findChildren("event");
			for (Iterator itSub = subTemp.iterator(); itSub.hasNext();) {
				WASEfixEvent event = new WASEfixEvent((CMTreeNode) itSub.next());
				// Events without an efix name, and events of type PTF in any letter case, are left
				// out.
				if (event.getEfixName() != null && !event.getType().equalsIgnoreCase("PTF"))
					events.add(event);
			}
		}
		return events;
	}

	public WASEfixEvent findLastEventByEfixName(String efix, String wasVersion) {
		WASEfixEvent result = null;
		// The cast holds because getEventByEfixName builds a TreeMap keyed by date, so lastKey is
		// the latest date in natural ordering.
		SortedMap parMap = (SortedMap) getEventByEfixName(efix, wasVersion);
		if (!parMap.isEmpty())
			result = (WASEfixEvent) parMap.get(parMap.lastKey());
		return result;
	}

	public Map getEventByEfixName(String efix, String wasVersion) {
		Vector parEvents = findAllEventNodes();
		Map parMap = new TreeMap();
		Object key = null;
		for (Iterator it = parEvents.iterator(); it.hasNext();) {
			WASEfixEvent event = (WASEfixEvent) it.next();
			// Name and version both match case-insensitively, and a later event with an equal date
			// replaces the earlier one in the map.
			if (event.getEfixName().equalsIgnoreCase(efix) && event.getWasVersion().equalsIgnoreCase(wasVersion))
				parMap.put(event.getDate(), event);
		}
		List key_tmp = new ArrayList(parMap.keySet());
		Collections.sort(key_tmp);
		for (Iterator it = key_tmp.iterator(); it.hasNext(); key = it.next())
			;
		return parMap;
	}

	private CMTreeNode getSpecifiedNode(String par) {
		// StringTokenizer skips empty tokens, so leading, trailing or repeated separators add no
		// path steps.
		StringTokenizer st = new StringTokenizer(par, ICCheckerVars.XML_PATH_SEPARATOR);
		String token = null;
		CMTreeNode tempTree = null;
		// A path with no tokens is logged and returns null.
		if (st.countTokens() > 0) {
			tempTree = tree;
			while (st.hasMoreTokens()) {
				token = st.nextToken();
				tempTree = tempTree.findSubTree(token);
			}
		} else
			writeLog("sth wrong with the input param", 1);
		return tempTree;
	}

	public String getWasVersion() {
		return wasVersion;
	}

	/**
	 * Returns true only when the newest matching event has type "efix" in any letter case; with no
	 * matching event, it returns false.
	 */
	public boolean isEfixOnSys(String efix_name, String was_version) {
		boolean result = false;
		WASEfixEvent event = findLastEventByEfixName(efix_name, was_version);
		if (event != null)
			result = event.getType().equalsIgnoreCase("efix");
		return result;
	}

	public void setWasVersion() {
		wasVersion = getSpecifiedNode("/appserver/version/").getTextValue();
	}

	private void writeLog(String pMsg, int pSeverity) {
		System.out.println(pMsg);
	}
}
