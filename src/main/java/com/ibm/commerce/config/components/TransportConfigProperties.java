package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * 
 *  Configuration page for transport properties. The Properties tab handles
 *  the editable and uneditable property nodes of the Properties subtree.
 */  

public class TransportConfigProperties extends ConnectorSpec {

	public String classID = "com.ibm.commerce.config.components.TransportConfigProperties";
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

		// Validate if Property Name is present
		String strPropertyName = ((CMTextField) comp).getText();
		if (strPropertyName.length() == 0) {
			errorDialog.addMessage(ConfigManagerString
					.get("Transport_err_PropertyName"),
					CMDialog.ERROR);
			bRet &= false;
		} else if (strPropertyName.length() > 75) {
			errorDialog.addMessage(ConfigManagerString
					.get("Transport_err_PropertyNameTooLong"),
					CMDialog.ERROR);
			bRet &= false;
		}

		// Get the properties table
		cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(1));
		comp = cmgui.getSwingComponent();
		JTable curTable = (JTable) comp;

		int i, j;
		CellEditor ce = curTable.getCellEditor();
		// Commits any value still in an open cell editor before the table is validated.
		if (ce != null) ce.stopCellEditing();

		// Go through each row, and set false to those whose editable checkboxes
		// are null or false
		boolean bEditable = true;

		boolean bProblem = false;
		for (i = 0; i < curTable.getRowCount(); i++) {
			bEditable = true;
			bProblem = false;
			for (j = 0; j < curTable.getColumnCount(); j++) {

				// Determines column editability
				if (curTable.getColumnName(j).equalsIgnoreCase("Editable")) {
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
						String str = curTable.getValueAt(i, j).toString();
						// Same limits as the transport page: at most 1024 characters, only
						// letters, digits, '_', '.' and space, and no leading or trailing blank.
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
			// Validation stops at the first row with an error.
			if (!bRet)   
				break;
		}

		errorDialog.showMessages();
		return bRet;
	}

	
	/**
	 * Get all advanced attributes entered by user and stores in data object
	 * 
	 */
	public void GetCurrentAdvancedProperties() {
		methodID = "GetCurrentAdvancedProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMGuiComponent cmgui = (CMGuiComponent) ht_AdvGUIComps
				.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();
		JTable curTable = (JTable) comp;

		Object objValue;

		Vector vProperties = new Vector();

		// Each table row becomes one inner Vector holding the cell values in column order. String
		// cells are trimmed, so "  a " is stored as "a".
		for (int i = 0; i < curTable.getRowCount(); i++) {
			vProperties.addElement(new Vector());

			for (int j = 0; j < curTable.getColumnCount(); j++) {
				objValue = curTable.getValueAt(i, j);
				if (objValue instanceof String) {
					objValue = ((String) objValue).trim();
				}

				((Vector) vProperties.lastElement()).addElement(objValue);
			}
		}

		((TransportProperties) newProperties).setProperties(vProperties);
	}

	/**
	 * Get values of general data fields and stores in data object
	 *        
	 */
	public void GetCurrentProperties() {
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMGuiComponent cmgui;
		JComponent comp;
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			// The general components are keyed from 1 upward, so with size n the keys 1..n must
			// all be present.
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
			comp = cmgui.getSwingComponent();
			if (comp instanceof CMTextField)
				((TransportProperties) newProperties)
						.setPropertyName(((CMTextField) comp).getText()); //Property Name
			else if (comp instanceof CMCheckBox) {
				((TransportProperties) newProperties)
						.setEditable(((CMCheckBox) comp).isSelected()); //Editable
			}
		}
	}
	
	
	/**
	 * Return node for subtree - specified node on advanced page has to 
	 * be returned. (Properties node) 
	 * 
	 */
	public CMTreeNode getSpecifiedNode() {
		methodID = "getSpecifiedNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMTreeNode connectorNode = getImmediateParentNode();
		return connectorNode.findSubTree("Properties",
				DISPLAY_VALUE);
	}

	/**
	 * Updates CM Tree Node with all new advanced attributes stored in data object.
	 *         Replaces the children of the specified node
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

		while (children.hasMoreElements()) {
			curNode = (CMTreeNode) children.nextElement();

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
				// The Editable cell value must be non-null for this toString call to work.
				if ((curTable.getColumnName(j)).equalsIgnoreCase("Editable")
						&& (((curTable.getValueAt(i, j).toString())
								.equalsIgnoreCase("true")))) bEditable = true;

				Object strValue = curVector.elementAt(j);

				if (strValue instanceof String) {
					if ((!bEditable)
							|| (bEditable && strValue.toString().length() > 0)) attributes
							.put(curTable.getColumnName(j), strValue
									.toString());

					// A cell value equal to an existing child's display value marks that child to
					// be replaced.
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

			// Unlike the transport page, a matched node is always removed and rebuilt, because its
			// node type depends on the Editable flag.
			if (curActiveNode != null) {
				currentNode.remove(curActiveNode);
			}

			// The row's Editable flag decides whether the new node is an EditableProperty or an
			// UnEditableProperty.
			if (bEditable)
				curActiveNode = new CMTreeNode( "EditableProperty",
						"EditableProperty", attributes);
			else {
				curActiveNode = new CMTreeNode( "UnEditableProperty",
						"UnEditableProperty", attributes);
			}
			currentNode.add(curActiveNode);
		}

		// Delete any nodes that are remaining in curPropList
		String strKey;
		// Removes children whose display value matched no cell in any row.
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
		// Writes the property name and editable flag into the node's existing attribute table.
		attributes.put("name", ((TransportProperties) newProperties)
				.getPropertyName());
		if (((TransportProperties) newProperties).getEditable())
			attributes.put("editable", "yes");
		else
			attributes.put("editable", "no");

		return node;
	}

	/**
	 * Fill the fields on the config page from the data object
	 * 
	 */
	public void setFields() {
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		setWizFields();

		Vector vProperties = ((TransportProperties) newProperties)
				.getSpecProperties();
		// Resizes the table only when there is at least one property row.
		if (vProperties.size() > 0) {
			setTableSize();
		}

	}

	/**
	 * Fills the general fields, then appends every stored property row to the table model. Rows
	 * already in the model are kept, so calling this twice shows duplicate rows.
	 */
	public void setWizFields() {
		methodID = "setWizFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMGuiComponent cmgui;
		JComponent comp;
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
			comp = cmgui.getSwingComponent();
			if (comp instanceof CMCheckBox)
				((CMCheckBox) comp)
						.setSelected(((TransportProperties) newProperties)
								.getEditable()); //Editable
			else if (comp instanceof CMTextField)
				((CMTextField) comp)
						.setText(((TransportProperties) newProperties)
								.getPropertyName()); //Property Name field
		}

		// Display advanced page- Properties Page
		CMGuiComponent guiComponent = (CMGuiComponent) ht_AdvGUIComps
				.get(new Integer(1));
		comp = guiComponent.getSwingComponent();

		JTable curTable = (JTable) comp;

		// Get vector properties from object
		Vector vProperties = ((TransportProperties) newProperties)
				.getSpecProperties();

		for (int i = 0; i < vProperties.size(); i++) {
			Vector vRow = (Vector) vProperties.elementAt(i);
			// adds a row entity
			((DefaultTableModel) curTable.getModel()).addRow(vRow); 
		}
		// calling this method gets the ui components refreshed
		((MyTableModel) curTable.getModel()).fireTableDataChanged();
	}

}
