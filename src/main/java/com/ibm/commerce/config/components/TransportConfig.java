package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * 
 *  Configuration page for a transport. The Properties tab handles the
 *  properties nodes of the TransportConfig subtree.
 */

public class TransportConfig extends ConnectorSpec {

	public String classID = "com.ibm.commerce.config.components.TransportConfig";
	public String methodID;

	/**
	 * 
	 * Checks both general data fields and advanced attributes for correctness
	 *          Returns true if can proceed to next page
	 *          Returns false if cannot leave page
	 *        
	 */
	public boolean checkProperties() {
		methodID = "checkProperties";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = true;

		CMDialog errorDialog = new CMDialog(CMUtil
				.getTopLevelFrame(CompTabPane), "", bCmdLine);
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps
				.get(new Integer(2));
		JComponent comp = cmgui.getSwingComponent();

		// Validate if Class Name is present
		String strClassName = ((CMTextField) comp).getText();
		if (strClassName.length() == 0) {
			errorDialog.addMessage(ConfigManagerString
					.get("Transport_err_ClassName"),
					CMDialog.ERROR);
			bRet &= false;
		} else if (strClassName.length() > 75) {
			errorDialog.addMessage(ConfigManagerString
					.get("Transport_err_ClassNameTooLong"),
					CMDialog.ERROR);
			bRet &= false;
		}

		// Get the properties table
		cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(1));
		comp = cmgui.getSwingComponent();
		JTable curTable = (JTable) comp;

		int i, j;
		CellEditor ce = curTable.getCellEditor();
		// Commits any value still in an open cell editor so the checks below read what the user
		// typed, not the value from before the edit.
		if (ce != null) ce.stopCellEditing();

		// Go through each row, and set false to those whose editable checkboxes
		// are null or false
		boolean bEditable = true;
		boolean bProblem = false;
		// Stops at the first row with an error, so at most one table message is added per call on
		// top of the class name messages.
		for (i = 0; i < curTable.getRowCount(); i++) {
			bEditable = true;
			bProblem = false;
			for (j = 0; j < curTable.getColumnCount(); j++) {

				// Determines column editability
				if (curTable.getColumnName(j).equalsIgnoreCase("Editable")) {
					// A null Editable cell counts as false and is written back as Boolean false,
					// so later reads see a Boolean rather than null.
					if ((curTable.getValueAt(i, j) == null)
							|| ((curTable.getValueAt(i, j).toString())
									.equalsIgnoreCase("false"))) {
						bEditable = false;
						curTable.setValueAt(new Boolean(false), i, j);
						// A non-editable row must not have empty values
						if (bProblem) {
							errorDialog.addMessage(ConfigManagerString
									.get("Transport_err_Properties"),
									CMDialog.ERROR);
							bRet &= false;
							break;
						}
					}
				} else {
					Object strValue = curTable.getValueAt(i, j);

					if ((strValue != null)
							&& (strValue.toString().length() > 0)) {
						// Allowed characters are A-Z, a-z, 0-9, '_', '.' and space, up to 1024
						// characters; for example "my.prop_1" passes and "a-b" fails at '-'.
						String str = curTable.getValueAt(i, j).toString();
						if (str.length() <= 1024) {
							for (int counter = 0; counter < str.length(); counter++) {
								if (!((str.charAt(counter) >= 'A' && str
										.charAt(counter) <= 'Z')
										|| (str.charAt(counter) >= 'a' && str
												.charAt(counter) <= 'z')
										|| (str.charAt(counter) >= '0' && str
												.charAt(counter) <= '9')
										|| (str.charAt(counter) == '_')
										|| (str.charAt(counter) == '.') || (str
										.charAt(counter) == ' '))) {
									//illegal chars
									errorDialog
											.addMessage(
													ConfigManagerString
															.get("Transport_err_InvalidProperties"),
													CMDialog.ERROR);
									bRet &= false;
									break;

								} else if (str.charAt(0) == ' '
										|| str.charAt(str.length() - 1) == ' ') {
									errorDialog
											.addMessage(
													ConfigManagerString
															.get("Transport_err_PropertiesBlanks"),
													CMDialog.ERROR);
									bRet &= false;
									break;
								}
							}
						} else {
							errorDialog.addMessage(ConfigManagerString
									.get("Transport_err_TransportTableInputTooLong"),
									CMDialog.ERROR);
							bRet &= false;
						}
						// Leaves the column loop on the first value error; the row loop below then
						// stops as well.
						if (!bRet)
							break;
					} else if (bEditable) {
						bProblem = true;
					} else {
						errorDialog.addMessage(ConfigManagerString
								.get("Transport_err_Properties"),
								CMDialog.ERROR);
						bRet &= false;
						break;
					}
				}
			}
			if (!bRet)
				break;
		}

