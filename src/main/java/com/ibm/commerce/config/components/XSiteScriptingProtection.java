package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This component configures cross site scripting protection
 */
public class XSiteScriptingProtection extends CMTopLevelComponent implements MouseListener, ListSelectionListener, TableModelListener {

	// commands with their prohibited attributes
	private Hashtable prohibitedCommands;

	// String variables for lists in advanced panel
	private static final String CMD_EXCEPTION_LIST = "CmdSelectionList";
	private static final String ATTRIBUTE_LIST = "AttrList";

	// Panel variables for general tab
	private JScrollPane genScrollPanel = null;
	private JScrollPane genScrollPanel1 = null;

  static Class class$com$ibm$commerce$config$components$DatabaseProperties;
  static Class class$com$ibm$commerce$config$client$CMRMIConnection;
  static Class class$java$lang$String;

	/**
	 * Constructor that sets the new and original properties
	 */
	public XSiteScriptingProtection() {

		// Get ScriptingProtectionProperties objects for originalProperties and
		// newProperties
		originalProperties = new ScriptingProtectionProperties();
		newProperties = new ScriptingProtectionProperties();

		prohibitedCommands = new Hashtable();

	}

	/**
	 * Checks the attributes data
	 */
	private boolean CheckComponentProperties() {
		writeLog(componentName + " : CheckComponentProperties()", 8);

		String attr = "";
		String dvalue = "";
		boolean rc = true;
		JTable jt;

		CMDialog cmd = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

		// General tab, prohibited attributes list
		jt = (JTable) ((CMGuiComponent) ht_GenGUIComps.get(new Integer(2))).getSwingComponent();

		// Stops at the first empty or duplicated attribute so only one error is reported per
		// table; a null cell would throw here.
		for (int row = 0; row < jt.getRowCount(); row++) {

			// does an attribute value exist?
			attr = (String) jt.getValueAt(row, 0);
			if (attr.length() <= 0) {
				cmd.addMessage(ConfigManagerString.get("err_AttributeNull"), CMDialog.ERROR);
				rc = false;
				break;
			}

			// check for duplicate attribute names
			if (!checkDups(jt, attr, row)) {
				cmd.addMessage(ConfigManagerString.get("err_DupAttribute"), CMDialog.ERROR);
				rc = false;
				break;
			}
		}

		// General tab, prohibited character encodings list
		jt = (JTable) ((CMGuiComponent) ht_GenGUIComps.get(new Integer(3))).getSwingComponent();

		// Character encodings are not checked for being empty, only for duplicates.
		for (int row = 0; row < jt.getRowCount(); row++) {

			dvalue = (String) jt.getValueAt(row, 0);

			// check for duplicate character encodings
			if (!checkDups(jt, dvalue, row)) {
				cmd.addMessage(ConfigManagerString.get("err_DupCharacter"), CMDialog.ERROR);
				rc = false;
				break;
			}
		}
		cmd.showMessages();
		return rc;
	}

	/**
	 * Configures the component, on the server when the host is not the local
	 * machine, and returns the result dialog
	 */
	public CMDialog ConfigureComponent() {

		writeLog(componentName + " : ConfigureComponent()", 8);

		CMDialog cmd = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
		try {
			InetAddress localMachine = InetAddress.getLocalHost();
			// Host names are compared as exact strings, so a short name against a fully qualified
			// one counts as remote.
			if (!localMachine.getHostName().equals(strHost)) { // run remote
				bRemoteExecute = true;
				cmd = cmLoader.getServerObj().configureComponent(this);
				return cmd;
			}
		} catch (UnknownHostException uhe) {
			uhe.printStackTrace();
		} catch (RemoteException re) {
			re.printStackTrace();
			return cmd;
		} catch (Exception e) {
			return cmd;
		}

		// successfully finish process
		cmd.addMessage(ConfigManagerString.get("Scripting_succ_Configure", clientLocale), CMDialog.INFO);
		return cmd;

	}

	/**
	 * Gets the current properties from the advanced table and save it in
	 * "newProperties" an instance of ScriptingProtectionProperties
	 */
	public void GetCurrentAdvancedProperties() {
		writeLog(componentName + ": GetCurrentAdvancedProperties()", 8);

		((ScriptingProtectionProperties) newProperties).setProhibitedCommands(prohibitedCommands);

	}

