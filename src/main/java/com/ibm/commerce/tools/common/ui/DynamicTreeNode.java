/*
 * Holds one node of a dynamic tree. Its name, value, loading parameters and menu are fixed at
 * construction, while its icon types and loaded children can be set later. Null menus, icon types
 * and children are replaced with empty ones, so those getters never return null.
 */
package com.ibm.commerce.tools.common.ui;

import java.util.Vector;

/**
 * A node of a dynamic tree: its text, its value (given to the page when the node is chosen), the
 * URL parameters that load its children, its menu entries ({label, action} pairs), its icon types
 * and the children already loaded.
 */
public class DynamicTreeNode {

	private final String name;
	private final String value;
	private final String param;
	private final String[][] menu;
	private String[] iconType = new String[0];
	private Vector children = new Vector();

	/**
	 * @param name the text of the node
	 * @param value the value of the node
	 * @param param the URL parameters that load its children, or "" when it has none to load
	 * @param menu the menu entries, each {label, action}
	 */
	public DynamicTreeNode(String name, String value, String param, String[][] menu) {
		this.name = name;
		this.value = value;
		this.param = param;
		this.menu = menu == null ? new String[0][] : menu;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getParam() {
		return param;
	}

	public String[][] getMenu() {
		return menu;
	}

	/**
	 * @param iconType the names of the icon types of the node
	 */
	public void setIconType(String[] iconType) {
		this.iconType = iconType == null ? new String[0] : iconType;
	}

	public String[] getIconType() {
		return iconType;
	}

	/**
	 * @param children the child nodes already loaded: DynamicTreeNodes
	 */
	public void setChildren(Vector children) {
		this.children = children == null ? new Vector() : children;
	}

	public Vector getChildren() {
		return children;
	}

	/**
	 * @return whether the node has children, loaded or to load
	 */
	public boolean hasChildren() {
		// A node counts as having children when some are loaded or param is non-empty. For
		// example, no children with param "" gives false, while param "catId=5" gives true before
		// anything is loaded.
		return !children.isEmpty() || (param != null && param.length() > 0);
	}
}
