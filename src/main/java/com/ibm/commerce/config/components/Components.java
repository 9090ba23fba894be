/*
 * Drives a wizard and an advanced settings panel that configure one entry under the "Components"
 * subtree of an instance tree. The general page holds three controls read by position: name text,
 * class name text and an enable checkbox. SetAdvancedPanel builds one control per attribute of the
 * component's property node, or of its start child, and records a [key, value] pair for each in
 * advCompValues in the same order; GetCurrentAdvancedProperties, setFields and
 * setAdvancedAttributes then walk both collections in lockstep. For the cache filter component, a
 * three-column table is loaded from "map" child nodes and written back as new ones. Finishing the
 * wizard validates the fields, adds the node, configures locally or through the server, and then
 * refreshes the client tree.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class Components extends CMTopLevelComponent implements MouseListener, TableModelListener {
    public String classID = "com.ibm.commerce.config.components.Components";
    public String methodID;
    /**
     * One Vector per advanced control, in GUI-number order: element 0 is the attribute key and
     * element 1 is the value as an Integer, Boolean or String, so entry i matches ht_AdvGUIComps
     * key i+1.
     */
    private Vector advCompValues;
    /**
     * Rows of [className, dynacacheAttributeName, methodName] strings read from the table; this
     * stays null until GetCurrentAdvancedProperties runs with isCacheFilter set.
     */
    private Vector cacheFilterMappings;
    /**
     * Built by SetCacheFilterPanel; the other methods touch it only when isCacheFilter is true.
     */
    private JTable userTable;
    /**
     * Set by SetAdvancedPanel when the component's name attribute equals CACHE_FILTER; nothing in
     * this class sets it back to false.
     */
    private boolean isCacheFilter = false;

    private static final String RULES_SYSTEM = "RulesSystem";
    /**
     * Display values for which setAttributes also copies the enable flag into another part of the
     * tree.
     */
    private static final String RULE_SERVICES = "Rule Services";
    private static final String RULE_BASED = "Rule-based Discount Configuration";
    private static final String CACHE_FILTER = "DynaCacheFilterMappings";

    // constructor
    public Components() {
        super();
        advCompValues = new Vector();

        // Both holders must be ComponentProperties, because setAttributes casts newProperties to
        // that type to read the name, class name and enable flag.
        originalProperties = new ComponentProperties();
        newProperties = new ComponentProperties();
    }

    /**
     * Performs action when the specified button has been pushed
     *
     * @param e ActionEvent has occurred
     */
    public void actionPerformed(ActionEvent e) {
        methodID = "actionPerformed";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // The superclass handles the shared buttons first; only the Finish button is acted on
        // here.
        super.actionPerformed(e);

        if (e.getSource() instanceof CMButton) {
            CMButton curButton = (CMButton) e.getSource();
            String strText = curButton.getText();
            // Finish goes ahead only when validation passes; checkProperties shows its own error
            // dialog, so a failure leaves the wizard open.
            if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_finish")) && checkProperties()) {
                // General control 1 is the name text field; its text becomes the item name before
                // the node is built.
                CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
                JComponent comp = cmgui.getSwingComponent();
                String strCompName = ((CMTextField) comp).getText();
                setItemName(strCompName);
                // The node is added under Components before configuring, so ConfigureComponent
                // sees a tree that already holds it.
                addNode();

                CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
                // ConfigureComponent runs here, locally or on the server, and its messages are
                // copied into this dialog.
                errDialog.setMessages(ConfigureComponent().getMessages());
                // The client tree is refreshed only when configuration reported no errors; a
                // RemoteException is printed and the messages are still shown.
                if (errDialog.getErrorMessages().size() == 0) {
                    try {
                        CMServer server = cmLoader.getServerObj();
                        ClientUpdate treeUpdate = server.getClient();
                        if (treeUpdate != null)
                            treeUpdate.updateTree(instanceTree);
                    } catch (RemoteException re) {
                        re.printStackTrace();
                    }
                }
                errDialog.showMessages();
                // The wizard frame is disposed after the messages are shown, whether or not errors
                // occurred.
                wizFrame.dispose();
            }
        }
    }

    /**
     * Create a new CMTreeNode for this component
     *
     * @return Resulting CMTreeNode for this component
     */
    public CMTreeNode addNode() {
        methodID = "addNode";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        CMTreeNode CompNode = new CMTreeNode(TAG_NAME, DISPLAY_VALUE);
        CMTreeNode parentNode = instanceTree.findSubTree("Components");

        // setCurrentProperties runs first so that newProperties holds the latest field values,
        // which setAttributes then copies onto the node.
        setCurrentProperties();
        setAttributes(CompNode);
        parentNode.add(CompNode);

        // The whole instance tree is returned, not CompNode; actionPerformed ignores the value.
        return instanceTree;
    }

    /**
     * Check if the values set by the user are correct
     *
     * @return boolean true if the values are correct, otherwise false
     */
    private boolean CheckComponentProperties() {
        methodID = "CheckComponentProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Every check runs even after an earlier one fails, so all errors collect in one dialog;
        // bRet &= false just clears the flag.
        boolean bRet = true;
        CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

        CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
        JComponent comp = cmgui.getSwingComponent();
        String strCompName = ((CMTextField) comp).getText();
        // The length limits are inclusive: a 100-character name passes and a 101-character name
        // fails.
        if (strCompName.length() == 0) // Component Name cannot be empty
        {
            errorDialog.addMessage(ConfigManagerString.get("Comp_err_Name"), CMDialog.ERROR);
            bRet &= false;
        } else if (strCompName.length() > 100) // Component Name cannot be too long
        {
            errorDialog.addMessage(ConfigManagerString.get("Comp_err_Input_OutOfBounds"), CMDialog.ERROR);
            bRet &= false;
        }

        // General control 2 is the class name text field, checked with the same empty and length
        // rules.
        cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
        comp = cmgui.getSwingComponent();
        String strCompClassName = ((CMTextField) comp).getText();
        if (strCompClassName.length() == 0) // Component ClassName cannot be empty
        {
            errorDialog.addMessage(ConfigManagerString.get("Comp_err_ClassName"), CMDialog.ERROR);
            bRet &= false;
        } else if (strCompClassName.length() > 100) // Component ClassName cannot be too long
        {
            errorDialog.addMessage(ConfigManagerString.get("Comp_err_Input_OutOfBounds"), CMDialog.ERROR);
            bRet &= false;
        }

        // cannot enable UserSubsystem and com.ibm.commerce.userrepository.commands.LdapObjectMapOrganizer when authentication mode ~= LDAP
        cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
        // General control 3 is the enable checkbox.
        comp = cmgui.getSwingComponent();
        boolean bSelected = ((CMCheckBox) comp).isSelected();
        // Enabling a component named UserSubsystem, or one with that class name, requires the
        // MemberSubSystem node's AuthenticationMode to be exactly LDAP; with any other mode and
        // the box ticked, an error is added.
        if ((strCompName.equals("UserSubsystem") || strCompClassName.equals("com.ibm.commerce.userrepository.commands.LdapObjectMapOrganizer")) && bSelected) {
            CMTreeNode memberNode = instanceTree.findSubTree("MemberSubSystem");
            String strAuthMode = memberNode.getAttrValue("AuthenticationMode");
            if (!strAuthMode.equals("LDAP")) {
                errorDialog.addMessage(ConfigManagerString.get("Comp_err_enable_ldap"), CMDialog.ERROR);
                bRet &= false;
            }
        }

        // The dialog is shown whether or not any messages were added.
        errorDialog.showMessages();

        return bRet;
    }

    /**
     * Check if values are correct
     *
     * @return boolean true if values are correct, otherwise false
     */
    public boolean checkProperties() {
        return CheckComponentProperties();
    }

    /**
     * Configure the component running the config command.
     *
     * @return CMDialog Resulting CMDialog from this action
     */
    public CMDialog ConfigureComponent() {
        methodID = "ConfigureComponent";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // A dialog is created first so that every exit returns a non-null one.
        CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

        try {
            // Compares this machine's host name with strHost; when they differ, configuration runs
            // on the server object, which returns its own dialog.
            if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
                bRemoteExecute = true;
                if (CMUtil.isOS400())
                    lbl_title = null;
                errDialog = cmLoader.getServerObj().configureComponent(this);
                return errDialog;
            }
        } catch (UnknownHostException uhe) {
            uhe.printStackTrace();
            // Should add some more error handling here
        } catch (RemoteException re) {
            re.printStackTrace();
            return errDialog;
        } catch (Exception e) {
            // Any other failure returns the dialog without the success message.
            // An UnknownHostException instead falls through and still reports success.
            return errDialog;
        }
        // On the local path the success message is added in clientLocale.
        out("COMP_SUCC_CONFIGURE", classID, methodID);
        errDialog.addMessage(ConfigManagerString.get("Comp_succ_Configure", clientLocale), CMDialog.INFO);

        return errDialog;
    }

    /**
     * Display component wizard
     */
    public void displayWizard() {
        methodID = "displayWizard";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // The name must be set and numComponents fixed at 1 before the superclass builds the
        // wizard from them.
        setComponentName("Components");
        numComponents = 1;

        super.displayWizard();
        wizFrame.setTitle(ConfigManagerString.get("title_component_wizard"));
        // Only Finish is enabled; Next and Back are turned off after the superclass sets up the
        // buttons.
        buttFinish.setEnabled(true);
        buttNext.setEnabled(false);
        buttBack.setEnabled(false);
    }

    /**
     * Get Current Values of the Advanced Tab
     */
    public void GetCurrentAdvancedProperties() {
        methodID = "GetCurrentAdvancedProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Update advCompValues
        for (int i = 0; i < ht_AdvGUIComps.size(); i++) {
            CMGuiComponent cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(i + 1));
            JComponent comp = cmgui.getSwingComponent();
            Vector curVector = (Vector) advCompValues.elementAt(i);
            if (comp instanceof CMNumericTextField) {
                String strValue = ((CMTextField) comp).getText();
                curVector.add(1, new Integer(strValue));
            } else if (comp instanceof CMTextField) {
                String strValue = ((CMTextField) comp).getText();
                curVector.add(1, strValue);
            } else if (comp instanceof CMCheckBox) {
                boolean bSelected = ((CMCheckBox) comp).isSelected();
                curVector.add(1, new Boolean(bSelected));
            }
        }

        // get current cache filter mappings, if any
        if (isCacheFilter) {
            // Any open cell edit is committed first so that the typed value is in the model before
            // the rows are read.
            CellEditor ce = userTable.getCellEditor();
            if (ce != null)
                ce.stopCellEditing();

            // The mappings are rebuilt from scratch on each call; each row becomes a Vector of
            // trimmed cell strings, so the row (" A ", "b", "c") gives [A, b, c].
            cacheFilterMappings = new Vector();

            for (int i = 0; i < userTable.getRowCount(); i++) {
                cacheFilterMappings.addElement(new Vector());
                for (int j = 0; j < userTable.getColumnCount(); j++) {
                    Vector curVector = (Vector) cacheFilterMappings.elementAt(i);
                    String strValue = (String) userTable.getValueAt(i, j);
                    curVector.addElement(strValue.trim());
                }
            }
            return;
        }

    }

    /**
     * Get Current Values of the properties on this page
     */
    public void GetCurrentProperties() {
        methodID = "GetCurrentProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // Values are keyed by GUI number: text fields store a String, checkboxes a Boolean, and
        // other control types are left out.
        Hashtable attributes = new Hashtable();
        for (int i = 0; i < ht_GenGUIComps.size(); i++) {
            CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
            JComponent comp = cmgui.getSwingComponent();
            if (comp instanceof CMTextField) {
                String strValue = ((CMTextField) comp).getText();
                attributes.put(new Integer(i + 1), strValue);
            } else if (comp instanceof CMCheckBox) {
                boolean bSelected = ((CMCheckBox) comp).isSelected();
                attributes.put(new Integer(i + 1), new Boolean(bSelected));
            }
        }
        newProperties.setProperties(attributes);
    }

    /**
     * Set attributes to the tree
     *
     * @param node The node to be configured
     */
    public void setAdvancedAttributes(CMTreeNode node) {
        methodID = "setAdvancedAttributes";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // Values go back to the component's property node, or to its start child when the property
        // node carries nothing but display.
        CMTreeNode propertyNode = node.findSubTree("property", "property");
        if (propertyNode == null) {
            return;
        }
        Hashtable attributes = propertyNode.getAttrs();
        boolean bStart = false;
        String display = (String) attributes.get("display");
        // The fallback applies when display is the only attribute, as in {display=false}; this is
        // the same test SetAdvancedPanel uses, so values land where they were read from.
        if (attributes == null || (display != null && attributes.size() == 1)) {
            // no attributes under component property node
            // looks for start node
            CMTreeNode startNode = propertyNode.findSubTree("start", "start");
            if (startNode == null) {
                return;
            }
            attributes = startNode.getAttrs();
            bStart = true;
        }
        // Each [key, value] pair is written back as a string: Booleans become on or off on the
        // property node, but true or false on the start node through toString.
        for (int i = 0; i < advCompValues.size(); i++) {
            Vector curVector = (Vector) advCompValues.elementAt(i);
            String strProperty = (String) curVector.elementAt(0);
            Object objValue = curVector.elementAt(1);
            String strValue = curVector.elementAt(1).toString();
            if ((objValue instanceof Boolean) && !bStart) {
                boolean bValue = ((Boolean) objValue).booleanValue();
                if (bValue)
                    strValue = "on";
                else
                    strValue = "off";
            }
            attributes.put(strProperty, strValue);
        }

        // set cache filter mappings, if any
        if (isCacheFilter) {
            // Existing children are removed and one map node is rebuilt per table row, so rows
            // deleted in the table also disappear from the tree.
            propertyNode.removeAllChildren();

            if (cacheFilterMappings == null)
                return;
            for (int i = 0; i < cacheFilterMappings.size(); i++) {
                String className = (String) ((Vector) cacheFilterMappings.elementAt(i)).elementAt(0);
                String attributeName = (String) ((Vector) cacheFilterMappings.elementAt(i)).elementAt(1);
                String methodName = (String) ((Vector) cacheFilterMappings.elementAt(i)).elementAt(2);

                // A null cell becomes a single space, the same placeholder SetCacheFilterPanel
                // uses for missing attributes.
                if (className == null)
                    className = " ";
                if (attributeName == null)
                    attributeName = " ";
                if (methodName == null)
                    methodName = " ";

                Hashtable ht = new Hashtable();
                ht.put("className", className);
                ht.put("dynacacheAttributeName", attributeName);
                ht.put("methodName", methodName);
                ht.put("display", "false");
                // Each map node is labelled with its method name and marked display=false.
                CMTreeNode mapNode = new CMTreeNode("map", methodName, ht);

                propertyNode.add(mapNode);
            }

        }

    }

    /**
     * Sets up the Advanced Panel
     *
     * @return JScrollPane Resulting JScrollPane for this panel
     */
    public JScrollPane SetAdvancedPanel() {
        methodID = "SetAdvancedPanel";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // If any level is missing (Components, this component, or its property node), the method
        // returns null and builds no panel.
        CMTreeNode compNode = instanceTree.findSubTree("Components");
        if (compNode == null) {
            return null;
        }
        CMTreeNode curNode = compNode.findSubTree(TAG_NAME, DISPLAY_VALUE);
        if (curNode == null) {
            return null;
        }
        CMTreeNode propertyNode = curNode.findSubTree("property", "property");
        if (propertyNode == null) {
            return null;
        }

        Hashtable compAttrs = curNode.getAttrs();
        String component = (String) compAttrs.get("name");
        // Only a component whose name attribute is DynaCacheFilterMappings switches on the table
        // handling.
        if (component.equals(CACHE_FILTER)) {
            isCacheFilter = true;
        }

        Hashtable attributes = propertyNode.getAttrs();
        boolean bStart = false;
        String display = (String) attributes.get("display");
        // Same fallback as setAdvancedAttributes: a property node holding only display hands over
        // to its start child, and then every control is built as a start entry.
        if (attributes == null || (display != null && attributes.size() == 1)) {
            // no attributes under component property node
            // looks for start node
            CMTreeNode startNode = propertyNode.findSubTree("start", "start");
            if (startNode == null) {
                return null;
            }
            attributes = startNode.getAttrs();
            bStart = true;
        }
        // GUI numbers start at 1 and advance only for entries that get a control, so the
        // ht_AdvGUIComps keys stay contiguous and line up with the advCompValues indexes; the
        // Hashtable key order sets the on-screen order.
        int nGuiNumber = 1;
        for (Enumeration e = attributes.keys(); e.hasMoreElements();) {
            String strKey = (String) e.nextElement();
            String strElement = (String) attributes.get(strKey);

            // if display = false
            if (strKey.equals("display") && strElement.equalsIgnoreCase("false")) {
                continue;
            }

            JComponent curLabel = null;
            // disableBlaze gets no text label
            if (!bStart && !(strKey.equals("disableBlaze"))) {
                curLabel = new JLabel(ConfigManagerString.get(strKey));
            }
            JComponent curComp = null;
            Vector curVector = new Vector();
            curVector.add(strKey);
            try {
                // The stored value picks the control: an integer string such as 30 gives a numeric
                // field holding Integer 30.
                int nNumber = Integer.parseInt(strElement);

                curComp = new CMNumericTextField(20);
                curVector.add(new Integer(nNumber));
            } catch (NumberFormatException nfe) {
                // The words on, off, true or false, in any case, become a checkbox with a Boolean
                // that is true for on or true; any other text becomes a plain text field holding
                // the string.
                if (strElement.equalsIgnoreCase("off") || strElement.equalsIgnoreCase("on") || strElement.equalsIgnoreCase("true") || strElement.equalsIgnoreCase("false")) {
                    // disableBlaze gets no checkbox field
                    if (!(strKey.equals("disableBlaze"))) {
                        curComp = new CMCheckBox(ConfigManagerString.get(new StringBuffer("start").append(strKey).toString()));
                    }
                    // Checkboxes from the start node get a single-space label in place of the text
                    // label.
                    if (bStart) {
                        curLabel = new JLabel(" ");
                    }
                    if (strElement.equalsIgnoreCase("off") || strElement.equalsIgnoreCase("false")) {
                        curVector.add(new Boolean(false));
                    } else {
                        curVector.add(new Boolean(true));
                    }
                } else {
                    curComp = new CMTextField(20);
                    curVector.add(strElement);
                }
            }
            advCompValues.add(curVector);

            CMGuiComponent guiComp = new CMGuiComponent(nGuiNumber, componentName);
            guiComp.setLabel(curLabel);
            guiComp.setSwingComponent(curComp);
            ht_AdvGUIComps.put(new Integer(nGuiNumber), guiComp);

            nGuiNumber++;
        }
        // The superclass lays out the controls stored in ht_AdvGUIComps.
        return super.SetAdvancedPanel();
    }

    /**
     * Sets up the Cache Filter panel if in the case of DynaCacheFilterMappings component
     */
    public JScrollPane SetCacheFilterPanel() {
        CMTreeNode compNode = instanceTree.findSubTree("Components");
        if (compNode == null) {
            return null;
        }

        CMTreeNode curNode = compNode.findSubTree(TAG_NAME, DISPLAY_VALUE);
        if (curNode == null) {
            return null;
        }

        CMTreeNode propertyNode = curNode.findSubTree("property", "property");
        if (propertyNode == null) {
            return null;
        }

        // This local list is separate from the cacheFilterMappings field; it holds one [className,
        // dynacacheAttributeName, methodName] row per map child, and children with other tags are
        // skipped.
        Vector cacheFilterMappings = new Vector();
        for (Enumeration children = propertyNode.children(); children.hasMoreElements();) {
            CMTreeNode map = (CMTreeNode) children.nextElement();
            if (map.getTagName().equals("map")) {
                String className = map.getAttrValue("className");
                String attributeName = map.getAttrValue("dynacacheAttributeName");
                String methodName = map.getAttrValue("methodName");

                // A missing attribute shows as a single space in its cell.
                if (className == null)
                    className = " ";
                if (attributeName == null)
                    attributeName = " ";
                if (methodName == null)
                    methodName = " ";

                cacheFilterMappings.addElement(new Vector());
                ((Vector) cacheFilterMappings.lastElement()).addElement(className);
                ((Vector) cacheFilterMappings.lastElement()).addElement(attributeName);
                ((Vector) cacheFilterMappings.lastElement()).addElement(methodName);
            }
        }

        JPanel tablePane = new JPanel();
        tablePane.setBorder(BorderFactory.createEmptyBorder(10, 10, 20, 20));
        tablePane.setLayout(new BorderLayout(10, 10));
        tablePane.setMinimumSize(new Dimension(200, 30));
        tablePane.setPreferredSize(new Dimension(200, 30));
        tablePane.setMaximumSize(new Dimension(200, 30));

        // One String column class for each of the three mapping attributes.
        vColClasses = new Vector();
        vColClasses.add("String");
        vColClasses.add("String");
        vColClasses.add("String");

        Vector vColumns = new Vector();
        vColumns.add("className");
        vColumns.add("dynacacheAttributeName");
        vColumns.add("methodName");

        // The model starts empty, and the stored rows are added once the table exists.
        MyTableModel myModel = new MyTableModel(new Vector(), vColumns);

        userTable = new JTable(myModel);
        for (int i = 0; i < cacheFilterMappings.size(); i++) {
            Vector vRow = (Vector) cacheFilterMappings.elementAt(i);
            ((DefaultTableModel) userTable.getModel()).addRow(vRow);
        }
        // 1 is ListSelectionModel.SINGLE_INTERVAL_SELECTION, which lets the user select one
        // contiguous block of rows.
        userTable.setSelectionMode(1);
        return new JScrollPane(userTable);
    }

    /**
     * Set attributes to the tree
     *
     * @param node The node to be configured
     */
    public CMTreeNode setAttributes(CMTreeNode node) {
        methodID = "setAttributes";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // This local variable shadows the field with the ComponentProperties type so that its
        // getters can be called.
        ComponentProperties newProperties = (ComponentProperties) this.newProperties;

        Hashtable attributes = node.getAttrs();
        attributes.put("name", newProperties.getCompName());
        attributes.put("compClassName", newProperties.getCompClassName());
        // The enable flag is stored on the node as the string true or false.
        String status = (new Boolean(newProperties.getCompEnable())).toString();
        attributes.put("enable", status);
        // For the two rule display values the same status is mirrored elsewhere: Rule-based
        // Discount Configuration sets RulesBasedDiscount on the Discount node, and Rule Services
        // sets enabled on the RulesSystem component under ToolsGeneralConfig.
        if (DISPLAY_VALUE.equals(RULE_BASED)) {
            CMTreeNode targetNode = instanceTree.findSubTree("Discount");
            targetNode.modifyAttrValue("RulesBasedDiscount", status);
        }
        if (DISPLAY_VALUE.equals(RULE_SERVICES)) {
            CMTreeNode toolsNode = instanceTree.findSubTree("ToolsGeneralConfig");
            CMTreeNode targetNode = toolsNode.findSubTree("component", "RulesSystem");
            targetNode.modifyAttrValue("enabled", status);
        }
        return node;
    }

    /**
     * Set the name of the component
     *
     * @param compName The component's component name
     */
    public void setComponentName(String compName) {
        methodID = "setComponentName";
        out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
        componentName = compName;
    }

    /**
     * Sets the fields for each component in the GUI
     */
    public void setFields() {
        methodID = "setFields";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Set the fields from newProperties and advCompValues
        Hashtable curAttributes = newProperties.getProperties();
        // Restores the general controls from newProperties by GUI number, the reverse of
        // GetCurrentProperties.
        for (int i = 0; i < ht_GenGUIComps.size(); i++) {
            CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
            JComponent comp = cmgui.getSwingComponent();
            if (comp instanceof CMTextField) {
                String strValue = (String) curAttributes.get(new Integer(i + 1));
                ((CMTextField) comp).setText(strValue);
            } else if (comp instanceof CMCheckBox) {
                Boolean boolValue = (Boolean) curAttributes.get(new Integer(i + 1));
                ((CMCheckBox) comp).setSelected(boolValue.booleanValue());
            }
        }

        // Restores each advanced control from position 1 of its advCompValues entry, testing the
        // control types in the same order as GetCurrentAdvancedProperties.
        for (int i = 0; i < ht_AdvGUIComps.size(); i++) {
            CMGuiComponent cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(i + 1));
            JComponent comp = cmgui.getSwingComponent();
            Vector curVector = (Vector) advCompValues.elementAt(i);
            if (comp instanceof CMNumericTextField) {
                Integer iValue = (Integer) curVector.elementAt(1);
                ((CMNumericTextField) comp).setText(iValue.toString());
            } else if (comp instanceof CMTextField) {
                String strValue = (String) curVector.elementAt(1);
                ((CMTextField) comp).setText(strValue);
            } else if (comp instanceof CMCheckBox) {
                Boolean boolValue = (Boolean) curVector.elementAt(1);
                ((CMCheckBox) comp).setSelected(boolValue.booleanValue());
            }
        }

        // This object becomes the table's mouse listener only for the cache filter component.
        if (isCacheFilter) {
            userTable.addMouseListener(this);
        }

        super.setFields();
    }

    /**
     * Set item's component name.
     *
     * @param name name for this item
     */
    public void setItemName(String name) {
        super.setItemName(name);
        // After the superclass stores the name, TAG_NAME is set to component, the tag addNode
        // gives the new node.
        TAG_NAME = "component";
        return;
    }

}
