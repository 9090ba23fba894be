/*
 * Reads one tree's settings from its XML file and hands each out as text. All the getters go
 * through get, so a missing or empty attribute yields that getter's own default. setRequest must
 * run first; until then, or when the file cannot be found, every getter returns its default.
 */
package com.ibm.commerce.tools.common.ui;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import com.ibm.commerce.tools.util.ResourceDirectory;

/**
 * A dynamic tree page of the tools: the settings of the tree, the attributes of the root element
 * of its XML file (the XMLFile parameter). A setting that the file does not give takes its
 * default.
 */
public class DynamicTreeBean {

	private Hashtable tree = new Hashtable();

	public DynamicTreeBean() {
	}

	/**
	 * Reads the XML file that the XMLFile parameter of the request names.
	 */
	public void setRequest(HttpServletRequest request) {
		// The table is reset first, so a request whose file is missing does not keep the previous
		// request's settings.
		tree = new Hashtable();
		String xml = request.getParameter("XMLFile");
		Object doc = xml == null ? null : ResourceDirectory.lookup(xml);
		if (doc instanceof Hashtable) {
			// The root element is taken as a Hashtable value of the document. When several values
			// are tables, the last one the enumeration yields wins, and Hashtable fixes no order.
			for (Enumeration e = ((Hashtable) doc).elements(); e.hasMoreElements();) {
				Object root = e.nextElement();
				if (root instanceof Hashtable) {
					tree = (Hashtable) root;
				}
			}
		}
	}

	private String get(String name, String dflt) {
		Object v = tree.get(name);
		// Only a non-empty String counts, so jsFile="" or a nested element under that name gives
		// the default.
		return v instanceof String && ((String) v).length() > 0 ? (String) v : dflt;
	}

	/** @return "true" when the tree shows the treeTitle text of its resource bundle */
	public String getTreeTitle() {
		// Every setting is a string, flags included; this one is "false" when unset.
		return get("treeTitle", "false");
	}

	/** @return the resource bundle of the tree's texts (treeTitle, treeSearchFailed) */
	public String getTreeSearchFailedResourceBundle() {
		return get("resourceBundle", "common.uiNLS");
	}

	/**
	 * @return the script file of the tree; where the XML file names none, the shared Util.js that the tree pages
	 *         include anyway (the guided selling tree includes this file after its changes to DynamicTree.js, which
	 *         DynamicTree.js loaded again would undo)
	 */
	public String getJsFile() {
		return get("jsFile", "/wcs/javascript/tools/common/Util.js");
	}

	/** @return the number of levels expanded when the tree loads */
	public String getExpandLevel() {
		return get("expandLevel", "0");
	}

	/** @return the frame where the nodes' pages open */
	public String getTargetFrame() {
		return get("targetFrame", "content");
	}

	/** @return "true" when the context menu offers to expand a node */
	public String getExpand() {
		return get("expand", "false");
	}

	/** @return "true" when the nodes have a context menu */
	public String getContextMenu() {
		return get("contextMenu", "false");
	}

	/** @return "true" when several nodes may be selected */
	public String getMultiSelect() {
		return get("multiSelect", "false");
	}

	/** @return "true" when the nodes show folder icons */
	public String getFolderIcon() {
		return get("folderIcon", "true");
	}

	/** @return "false" when the node texts do not wrap */
	public String getWrap() {
		return get("wrap", "true");
	}

	/** @return "true" when the tree shows a message while its data loads */
	public String getShowRefreshing() {
		return get("showRefreshing", "false");
	}

	/** @return the help key of the tree */
	public String getHelpKey() {
		return get("helpKey", "");
	}

	/** @return the URL of the tree's data, to which the page's parameters are added */
	public String getInitDataURLParam() {
		// The default ends in '?' so that the parameters can be appended to it directly.
		return get("initDataURL", "DynamicTreeDataView?");
	}
}