		// Every message collected is shown at once, even when validation passed and the list is
		// empty.
		errorDialog.showMessages();
		return bRet;
	}

	/**
	 * Return node for subtree - the TransportConfig node below the
	 * immediate parent node.
	 * 
	 */
	public CMTreeNode getSpecifiedNode() {
		methodID = "getSpecifiedNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMTreeNode connectorNode = getImmediateParentNode();
		return connectorNode.findSubTree(
				"TransportConfig", DISPLAY_VALUE);
	}

	/**
	 * Updates CM Tree Node with all new advanced attributes stored in data object.
	 *         Sets the children of the specified node
	 *         with updated data
	 * 
	 * @param node
	 */
	public void setAdvancedAttributes(CMTreeNode node) {
		methodID = "setAdvancedAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Hashtable propList = new Hashtable();
		Hashtable curPropList = new Hashtable();

		CMTreeNode currentNode = getSpecifiedNode();

		// Get handle for children
		CMTreeNode curNode;
		Enumeration children = currentNode
				.children();

		// Both maps are keyed by display value, so two children with the same display value
		// collapse into one entry.
		while (children.hasMoreElements()) {
			curNode = (CMTreeNode) children
					.nextElement();

			propList.put(curNode.getDisplayValue(), curNode);
			curPropList.put(curNode.getDisplayValue(), curNode);
		}

		// Get gui component
		CMGuiComponent cmgui = (CMGuiComponent) ht_AdvGUIComps
				.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();
		JTable curTable = (JTable) comp;
		Vector vProperties = ((TransportProperties) newProperties)
				.getSpecProperties();

		// Goes through each vector; j is element
		for (int i = 0; i < vProperties.size(); i++) {
			Hashtable attributes = new Hashtable();
			boolean bEditable = false;
			Vector curVector = (Vector) vProperties.elementAt(i);
			CMTreeNode curActiveNode = null;
			for (int j = 0; j < curVector.size(); j++) {
				// The Editable cell must be non-null here; checkProperties writes Boolean false
				// into null cells.
				if ((curTable.getColumnName(j)).equalsIgnoreCase("Editable")
						&& ((((curTable.getValueAt(i, j).toString())
								.equalsIgnoreCase("true")))))
					bEditable = true;

				Object strValue = curVector.elementAt(j);

				if (strValue instanceof String) {
					// Empty strings are dropped only once the Editable column has been seen as
					// true in this row, so empty cells before that column are still stored.
					if ((!bEditable)
							|| (bEditable && strValue.toString().length() > 0))
						attributes.put(curTable.getColumnName(j),
								strValue.toString());

					// A cell whose text matches an existing child's display value selects that
					// child for reuse and keeps it from being deleted below.
					if (propList.containsKey(strValue.toString())) {
						curActiveNode = (CMTreeNode) propList
								.get(strValue.toString());
						curPropList.remove(strValue.toString());
					}
				} else if (strValue instanceof Boolean) {
					if (((Boolean) strValue).booleanValue())
						attributes.put(curTable.getColumnName(j), new String(
								"Yes"));
					else
						attributes.put(curTable.getColumnName(j), new String(
								"No"));
				}
			}

			// Matched nodes get their attributes replaced in place; unmatched rows add a new
			// "Properties" child.
			if (curActiveNode != null) {
				curActiveNode.setAttrs(attributes);
			} else {
				curActiveNode = new CMTreeNode(
						"Properties", "Properties", attributes);

				currentNode.add(curActiveNode);
			}
		}

		// Delete any nodes that are remaining in curPropList
		String strKey;
		// Children that no row matched are removed, so the subtree ends up holding only the
		// current table rows.
		Enumeration keys = curPropList.keys();

		while (keys.hasMoreElements()) {
			strKey = (String) (keys.nextElement());

			curNode = (CMTreeNode) (curPropList.get(strKey));

			currentNode.remove(curNode);
		}
	}

	/**
	 * Set Xml Attributes of the given node from the data object
	 * 
	 * @param node
	 * 
	 */
	public CMTreeNode setAttributes(CMTreeNode node) {
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Hashtable attributes = node.getAttrs();
		// Updates the node's own attribute table in place and returns the same node.
		attributes.put("ClassName", ((TransportProperties) newProperties)
				.getClassName());

		if (((TransportProperties) newProperties).getEditable())
			attributes.put("editable", "yes");
		else
			attributes.put("editable", "no");
		return node;
	}
}
