package com.ibm.commerce.tools.common.ui;

import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.exception.ECSystemException;

/**
 * A data bean that supplies the data of a dynamic tree of the tools: its nodes, the icon types
 * they use and the menu entries.
 */
public interface DynamicTreeUserDataBean extends SmartDataBean {

	/**
	 * @return the nodes of the tree level: DynamicTreeNodes
	 */
	Vector getNodeInfo() throws ECSystemException;

	/**
	 * @return the icon types the nodes use: DynamicTreeIconTypes
	 */
	Vector getIconInfo() throws ECSystemException;

	/**
	 * @return the menu entries of the tree
	 */
	Vector getMenuInfo() throws ECSystemException;
}
