/*
 * Provides the settings panel for a PMInstance node. It loads the HTTP instance name, language ID
 * and country ID into generated Swing fields and writes edited values back to the node. SetData
 * reads the PMInstance subtree into the properties model and fills the fields. On the apply
 * command, actionPerformed validates the first field, copies the field values into the model,
 * configures the component, updates the node and refreshes the client tree over RMI. Generated
 * components are looked up in ht_GenGUIComps by 1-based Integer keys, which also key the
 * properties hashtable, so field order and property order must agree.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SysOS400PMOptions extends CMTopLevelComponent implements DocumentListener {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
	/**
	 * classID and methodID are passed to out() for trace output; methodID is overwritten at each
	 * method entry, so it only names the most recently entered method.
	 */
	private String classID = "com.ibm.commerce.config.components.SysOS400PMOptions";
	private String methodID;

	/**
	 * An instance name equal to this, ignoring case, gives a WAS node name of just the short host
	 * name, with no suffix.
	 */
	private static final String DEFAULT_WAS_INST_NAME = "default";

	/**
   * SysOS400PMOptions constructor.
   */
	public SysOS400PMOptions() {
		// Two separate models are created here, but SetData later points newProperties at the same
		// object as originalProperties.
		originalProperties = new SysOS400PMOptionsProperties();
		newProperties = new SysOS400PMOptionsProperties();
	}
	public void actionPerformed(ActionEvent e) {
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		writeLog(componentName + " actionPerformed()", 8);

		// Only the apply command is handled here; every other command goes to the superclass.
		if ("apply".equals(e.getActionCommand())) {
			// Validation shows its own error dialog on failure, so nothing further happens here
			// when it returns false.
			if (checkProperties()) {
				CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
				this.setCurrentProperties();
				// The dialog returned by ConfigureComponent is used only as a source of messages,
				// which are shown through errDialog.
				errDialog.setMessages(this.ConfigureComponent().getMessages());
				changeNode();
				// The client tree is refreshed only when configuring produced no error messages; a
				// remote failure is printed and the messages are still shown.
				if (errDialog.getErrorMessages().size() == 0){
					try {
						CMServer server = cmLoader.getServerObj();
						ClientUpdate treeUpdate = server.getClient();
						if (treeUpdate!=null){
							treeUpdate.updateTree(this.instanceTree, 0);
						}
					} catch (java.rmi.RemoteException re) {
						re.printStackTrace();
					}
				}

				errDialog.showMessages();
			}
		} else {
			super.actionPerformed(e);
		}
	}
	/**
   * Make sure the values that were input by the user are valid
   */
	public boolean checkProperties() {
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRet = true;

		CMDialog errorDialog = null;

		// In the wizard the dialog is parented to the wizard frame; otherwise it is parented to
		// the frame holding the tab pane.
		if (bWizard) {
			errorDialog = new CMDialog(wizFrame, "", bCmdLine);
		} else {
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		}

		// Verify the HTTP instance name
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();
		String strHTTPInstName = ((CMTextField) comp).getText();

		// The first field must hold 1 to 10 characters; for example, "ABCDEFGHIJK" (11 characters)
		// is rejected as too long.
		if (strHTTPInstName.length() == 0) {
			errorDialog.addMessage(ConfigManagerString.get("err_400HTTPInstNameEmpty"), CMDialog.ERROR);
			// ANDing with false keeps bRet false once any check fails, so further checks can be
			// added without resetting an earlier failure.
			bRet = bRet & false;
		} else if (strHTTPInstName.length() > 10) {
			errorDialog.addMessage(ConfigManagerString.get("err_400HTTPInstNameTooLong"), CMDialog.ERROR);
			bRet = bRet & false;
		}

		// When any check failed, the error dialog is shown and apply does not continue.
		if (!bRet) {
			errorDialog.showMessages();
		}
		return bRet;
	}
	/**
   * Configuring the Component and updating the model
   */
	public CMDialog ConfigureComponent() {
		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return new CMDialog(CMUtil.getTopLevelFrame(wizFrame), "", bCmdLine, cmLoader);
	}
	/**
	 * this method will go through the gui components to get current values of
	 * each of the fields.
	 */
	public void GetCurrentProperties() {
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Hashtable attributes = new Hashtable();
		// Component i+1 is stored under key i+1, which setProperties reads back as keys 1, 2 and
		// 3.
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
			JComponent comp = cmgui.getSwingComponent();
			if (comp instanceof CMNumericTextField) {
				String strValue = ((CMNumericTextField) comp).getText();
				int nValue = 0;
				try {
					// Unparsable numeric text is stored as 0 after the stack trace is printed.
					nValue = Integer.parseInt(strValue);
				} catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				}
				attributes.put(new Integer(i + 1), new Integer(nValue));
			} else if (comp instanceof CMTextField) {
				String strValue = ((CMTextField) comp).getText();
				attributes.put(new Integer(i + 1), strValue);
			} else if (comp instanceof CMComboBox) {
				// Combo index 0 maps to the DB2 native data source class, and any other index maps
				// to the toolbox data source class.
				if (((CMComboBox) comp).getSelectedIndex() == 0) {
					attributes.put(new Integer(i + 1), "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource");
				} else {
					attributes.put(new Integer(i + 1), "com.ibm.as400.access.AS400JDBCConnectionPoolDataSource");
				}
			} else if (comp instanceof CMCheckBox) {
				boolean bSelected = ((CMCheckBox) comp).isSelected();
				attributes.put(new Integer(i + 1), new Boolean(bSelected));
			}
		}
		newProperties.setProperties(attributes);
	}
	/**
   * Copies the new properties into the attributes of the given node
   */
	public CMTreeNode setAttributes(CMTreeNode node) {
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		SysOS400PMOptionsProperties newProperties = (SysOS400PMOptionsProperties) this.newProperties;
		Hashtable attributes = node.getAttrs();
		// The literal "*PYMS", matched ignoring case, is replaced by this component's instanceName
		// before it is stored on the node.
		if (newProperties.getHTTPInstanceName().equalsIgnoreCase("*PYMS")) {
			attributes.put("HTTPInstanceName", instanceName);
		} else {
			attributes.put("HTTPInstanceName", newProperties.getHTTPInstanceName());
		}
		attributes.put("langid", newProperties.getLangId());
		attributes.put("countryid", newProperties.getCountryId());
		node.setAttrs(attributes);
		return node;
	}
	/**
   * Sets the component name.
   * @param compName the component name
   */
	public void setComponentName(String compName) {
		methodID = "setComponentName";
		out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
		componentName = compName;
	}
	/**
     * Sets the properties for this component. This should be called to
     * initialize the component, before the UI is ever opened.
     */
	public void SetData() {
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		if (originalProperties == null) {
			originalProperties = new SysOS400PMOptionsProperties();
		}
		// The node is located by the same tag that setItemName assigns to TAG_NAME.
		CMTreeNode PMInstanceNode = this.instanceTree.findSubTree("PMInstance");
		this.originalProperties.setParameters(PMInstanceNode);
		// Wizard defaults are applied only on the first call; setInit(true) at the end stops later
		// calls from overwriting loaded values.
		if (bWizard && !getInit()) {
			String strServerHostName = "";
			try {
				strServerHostName = cmLoader.getServerObj().getHostName();
			} catch (RemoteException rme) {
				out("_EXCEPTION", classID, methodID, null, rme);
			}
			String strDefaultWASNodeName = DEFAULT_WAS_INST_NAME;
			if (strServerHostName.length() != 0) {
				int nDot = strServerHostName.indexOf(".");
				strDefaultWASNodeName = nDot < 0 ? strServerHostName : strServerHostName.substring(0, nDot);
			}
			((SysOS400PMOptionsProperties) originalProperties).setHTTPInstanceName(this.instanceName);
		}
		// From here on, both references share one model, so edits applied through newProperties
		// also change originalProperties.
		newProperties = originalProperties;
		// In command-line mode no Swing fields exist to fill.
		if (!bCmdLine) {
			setFields();
		}
		setInit(true);
	}
	/**
   * Sets all the GUI components with the appropriate data in the data model.
   */
	public void setFields() {
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Hashtable curAttributes = newProperties.getProperties();
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
			JComponent comp = cmgui.getSwingComponent();
			JComponent label = cmgui.getLabel();
			if (comp instanceof CMNumericTextField) {
				String strValue = ((Integer) curAttributes.get(new Integer(i + 1))).toString();
				if (strValue != null && strValue.length() > 0) {
					((CMNumericTextField) comp).setText(strValue);
				}
			} else if (comp instanceof CMTextField) {
				String strValue = (String) curAttributes.get(new Integer(i + 1));
				((CMTextField) comp).setText(strValue);
			} else if (comp instanceof JPasswordField) {
				String strValue = (String) curAttributes.get(new Integer(i + 1));
				((JPasswordField) comp).setText(strValue);
			} else if (comp instanceof CMCheckBox) {
				Boolean boolValue = (Boolean) curAttributes.get(new Integer(i + 1));
				((CMCheckBox) comp).setSelected(boolValue.booleanValue());
				((CMCheckBox) comp).addActionListener(this);
			} else if (comp instanceof CMComboBox) {
				String strValue = (String) curAttributes.get(new Integer(i + 1));
				// Only the combo labelled as the JDBC driver is set; its stored class name is
				// mapped back to a display label.
				if (((JLabel) label).getText().equals(ConfigManagerString.get("lbl_400WASJDBCDriver"))) {
					String strSelectedJDBCDriver = null;

					if (strValue.equalsIgnoreCase("com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource")) {
						strSelectedJDBCDriver = ConfigManagerString.get("lbl_400NativeDriver");
					} else if (strValue.equalsIgnoreCase("com.ibm.as400.access.AS400JDBCConnectionPoolDataSource")) {
						strSelectedJDBCDriver = ConfigManagerString.get("lbl_400ToolboxDriver");
					} else {
						// An unrecognised driver class falls back to the native driver label.
						strSelectedJDBCDriver = ConfigManagerString.get("lbl_400NativeDriver");
					}
					((CMComboBox) comp).setSelectedItem(strSelectedJDBCDriver);
				}
			}
		}
		super.setFields();
	}
	/**
   * Set item name
   * @param name the component name
   */
	public void setItemName(String name) {
		super.setItemName(name);
		// "PMInstance" is the subtree name that SetData searches for.
		TAG_NAME = "PMInstance";
		DISPLAY_VALUE = "Instance";
	}
	/**
	 * Derives the WAS node name in the second field from the server host name
	 * and the instance name entered in the first field.
	 */
	private void updateWASNodeName() {
		methodID = "updateWASNodeName";
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();
		String strWASTempInstanceName = ((CMTextField) comp).getText();

		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
		comp = cmgui.getSwingComponent();

		String strWASNodeName = "";
		String strServerHostName = "";
		try {
			strServerHostName = cmLoader.getServerObj().getHostName();
		} catch (RemoteException rme) {
			out("_EXCEPTION", classID, methodID, null, rme);
		}
		// For example, the host "srv01.corp" with instance "inst1" gives "srv01_inst1", and with
		// "DEFAULT" gives "srv01". An empty host name, such as after a remote failure, gives just
		// "inst1".
		if (strServerHostName.length() != 0) {
			int nDot = strServerHostName.indexOf(".");
			String strShortHostName = nDot < 0 ? strServerHostName : strServerHostName.substring(0, nDot);
			if (strWASTempInstanceName.equalsIgnoreCase(DEFAULT_WAS_INST_NAME)) {
				strWASNodeName = strShortHostName;
			} else {
				strWASNodeName =
					strShortHostName + "_" + strWASTempInstanceName;
			}
		} else {
			strWASNodeName = strWASTempInstanceName;
		}
		((CMTextField) comp).setText(strWASNodeName);
	}
	/**
	 * Attribute-only document changes do not alter the text, so the node name is not recomputed.
	 */
	public void changedUpdate(DocumentEvent e) {
	}
	/**
	 * Each inserted or removed character in the watched document recomputes the node name from the
	 * current text.
	 */
	public void insertUpdate(DocumentEvent e) {
		updateWASNodeName();
	}
	public void removeUpdate(DocumentEvent e) {
		updateWASNodeName();
	}
}