	/**
	 * Gets the current properties from the table and save it in "newProperties"
	 * an instance of ScriptingProtectionProperties
	 */
	public void GetCurrentProperties() {
		writeLog(componentName + " : GetCurrentProperties()", 8);

		Vector myVector;
		Hashtable properties = new Hashtable();
		JComponent swingComponent;

		// For each GUI Component, put values in a hastable corresponding to
		// element key values

		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			swingComponent = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1))).getSwingComponent();
			if (swingComponent instanceof CMCheckBox) {

				boolean enabled = ((CMCheckBox) swingComponent).isSelected();
				properties.put(new Integer(i + 1), new Boolean(enabled));
			} else if (swingComponent instanceof JTable) {

				// get the table entries
				JTable jt = (JTable) swingComponent;
				if (jt != null) {
					CellEditor agif = jt.getCellEditor();

					if (agif != null) {
						// Pending cell edits are committed first, otherwise the value being typed
						// would be missing from the saved vector.
						agif.stopCellEditing();
					}

					// on the new data...
					myVector = new Vector();

					// We are taking only 0 col element
					for (int k = 0; k < jt.getRowCount(); k++) {
						myVector.addElement((String) jt.getValueAt(k, 0));
					}
					properties.put(new Integer(i + 1), myVector);
				}
			}
		}
		// Set the properties in newProperties
		newProperties.setProperties(properties);
	}

	/**
	 * This method is used to get the current property settings from Instance
	 * Tree return type : ScriptingProtectionProperties - returns the scripting
	 * protection property
	 */
	private ScriptingProtectionProperties GetValuesFromFile() {
		writeLog(componentName + " : GetValuesFromFile()", 8);
		ScriptingProtectionProperties scriptingProperties;
		String enabled;

		// Get the component node
		CMTreeNode cmt = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
		Hashtable properties = cmt.getAttrs();

		scriptingProperties = new ScriptingProtectionProperties();

		enabled = (String) properties.get("enabled");
		// Throws NullPointerException if the node has no "enabled" attribute; any value other than
		// "true", ignoring case, disables protection.
		if (enabled.equalsIgnoreCase("true")) {
			scriptingProperties.setEnable(true);
		} else {
			scriptingProperties.setEnable(false);
		}

		// get prohibited attributes node
		DefaultMutableTreeNode dmtAttributes = cmt.findSubTree("ProhibitedAttrs");
		Vector attributes = new Vector();
		CMTreeNode cmtChild;

		Enumeration enumTemp = dmtAttributes.children();
		while (enumTemp.hasMoreElements()) {
			cmtChild = (CMTreeNode) enumTemp.nextElement();
			if (cmtChild.getTagName().equalsIgnoreCase("Attribute")) {
				attributes.add((String) cmtChild.getAttrs().get("name"));
			}
		}

		scriptingProperties.setAttributeList(attributes);

		// get prohibited character encode list node
		DefaultMutableTreeNode dmtCharacters = cmt.findSubTree("ProhibitedChars");
		Vector cCodes = new Vector();

		Enumeration enumCodes = dmtCharacters.children();
		while (enumCodes.hasMoreElements()) {
			cmtChild = (CMTreeNode) enumCodes.nextElement();
			if (cmtChild.getTagName().equalsIgnoreCase("Character")) {
				cCodes.add((String) cmtChild.getAttrs().get("name"));
			}
		}

		scriptingProperties.setCharacterList(cCodes);

		// get commands node
		DefaultMutableTreeNode dmtCmds = cmt.findSubTree("ProhibCharEncoding");
		String cmd;
		Vector attrs; // each command attribute

		// The same Hashtable is cleared and refilled instead of replaced, so references already
		// handed out (such as to newProperties) see the reloaded commands.
		if (prohibitedCommands == null) {
			prohibitedCommands = new Hashtable();
		} else {
			prohibitedCommands.clear();
		}

		// Process the attributes for each prohibited command first
		enumCodes = dmtCmds.children();
		while (enumCodes.hasMoreElements()) {
			cmtChild = (CMTreeNode) enumCodes.nextElement();
			if (cmtChild.getTagName().equalsIgnoreCase("Command")) {
				// get the name of the command
				Hashtable atr = cmtChild.getAttrs();
				cmd = (String) atr.get("name");
				attrs = new Vector();

				// add all the commands attributes to this command
				Enumeration enumAttrs = cmtChild.children();
				while (enumAttrs.hasMoreElements()) {
					CMTreeNode cmtAttr = (CMTreeNode) enumAttrs.nextElement();
					if (cmtAttr.getTagName().equalsIgnoreCase("Attribute")) {
						Hashtable htattr = cmtAttr.getAttrs();
						attrs.add((String) htattr.get("name"));
					}
				}
				// add this command and its attributes to the hashtable
				prohibitedCommands.put(cmd, attrs);
			}
		}

		// set hashtable in scriptingProperties object
		scriptingProperties.setProhibitedCommands(prohibitedCommands);

		// get list of commands from DB
		DatabaseProperties dp = (DatabaseProperties) getDatabaseProperties();

		DBMS ldbms;
		String oraNode;
		try {
			if (dp.getDBType().equals("DB2")) {
				// The DBMS class name is assembled from the OS name, so a host OS without a
				// matching Sys...DB2 class throws here and the catch below leaves the command list
				// unset.
				Class c = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "DB2");
				Class[] classes = new Class[2];
        Class tmpclass;
        // The Class objects are resolved once via lookupClass and cached in these static fields;
        // later calls reuse them, so a missing class fails with NoClassDefFoundError only on the
        // first lookup.
        if (class$com$ibm$commerce$config$components$DatabaseProperties == null) {
          tmpclass = class$com$ibm$commerce$config$components$DatabaseProperties = lookupClass("com.ibm.commerce.config.components.DatabaseProperties");
        } else {
          tmpclass = class$com$ibm$commerce$config$components$DatabaseProperties;
        }
        classes[0] = tmpclass;
        if (class$com$ibm$commerce$config$client$CMRMIConnection == null) {
          tmpclass = class$com$ibm$commerce$config$client$CMRMIConnection = lookupClass("com.ibm.commerce.config.client.CMRMIConnection");
        } else {
          tmpclass = class$com$ibm$commerce$config$client$CMRMIConnection;
        }
        classes[1] = tmpclass;
				// The constructor must take exactly (DatabaseProperties, CMRMIConnection) in that
				// order; the argument array below mirrors that order.
				Constructor con = c.getConstructor(classes);
				Object[] objs = new Object[2];
				objs[0] = dp;
				objs[1] = cmLoader;

				ldbms = (DBMS) con.newInstance(objs);
			} else {
				// Throws if the instance tree has no WebServer node; the exception is caught below
				// and only the command list is lost.
				CMTreeNode nodeAppServer = instanceTree.findSubTree("WebServer");
				oraNode = nodeAppServer.getAttrValue("HostName");

				// Non-DB2 databases are all handled as Oracle, and that constructor also needs the
				// WebServer host name as a third String argument.
				Class c = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "Oracle");
				Class[] classes = new Class[3];
        Class tmpclass;
        if (class$com$ibm$commerce$config$components$DatabaseProperties == null) {
          tmpclass = class$com$ibm$commerce$config$components$DatabaseProperties = lookupClass("com.ibm.commerce.config.components.DatabaseProperties");
        } else {
          tmpclass = class$com$ibm$commerce$config$components$DatabaseProperties;
        }
        classes[0] = tmpclass;
        if (class$com$ibm$commerce$config$client$CMRMIConnection == null) {
          tmpclass = class$com$ibm$commerce$config$client$CMRMIConnection = lookupClass("com.ibm.commerce.config.client.CMRMIConnection");
        } else {
          tmpclass = class$com$ibm$commerce$config$client$CMRMIConnection;
        }
        classes[1] = tmpclass;
        if (class$java$lang$String == null) {
          tmpclass = class$java$lang$String = lookupClass("java.lang.String");
        } else {
          tmpclass = class$java$lang$String;
        }
        classes[2] = tmpclass;
				Constructor con = c.getConstructor(classes);
				Object[] objs = new Object[3];
				objs[0] = dp;
				objs[1] = cmLoader;
				objs[2] = oraNode;

				ldbms = (DBMS) con.newInstance(objs);

			}
			ldbms.setClientLocale(clientLocale);
			ldbms.setInstPath(getInstancePath());
			ldbms.setHost(strHost);
			scriptingProperties.setCmdList(ldbms.getCmdList());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return scriptingProperties;
	}

	/**
	 * Sets the panel data for input fields and tabbed pane for the advanced
	 * table
	 */
	public JScrollPane SetAdvancedPanel() {
		writeLog(componentName + " : SetAdvancedPanel()", 8);

		JScrollPane scrollPanel = null;

		JPanel mainScriptingPanel = new JPanel();
		JPanel firstLayoutTab1 = new JPanel();
		firstLayoutTab1.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		firstLayoutTab1.setLayout(new BorderLayout(10, 10));
		JPanel secondLayoutTab1 = new JPanel();
		secondLayoutTab1.setLayout(new GridLayout(0, 1, 10, 10));
		JPanel thirdLayoutTab1 = new JPanel();
		thirdLayoutTab1.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		thirdLayoutTab1.setLayout(new BorderLayout(10, 10));

		// The advanced components are built lazily on first use of this panel.
		if (ht_AdvGUIComps.size() == 0) {
			getUILayout();
		}

		// first column
		CMGuiComponent cmg = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(1));
		JComponent label = cmg.getLabel();
		JComponent list = cmg.getSwingComponent();

		// insert into panel1 with correct layout for non-dynamic swing
		// components
		JPanel panel1 = new JPanel();
		panel1.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		panel1.setLayout(new BorderLayout(20, 20));

		panel1.add(label, BorderLayout.NORTH); // add label to the list
		JScrollPane scrollPanel2 = new JScrollPane(list);
		scrollPanel2.setMinimumSize(new Dimension(150, 125));
		scrollPanel2.setPreferredSize(new Dimension(150, 125));
		scrollPanel2.setMaximumSize(new Dimension(150, 125));
		panel1.add(scrollPanel2, BorderLayout.CENTER);

		// add element to be the same size as other items in column (JLabel, JScrollPanel removeButton)
		panel1.add(new JLabel(""), BorderLayout.SOUTH);

		// this panel is the middle panel
		firstLayoutTab1.add(panel1, BorderLayout.CENTER);

		// second column
		cmg = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(2));
		label = cmg.getLabel();
		JComponent textfield = cmg.getSwingComponent();

		// insert into panel2 with correct layout for non-dynamic swing
		// components
		JPanel panel2 = new JPanel();
		panel2.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		panel2.setLayout(new BorderLayout(20, 20));

		panel2.add(label, BorderLayout.NORTH); // add label to the text field
		panel2.add(textfield, BorderLayout.CENTER);

		// this panel is the bottom panel
		firstLayoutTab1.add(panel2, BorderLayout.SOUTH);

		// add empty labels to middle panel 3 across
		secondLayoutTab1.add(new JLabel(""));
		secondLayoutTab1.add(new JLabel(""));
		secondLayoutTab1.add(new JLabel(""));

		// add button
		cmg = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(3));
		JComponent addButton = cmg.getSwingComponent();

		// change the layout to align item to center of cell ( instead of left)
		JPanel myl = new JPanel();
		myl.setLayout(new FlowLayout(FlowLayout.CENTER));
		myl.add(addButton);
		secondLayoutTab1.add(myl);

		// add 2 more blank labels
		secondLayoutTab1.add(new JLabel(""));
		secondLayoutTab1.add(new JLabel(""));

		// add remove button
		cmg = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(4));
		JComponent removeButton = cmg.getSwingComponent();

		// change the layout to align item to center of cell ( instead of left)
		JPanel myl2 = new JPanel();
		myl2.setLayout(new FlowLayout(FlowLayout.CENTER));
		myl2.add(removeButton);
		secondLayoutTab1.add(myl2);

		// add 3 more blank labels
		secondLayoutTab1.add(new JLabel(""));
		secondLayoutTab1.add(new JLabel(""));
		secondLayoutTab1.add(new JLabel(""));

		// third column
		cmg = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(5));

		// label describes command list
		label = cmg.getLabel();
		JComponent commandList = cmg.getSwingComponent();

		// insert into panel3 with correct layout for non-dynamic swing
		// components
		JPanel panel3 = new JPanel();
		panel3.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		panel3.setLayout(new BorderLayout(20, 20));

		panel3.add(label, BorderLayout.NORTH); // add label to the list

		// set the name to identify the list
		commandList.setName(CMD_EXCEPTION_LIST);
		((JList) commandList).addListSelectionListener(this);
		JScrollPane scrollPanel3 = new JScrollPane(commandList);
		scrollPanel3.setMinimumSize(new Dimension(150, 125));
		scrollPanel3.setPreferredSize(new Dimension(150, 125));
		scrollPanel3.setMaximumSize(new Dimension(150, 125));
		panel3.add(scrollPanel3, BorderLayout.CENTER);

		// this panel is the top panel
		thirdLayoutTab1.add(panel3, BorderLayout.CENTER);

		// add attribute list component
		cmg = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(6));

		// label describes attribute list
		label = cmg.getLabel();
		JComponent attributeList = cmg.getSwingComponent();

		// insert into panel4 with correct layout for non-dynamic swing
		// components
		JPanel panel4 = new JPanel();
		panel4.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		panel4.setLayout(new BorderLayout(20, 20));

		// set the name to identify the list
		attributeList.setName(ATTRIBUTE_LIST);
		((JList) attributeList).addListSelectionListener(this);
		JScrollPane scrollPanel4 = new JScrollPane(attributeList);
		scrollPanel4.setMinimumSize(new Dimension(150, 125));
		scrollPanel4.setPreferredSize(new Dimension(150, 125));
		scrollPanel4.setMaximumSize(new Dimension(150, 125));
		panel4.add(scrollPanel4, BorderLayout.CENTER);

		panel4.add(label, BorderLayout.NORTH); // add label to the list

		// this panel is the bottom panel
		thirdLayoutTab1.add(panel4, BorderLayout.SOUTH);

		// this panel is the third panel
		thirdLayoutTab1.add(panel3, BorderLayout.CENTER);

		// add main panel with all components into tab sheet
		JPanel newLayoutTab1 = new JPanel();
		newLayoutTab1.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		newLayoutTab1.setLayout(new BorderLayout(20, 20));

		newLayoutTab1.add(firstLayoutTab1, BorderLayout.WEST);
		newLayoutTab1.add(secondLayoutTab1, BorderLayout.CENTER);
		newLayoutTab1.add(thirdLayoutTab1, BorderLayout.EAST);

		mainScriptingPanel.add(newLayoutTab1);

		scrollPanel = new JScrollPane(mainScriptingPanel);
		return scrollPanel;
	}

	/**
	 * Sets the data in original properties and new properties from the current
	 * values from the table or Instance Tree.
	 */
	public void SetData() {
		writeLog(componentName + " : SetData()", 8);

		setParameters();

		if (originalProperties == null) {
			originalProperties = new ScriptingProtectionProperties();
		}

		// newProperties and originalProperties become the same object, so later edits through
		// newProperties also change originalProperties.
		newProperties = originalProperties;

		if (!bCmdLine) {
			setFields();
		}

		this.setInit(true);

	}

	/**
	 * This method defines the content of the General Tab panel of Scripting
	 * Protection.
	 */
	public JPanel SetGeneralPanel() {
		writeLog(componentName + " : setGeneralPanel()", 8);

		JPanel mainScriptingPanel = new JPanel();

		// add label and check box into panel with correct layout for dynamic
		// swing components
		CMGuiComponent cmg = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent label = cmg.getLabel();
		JComponent checkBox = cmg.getSwingComponent();

		// insert into panel1 with correct layout for non-dynamic swing
		// components
		JPanel panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.CENTER, 20, 0));
		if (label != null) {
			panel1.add(label);
		}
		if (checkBox != null) {
			panel1.add(checkBox);
		}

		panel1.setMinimumSize(new Dimension(200, 20));
		panel1.setPreferredSize(new Dimension(200, 20));
		panel1.setMaximumSize(new Dimension(200, 20));

		// setup the attributes table

		cmg = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
		JComponent prohibitedAttributes = cmg.getSwingComponent();

		((JTable) prohibitedAttributes).setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		((JTable) prohibitedAttributes).setToolTipText(null);
		((JTable) prohibitedAttributes).getTableHeader().setToolTipText(null);

		genScrollPanel = new JScrollPane(prohibitedAttributes);
		genScrollPanel.setMinimumSize(new Dimension(200, 125));
		genScrollPanel.setPreferredSize(new Dimension(200, 125));
		genScrollPanel.setMaximumSize(new Dimension(200, 125));

		// setup the character encodes table

		cmg = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
		JComponent prohibitedEncodedCharacters = cmg.getSwingComponent();

		((JTable) prohibitedEncodedCharacters).setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		((JTable) prohibitedEncodedCharacters).setToolTipText(null);
		((JTable) prohibitedEncodedCharacters).getTableHeader().setToolTipText(null);

		genScrollPanel1 = new JScrollPane(prohibitedEncodedCharacters);
		genScrollPanel1.setMinimumSize(new Dimension(200, 125));
		genScrollPanel1.setPreferredSize(new Dimension(200, 125));
		genScrollPanel1.setMaximumSize(new Dimension(200, 125));

		if (vColClasses == null) {
			vColClasses = new Vector();
		}
		// Each call appends another "String" column class, so the vector grows if the general
		// panel is built more than once.
		vColClasses.add("String");

		// define layout of mainScriptingPanel
		mainScriptingPanel.setLayout(new BoxLayout(mainScriptingPanel, BoxLayout.Y_AXIS));
		// add spacing to get desired look
		mainScriptingPanel.add(Box.createRigidArea(new Dimension(0, 20)));
		panel1.setAlignmentX(Component.CENTER_ALIGNMENT);
		mainScriptingPanel.add(panel1);
		mainScriptingPanel.add(Box.createRigidArea(new Dimension(0, 20)));
		mainScriptingPanel.add(genScrollPanel);
		mainScriptingPanel.add(Box.createRigidArea(new Dimension(0, 20)));
		mainScriptingPanel.add(genScrollPanel1);

		return mainScriptingPanel;
	}

	/**
	 * This method handles the add and remove command buttons and the enable
	 * check box; other actions are passed to the superclass.
	 *
	 * @param java.awt.event.ActionEvent
	 *
	 */
	public void actionPerformed(ActionEvent event) {

		writeLog(componentName + " : actionPerformed()", 8);

		// Handle button actions here
		if (event.getSource() instanceof CMButton) {
			CMButton button = (CMButton) event.getSource();
			// Buttons are told apart by their localized caption, so these strings must match the
			// button labels.
			if (button.getText().equalsIgnoreCase(ConfigManagerString.get("button_CmdAdd"))) {
				addCommand();
			} else if (button.getText().equalsIgnoreCase(ConfigManagerString.get("button_CmdRemove"))) {
				removeCommand();
			} else {
				super.actionPerformed(event);
			}
		} else {
			if (event.getSource() instanceof CMCheckBox) {
				super.actionPerformed(event);

				// Find and disable tables

				JTable jt;
				JComponent swingComponent;
				for (int i = 0; i < ht_GenGUIComps.size(); i++) {
					swingComponent = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1))).getSwingComponent();
					if (swingComponent instanceof JTable) {
						jt = (JTable) swingComponent;
						((MyTableModel) jt.getModel()).setScriptProtection(!jt.isEnabled());
					}
				}
			} else {
				super.actionPerformed(event);
			}
		}

	}

	/**
	 * Adds the selected command with the given attributes to the set of
	 * prohibitedCommands.
	 */
	public void addCommand() {

		writeLog(componentName + " : addCommand()", 8);

		String command;
		String commandAttributes;
		String attr;
		boolean success = true;
		CMDialog dialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		JComponent jcomp;

		// get the command selection list
		jcomp = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(1))).getSwingComponent();
		command = (String) ((JList) jcomp).getSelectedValue();
		// Both inputs are checked before returning so the dialog can report every missing value at
		// once.
		if (command == null) {
			dialog.addMessage(ConfigManagerString.get("err_CommandNotSelected"), CMDialog.ERROR);
			success = false;
		}

		// Get the attributes and parse it here
		jcomp = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(2))).getSwingComponent();
		commandAttributes = ((CMTextField) jcomp).getText();
		if (commandAttributes == null || commandAttributes.length() <= 0) {
			dialog.addMessage(ConfigManagerString.get("err_AttributeListNull"), CMDialog.ERROR);
			success = false;
		}

		if (success == false) {
			dialog.showMessages();
			return;
		}

		Vector attributes = new Vector();
		// Empty tokens are skipped by StringTokenizer, but a token of only spaces trims to an
		// empty string and is kept; for example "a, b" gives "a" and "b".
		StringTokenizer st = new StringTokenizer(commandAttributes, ",", false);
		while (st.hasMoreTokens()) {
			attr = st.nextToken().trim();
			attributes.add(attr);
		}

		// The new attributes go first and the existing ones are appended, so entering a name
		// already stored produces a duplicate entry.
		Vector existingAttributes = (Vector) prohibitedCommands.get(command);

		// append the attributes already stored for this command
		if (existingAttributes != null) {
			Enumeration enu = existingAttributes.elements();
			while (enu.hasMoreElements()) {
				attr = (String) enu.nextElement();
				attributes.add(attr);
			}
		}

		// The key is removed and reinserted so the command list rebuilt below reflects the merged
		// vector; Hashtable key order is not insertion order.
		prohibitedCommands.remove(command);
		prohibitedCommands.put(command, attributes);

		// Reconstruct command list
		jcomp = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(5))).getSwingComponent();
		Vector tempList = new Vector();
		Enumeration enu = prohibitedCommands.keys();
		String cmd;
		while (enu.hasMoreElements()) {
			cmd = (String) enu.nextElement();
			tempList.add(cmd);
		}

		((JList) jcomp).setListData(tempList);

		// clear for new input
		jcomp = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(6))).getSwingComponent();
		((JList) jcomp).clearSelection();

		jcomp = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(1))).getSwingComponent();
		((JList) jcomp).clearSelection();

		jcomp = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(2))).getSwingComponent();
		((CMTextField) jcomp).setText("");
	}

	/**
	 * This method checks for any duplicates (value of column 0). This column is
	 * used to store the name.
	 *
	 * @param JTable
	 *            table The table that is being checked for duplicates
	 * @param String
	 *            value The value of the new element
	 * @param int
	 *            row The row where value is located.
	 *
	 * @return true - no duplicates found false - duplicates found
	 */
	private boolean checkDups(JTable table, String value, int row) {
		// Returns true when the table is null or value matches no other row; the row at index row
		// is skipped so a value never matches itself.
		writeLog(componentName + " : checkDups()", 8);
		boolean retVal = true;

		if (table == null) {
			return true;
		}

		String svalue;

		for (int i = 0; i < table.getRowCount(); i++) {
			if (i == row) { // skip comparing against ourself
				continue;
			}

			svalue = (String) table.getValueAt(i, 0);
			// Throws NullPointerException if value is null; null cells in other rows are simply
			// not equal.
			if (value.equals(svalue)) {
				retVal = false;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Checks the Component properties data.
	 *
	 * @return boolean true if the properties are valid
	 */
	public boolean checkProperties() {
		return CheckComponentProperties();
	}

	/**
	 * Converts a missing class into NoClassDefFoundError, an Error rather than a checked
	 * exception, so callers need no throws clause.
	 */
	static Class lookupClass(String paramString) {
		try {
			return Class.forName(paramString);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}

	/**
	 * To be implemented by Subclass
	 */
	public void hideComponents(Hashtable panels, JPanel instanceLevelPanel, JPanel enterprizeLevelPanel, Vector compList) {
	}

	// Implementation of MouseListener interface start
	public void mouseClicked(MouseEvent e) {
		writeLog(componentName + " : mouseClicked()", 8);

		// Clicks before the general components exist are ignored so the superclass does not touch
		// an empty table.
		if (ht_GenGUIComps.size() <= 0) {
			return;
		}

		super.mouseClicked(e);
	}

	// implement remove command
	public void removeCommand() {

		CMDialog dialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		JComponent jcomp;
		Enumeration enu;
		String cmd;
		String attr;

		// Get the command and attribute lists
		jcomp = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(5))).getSwingComponent();
		JList commandList = (JList) jcomp;
		int[] commands = commandList.getSelectedIndices();
		String selectedCmd = "";
		// A command name is only resolved for a single selection; with several commands selected,
		// attribute removal looks up the empty string.
		if (commands.length == 1) {
			selectedCmd = (String) commandList.getSelectedValue();
		}

		jcomp = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(6))).getSwingComponent();
		JList attrList = (JList) jcomp;
		int[] selectedAttrs = attrList.getSelectedIndices();

		// With no attributes selected, every selected command is removed; otherwise only
		// attributes of the single selected command are removed.
		if (attrList.isSelectionEmpty()) { // delete command(s)

			// delete command from all commands in the hashtable and repopulate
			// the data

			for (int i = commands.length - 1; i >= 0; i--) {
				cmd = (String) commandList.getModel().getElementAt(commands[i]);
				prohibitedCommands.remove(cmd);
			}

			Vector tempList = new Vector();
			enu = prohibitedCommands.keys();
			while (enu.hasMoreElements()) {
				cmd = (String) enu.nextElement();
				tempList.add(cmd);
			}

			commandList.setListData(tempList);
			attrList.setListData(new Vector());

		} else { // delete command's selected attributes

			// get the current attributes list for the selected command
			Vector currentAttrs = (Vector) prohibitedCommands.get(selectedCmd);

			// make sure we leave ONE attribute
			if (currentAttrs == null) {
				// attributes are only removed when a single command is selected
			} else if (currentAttrs.size() == selectedAttrs.length) {
				dialog.addMessage(ConfigManagerString.get("err_RemoveAttr"), CMDialog.ERROR);
			} else {
				// Attributes are removed by value, so if a name appears twice only its first
				// occurrence is removed per selected row.
				for (int i = selectedAttrs.length - 1; i >= 0; i--) {
					attr = (String) attrList.getModel().getElementAt(selectedAttrs[i]);
					currentAttrs.remove(attr);
				}

				attrList.setListData(currentAttrs);
			}
		}

		commandList.clearSelection();
		// The attribute list is always emptied afterwards, even after the list was just refreshed
		// above.
		attrList.setListData(new Vector());

		if (dialog.getErrorMessages().size() > 0) {
			dialog.showMessages();
		}
	}

	/**
	 * This method is used to set the advance properties in the tree node of
	 * scripting, by copying the data from the prohibited commands table to the
	 * prohibited command tree
	 *
	 * @param CMTreeNode
	 *            cmtComponent - component node in the Instance tree
	 *
	 */
	public void setAdvancedAttributes(CMTreeNode cmtComponent) {
		writeLog(componentName + " : setAdvancedAttributes()", 8);

		CMTreeNode cmt;
		String cmd;
		String attr;

		DefaultMutableTreeNode dmtCommands = cmtComponent.findSubTree("ProhibCharEncoding");
		Hashtable commands = ((ScriptingProtectionProperties) newProperties).getProhibitedCommands();

		// remove the previous commands
		dmtCommands.removeAllChildren();

		Enumeration enu = commands.keys();
		while (enu.hasMoreElements()) {
			cmd = (String) enu.nextElement();
			cmt = new CMTreeNode("Command", "Command");
			Hashtable newAttributes = new Hashtable();
			newAttributes.put("display", "false");
			newAttributes.put("name", cmd);
			cmt.setAttrs(newAttributes);
			dmtCommands.add(cmt);

			// for each command process the attributes
			Vector attrs = (Vector) commands.get(cmd);
			for (int i = 0; i < attrs.size(); i++) {
				attr = (String) attrs.elementAt(i);
				CMTreeNode cmtAttr = new CMTreeNode("Attribute", "Attribute");
				Hashtable newAttrs = new Hashtable();
				newAttrs.put("display", "false");
				newAttrs.put("name", attr);
				cmtAttr.setAttrs(newAttrs);
				cmt.add(cmtAttr);
			}
		}

	}

	/**
	 * This method is used to set attributes of the tree node for Scripting
	 * Protection, by retrieving it from the ScriptingProtectionProperties object.
	 *
	 * @param CMTreeNode
	 *            cmtFile - component node in the Instance tree
	 */
	public CMTreeNode setAttributes(CMTreeNode cmtFile) {
		writeLog(componentName + " : setAttributes()", 8);

		ScriptingProtectionProperties sp = (ScriptingProtectionProperties) newProperties;

		// get existing attributes from cmtComponent
		Hashtable ht = cmtFile.getAttrs();

		// add attributes to the cmtfile
		if (sp.getEnable()) {
			ht.put("enabled", "true");
		} else {
			ht.put("enabled", "false");
		}
		cmtFile.setAttrs(ht); // save values to node

		// get attributes node
		DefaultMutableTreeNode dmtAttributes = cmtFile.findSubTree("ProhibitedAttrs");

		// remove any existing attributes first
		dmtAttributes.removeAllChildren();

		Vector attributes = sp.getAttributeList();
		for (int i = 0; i < attributes.size(); i++) {
			String attr = (String) attributes.elementAt(i);
			CMTreeNode cmt = new CMTreeNode("Attribute", "Attribute");
			Hashtable newAttrs = new Hashtable();
			newAttrs.put("display", "false");
			newAttrs.put("name", attr);

			cmt.setAttrs(newAttrs);
			dmtAttributes.add(cmt);
		}

		// get character encodes node
		DefaultMutableTreeNode dmtCharacters = cmtFile.findSubTree("ProhibitedChars");

		dmtCharacters.removeAllChildren();

		Vector encodes = sp.getCharacterList();
		for (int i = 0; i < encodes.size(); i++) {
			String enc = (String) encodes.elementAt(i);
			CMTreeNode cmt = new CMTreeNode("Character", "Character");
			Hashtable newEncodes = new Hashtable();
			newEncodes.put("display", "false");
			newEncodes.put("name", enc);

			cmt.setAttrs(newEncodes);
			dmtCharacters.add(cmt);
		}

		return cmtFile;
	}

	/**
	 * Set the flag for command line mode
	 *
	 * @param boolean
	 *            bFlag The flag for command line mode
	 *
	 */
	public void setCmdLine(boolean bFlag) {
		bCmdLine = bFlag;
	}

	/**
	 * Sets the name for the components
	 *
	 * @param String
	 *            component - componentName
	 *
	 */
	public void setComponentName(String component) {
		// The new name is logged before it is stored, so the log line uses the passed-in name.
		writeLog(component + " : Setting component name to : " + component, 8);
		componentName = component;
	}

	/**
	 * This method sets the GUI component data in the property table.
	 */
	public void setFields() {

		writeLog(componentName + " : setFields()", 8);

		CMGuiComponent cmg;
		JComponent swingComponent;
		JComponent label;

		// General panel setFields first
		// Add listeners

		CMCheckBox cmck;
		JTable jt;
		Hashtable properties = newProperties.getProperties();

		for (int i = 0; i < ht_GenGUIComps.size(); i++) {

			// For each GUI Component, put values in a hastable corresponding to
			// element key values

			swingComponent = ((CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1))).getSwingComponent();
			if (swingComponent instanceof CMCheckBox) {
				cmck = (CMCheckBox) swingComponent;
				// Assumes properties holds a Boolean under the checkbox key; a missing entry
				// throws NullPointerException.
				Boolean enabled = (Boolean) properties.get(new Integer(i + 1));
				cmck.setSelected(enabled.booleanValue());
				// attach listener
				cmck.addActionListener(this);

			} else if (swingComponent instanceof JTable) {
				jt = (JTable) swingComponent;

				jt.addMouseListener(this);
				jt.getModel().addTableModelListener(this);

				// Both scroll panes must already exist, so SetGeneralPanel has to run before
				// setFields.
				genScrollPanel.addMouseListener(this);
				genScrollPanel1.addMouseListener(this);

				Vector instanceEntry = (Vector) (properties.get(new Integer(i + 1)));

				// Rows are appended to whatever the model already holds, so calling setFields
				// twice duplicates the table rows.
				for (int j = 0; j < instanceEntry.size(); j++) {
					Vector myStuff = new Vector();
					String stuff = (String) instanceEntry.elementAt(j);
					myStuff.add(stuff);

					// add it to table
					((DefaultTableModel) jt.getModel()).addRow(myStuff);
				}
				((AbstractTableModel) jt.getModel()).fireTableDataChanged();
			}
		}

		// Set the advanced tab data

		// Get the properties from the properties object
		Hashtable advProperties = ((ScriptingProtectionProperties) newProperties).getAdvancedProperties();

		for (int i = 0; i < ht_AdvGUIComps.size(); i++) {

			// For each GUI Component, put values in a hastable corresponding to
			// element key values
			cmg = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(i + 1)));

			label = cmg.getLabel();

			// get the correct parameter
			swingComponent = cmg.getSwingComponent();

			// Components are matched by their localized label text, so the command list is
			// identified only while the label strings match.
			if (((JLabel) label).getText().equalsIgnoreCase(ConfigManagerString.get("lbl_CommandList"))) {
				Vector commandList;
				commandList = (Vector) advProperties.get(new Integer(i + 1));
				((JList) swingComponent).setListData(commandList);
			} else if (swingComponent instanceof CMButton) {
				// set button listeners
				((CMButton) swingComponent).addActionListener(this);
			} else {
				if (((JLabel) label).getText().equalsIgnoreCase(ConfigManagerString.get("lbl_CmdExceptions"))) {
					Vector commandList;
					Hashtable table = (Hashtable) advProperties.get(new Integer(i + 1));
					commandList = new Vector();
					Enumeration enu = table.keys();
					String cmd;
					while (enu.hasMoreElements()) {
						cmd = (String) enu.nextElement();
						commandList.add(cmd);
					}

					((JList) swingComponent).setListData(commandList);
				}
			}
		}

		super.setFields();

		// disable advanced tab delete button
		swingComponent = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(4))).getSwingComponent();
		swingComponent.setEnabled(false);

	}

	/**
	 * This method is used to get the parameters either from the Instance tree
	 * in the config file or from the server depending on the query. return type
	 * : void
	 */
	public void setParameters() {

		writeLog(componentName + " : setParameters()", 8);
		try {
			InetAddress localMachine = InetAddress.getLocalHost();
			// get values from server if required
			if (!localMachine.getHostName().equals(strHost)) {
				CMTopLevelComponent cmc = (CMTopLevelComponent) cmLoader.getServerObj().setParameters(instanceTree, componentName, instanceName, strHost, DISPLAY_VALUE);
				originalProperties = cmc.originalProperties;
				prohibitedCommands = ((ScriptingProtectionProperties) originalProperties).getProhibitedCommands();
				return;
			}
		} catch (UnknownHostException uhe) {
			uhe.printStackTrace();

		} catch (RemoteException re) {
			re.printStackTrace();
		}

		// read values from the instance tree
		originalProperties = GetValuesFromFile();
	}

	public void valueChanged(ListSelectionEvent le) {

		// Ignore extra messages.
		if (le.getValueIsAdjusting()) {
			return;
		}

		JList theList = (JList) le.getSource();

		// Enable the delete button
		JComponent swingComponent = ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(4))).getSwingComponent();
		((CMButton) swingComponent).setEnabled(true);

		// get command and attributes list
		JList commandList = (JList) ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(5))).getSwingComponent();
		String selectedCmd = (String) commandList.getSelectedValue();
		int[] commands = commandList.getSelectedIndices();

		JList attrList = (JList) ((CMGuiComponent) ht_AdvGUIComps.get(new Integer(6))).getSwingComponent();
		String selectedAttr = (String) attrList.getSelectedValue();
		int[] selectedAttrs = attrList.getSelectedIndices();

		if (theList.isSelectionEmpty()) {
			// When the attribute selection is cleared with one command selected, the attribute
			// list is reloaded for that command.
			if (theList.equals(attrList) && commands.length == 1) { // attribute add/remove
																	// removed an
																	// attribute
				attrList.setListData((Vector) prohibitedCommands.get(selectedCmd));
				attrList.clearSelection();

			} else { // command add/remove
				((CMButton) swingComponent).setEnabled(false);
				attrList.setListData(new Vector());
			}
		} else { // have selected and deselect

			// Selecting exactly one command shows its attributes; a multiple selection leaves the
			// attribute list as it is.
			if (theList.equals(commandList) && commands.length == 1) { // command selected, request attribute list
				attrList.setListData((Vector) prohibitedCommands.get(selectedCmd));
				attrList.clearSelection();
			}
		}

	}

}
