/*
 * Configures a key set tied to a cacheable URL. The general panel holds a display value, hash key
 * and member key, and the advanced table holds key names with mandatory flags. Values come from
 * the instance tree into originalProperties through setParameters and GetValuesFromFile, from the
 * Swing fields into newProperties through GetCurrentProperties and GetCurrentAdvancedProperties,
 * and go back to tree node attributes through setAttributes, setAdvancedAttributes and
 * RefreshTree. In wizard mode one instance manages several key sets as tabs. SetGeneralPanel must
 * build vKeySets, with this object at index 0, before checkProperties, setWizFields or RefreshTree
 * walk it up to the cacheable URL's key-set count. Validation collects errors into a CMDialog and
 * returns one combined flag.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.MouseListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class KeySet extends CMTopLevelComponent implements MouseListener, TableModelListener {
    /**
     * True until the wizard branch of SetGeneralPanel has run once; it decides whether that method
     * creates new key-set instances or reuses the ones already in vKeySets.
     */
    private boolean bFirstTime;
    /**
     * Set through setCacheableURL; its component name and display value locate the parent node in
     * the cache tree, and its getNumKeySets bounds every loop over vKeySets.
     */
    private CacheableURL refCacheableURL; // keeping a reference to
                                          // cacheableURL 
    // key set components shown as tabs in the wizard;
    // the first one is this component
    private Vector vKeySets = null;

    public KeySet() {
        // Both property holders start empty; originalProperties is filled from the instance tree,
        // and newProperties from the GUI fields.
        originalProperties = new CacheProperties();

        newProperties = new CacheProperties();

        bFirstTime = true;
    }

    public CMDialog ConfigureComponent() {
        writeLog(componentName + " : ConfigureComponent()", 8);
        // This dialog has no messages yet; it is returned unchanged when a remote call or other
        // failure ends the method early.
        CMDialog dlgReturn = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

        try {
            // check if on remote machine
            if (InetAddress.getLocalHost().getHostName().equals(strHost) == false) {
                bRemoteExecute = true;
                dlgReturn = cmLoader.getServerObj().configureComponent(this);
                return dlgReturn;
            }
        } catch (UnknownHostException wats) {
            // An unknown local host is only printed, and control falls through to the local
            // success message.
            wats.printStackTrace();
        } catch (RemoteException rex) {
            rex.printStackTrace();
            return dlgReturn;
        } catch (Exception e) {
            return dlgReturn;
        }

        // Reached only on the local path; nothing is configured here beyond adding the success
        // message.
        dlgReturn.addMessage(ConfigManagerString.get("Cache_succ_Config", clientLocale), CMDialog.INFO);
        return dlgReturn;
    }

    // reads the key table (advanced component 1) into the new properties
    public void GetCurrentAdvancedProperties() {
        writeLog(componentName + ": GetCurrentAdvancedProperties()", 8);

        // Advanced component 1 is assumed to be the keys table; the cast fails if another widget
        // is stored under that key.
        CMGuiComponent cgTmp = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(1));
        JTable tblKeys = (JTable)cgTmp.getSwingComponent();

        CellEditor tableCellEditor = tblKeys.getCellEditor();

        // Stopping an active edit commits the value being typed into the model; without it,
        // getValueAt would still return the old cell value.
        if (tableCellEditor != null) {
            tableCellEditor.stopCellEditing();
        }

        Vector vData = new Vector();
        int iRows = tblKeys.getRowCount();
        int iCols = tblKeys.getColumnCount();

        for (int i = 0; i < iRows; i++) {
            vData.addElement(new Vector());

            for (int j = 0; j < iCols; j++) {
                Vector vRowData = (Vector)vData.elementAt(i);

                // Column 0 holds the key name; every other column is read as a Boolean flag.
                if (j == 0) {
                    vRowData.addElement((String)tblKeys.getValueAt(i, j));
                } else { // j == 1
                    boolean bValue;

                    // An untouched check box cell can be null, so it is stored as false; for
                    // example, the row ["k1", null] becomes ["k1", FALSE].
                    if (tblKeys.getValueAt(i, j) == null) {
                        bValue = false;
                    } else {
                        bValue = ((Boolean)tblKeys.getValueAt(i, j)).booleanValue();
                    }

                    vRowData.addElement(new Boolean(bValue));
                }
            }
        }

        ((CacheProperties)newProperties).setKeys(vData);
    }

    // set the keySetProperties hashtable
    public void GetCurrentProperties() {
        writeLog(componentName + " : GetCurrentProperties()", 8);

        // Only the wizard shows an editable display-value field at general position 1, so
        // DISPLAY_VALUE is refreshed from it only in that mode.
        if (bWizard) {
            // set display_value
            DISPLAY_VALUE = ((CMTextField)(((CMGuiComponent)ht_GenGUIComps.get(new Integer(1))).getSwingComponent())).getText();
        }

        int i;
        // general
        Hashtable wizFields = new Hashtable();

        // General components are keyed by 1-based Integers, so position i maps to key i + 1, and
        // the same key is used in wizFields.
        for (i = 0; i < ht_GenGUIComps.size(); i++) {
            CMGuiComponent cgTmp = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));
            JComponent jcTmp = cgTmp.getSwingComponent();

            // Numeric fields are stored as Integer, and an empty entry is stored as 1. A
            // non-numeric entry would throw NumberFormatException from the Integer constructor.
            if (jcTmp instanceof CMNumericTextField) {
                String text = ((CMNumericTextField)jcTmp).getText();
                if (text.length() == 0)
                    wizFields.put(new Integer(i + 1), new Integer("1"));
                else
                    wizFields.put(new Integer(i + 1), new Integer(text));
            } else if (jcTmp instanceof CMTextField) {
                // Plain text fields are stored as the raw String, so an empty field is stored as
                // an empty string.
                String text = ((CMTextField)jcTmp).getText();
                wizFields.put(new Integer(i + 1), text);
            }
        }

        if (newProperties == null) {
            // Recreated with the loader's connection when missing, so setKeySetProperties always
            // has a target.
            newProperties = new CacheProperties(cmLoader);
        }

        ((CacheProperties)newProperties).setKeySetProperties(wizFields);
    }

    // try to get the values for the class instance variables from the
    // the file in the instance tree
    private boolean GetValuesFromFile() {
        writeLog(componentName + " : GetValuesFromFile()", 8);

        // Looks up the CacheableURL subtree named by strParent; the key set node is one of its
        // children, matched by display value.
        CMTreeNode ctnCacheableURLs = instanceTree.findSubTree("CacheableURL", strParent);

        Enumeration eChildren = ctnCacheableURLs.children();

        while (eChildren.hasMoreElements()) {
            CMTreeNode ctnTmp = (CMTreeNode)eChildren.nextElement();

            // Non-matching children are skipped; the break below runs only after the first match,
            // so later children with the same display value are ignored.
            if (ctnTmp.getDisplayValue().equals(DISPLAY_VALUE) == false) {
                continue;
            } else {
                // set attributes from the tree
                Hashtable htAttr = ctnTmp.getAttrs();

                ((CacheProperties)originalProperties).setHashKey((String)htAttr.get("HashKey"));
                ((CacheProperties)originalProperties).setMemberKey((String)htAttr.get("MemberKey"));

                // get the keys
                Vector vDestKeys = new Vector();
                // Each child of the matching node is one key, turned into a two-element row [name,
                // mandatory] to match the table layout.
                Enumeration eKeys = ctnTmp.children();

                while (eKeys.hasMoreElements()) {
                    // new Boolean(String) is true only for "true" in any case; a missing
                    // isMandatory attribute gives false.
                    Hashtable htKey = ((CMTreeNode)eKeys.nextElement()).getAttrs();

                    vDestKeys.addElement(new Vector());
                    ((Vector)vDestKeys.lastElement()).addElement((String)htKey.get("name"));
                    ((Vector)vDestKeys.lastElement()).addElement(new Boolean((String)htKey.get("isMandatory")));
                }

                ((CacheProperties)originalProperties).setKeys(vDestKeys);
            }

            // If no child matches, originalProperties is left unchanged; the method still returns
            // true.
            break;
        }

        return true;
    }

    /**
     * Adds tree nodes for the key sets that are not in the tree yet and selects this component's node.
     */
    public boolean RefreshTree() {
        writeLog(componentName + " : RefreshTree()", 8);

        DefaultTreeModel dtm = (DefaultTreeModel)Cache.cacheTree.getModel();
        CMTreeNode ctnRoot = (CMTreeNode)dtm.getRoot();
        CMTreeNode ctnAdd = ctnRoot;
        CMComponent comp;
        CMTreeNode ctnTmp;

        // Finds the URL's node under the cache tree root; new key set nodes are appended beneath
        // it.
        ctnTmp = ctnAdd.findSubTree(TAG_NAME, DISPLAY_VALUE);
        ctnAdd = ctnAdd.findSubTree(refCacheableURL.getComponentName(), refCacheableURL.getDisplayValue());

        // first modify the attributes
        for (int i = 0; i < refCacheableURL.getNumKeySets(); i++) {
            // Each key set pushes its field values into its properties before its node is looked
            // up or created, so a new node gets current attributes.
            comp = (CMComponent)vKeySets.elementAt(i);
            comp.setCurrentProperties();

            // A key set whose node already exists is left alone here; only missing nodes are
            // inserted.
            ctnTmp = ctnAdd.findSubTree(comp.getComponentName(), comp.getDisplayValue());

            // creating a new node
            if (ctnTmp == null) {
                ctnTmp = new CMTreeNode(comp.getComponentName(), comp.getDisplayValue(), null);
                comp.setAttributes(ctnTmp);

                // Inserting through the DefaultTreeModel fires insertion events so the tree
                // display updates; the node goes at the end of the URL node's children.
                dtm.insertNodeInto(ctnTmp, ctnAdd, ctnAdd.getChildCount());
            }
        }

        // highlight the current node
        TreePath tpCur = getCurrentSelectionPath(getComponentName(), getDisplayValue(), 0, -1);

        // setSelectionPath can expand ancestor nodes, which fires tree-will-expand events; the
        // listener is detached for the call and reattached right after.
        Cache.cacheTree.removeTreeWillExpandListener(Cache.mtel);
        Cache.cacheTree.setSelectionPath(tpCur);
        Cache.cacheTree.addTreeWillExpandListener(Cache.mtel);
        stepPanel.validate();

        return true;
    }

    // get the advanced panel corresponding to the KeySet component
    public JScrollPane SetAdvancedPanel() {
        writeLog(componentName + " : SetAdvancedPanel()", 8);

        JScrollPane jsPane = null;
        JPanel jp = new JPanel();
        jp.setLayout(new GridLayout(0, 1, 5, 5)); // 0 = row, 1 = col, 5,5 =gap hor/vert

        // only the table component is used
        int i;

        // Walks every advanced component but keeps only the last JTable it finds; the result is
        // null if none is a JTable.
        for (i = 0; i < ht_AdvGUIComps.size(); i++) {
            Integer intKey = new Integer(i + 1);
            CMGuiComponent cgTmp = (CMGuiComponent)ht_AdvGUIComps.get(intKey);
            cgTmp.getLabel();
            JComponent jcTmp = cgTmp.getSwingComponent();

            if (jcTmp instanceof JTable) {
                JTable jtTmp = (JTable)jcTmp;

                // One contiguous block of rows can be selected at a time.
                jtTmp.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
                jtTmp.setToolTipText(null);
                jtTmp.getTableHeader().setToolTipText(null);

                DefaultTableColumnModel dtcl = (DefaultTableColumnModel)jtTmp.getColumnModel();
                TableColumn tcName = dtcl.getColumn(0);
                TableColumn tcValue = dtcl.getColumn(1);
                int iWidthName = getPreferredWidthForColumn(tcName, jtTmp);
                int iWidthValue = getPreferredWidthForColumn(tcValue, jtTmp);

                // Each column's minimum width is set to its preferred width so neither the name
                // nor the flag column shrinks below its content.
                tcName.setMinWidth(iWidthName);
                tcValue.setMinWidth(iWidthValue);
                jtTmp.sizeColumnsToFit(JTable.AUTO_RESIZE_OFF);

                jsPane = new JScrollPane(jtTmp);
            }
        }

        if (vColClasses == null) {
            vColClasses = new Vector();
        }
        // These entries describe the two table columns, key name as String and mandatory flag as
        // Boolean, and are appended on each call.
        vColClasses.add("String");
        vColClasses.add("Boolean");

        jp.add(jsPane);
        return jsPane;
    }

    public void SetData() {
        writeLog(componentName + " : SetData()", 8);

        // The original properties get the loader's server connection before the superclass's data
        // setup runs.
        originalProperties.setServerConnection(cmLoader);
        super.SetData();
    }

    // get the general panel corresponding to the KeySet component
    public JPanel SetGeneralPanel() {
        writeLog(componentName + " : SetGeneralPanel()", 8);

        // In wizard mode each key set of the cacheable URL gets its own tab; otherwise the plain
        // general panel is returned.
        if (bWizard == true) { // if wizard use tabbed style
            int iNumKeys = refCacheableURL.getNumKeySets();
            JPanel jpAll = new JPanel();
            JPanel jpTmp = null;
            KeySet keyTmp = null;

            jpAll.setLayout(new BorderLayout());

            JTabbedPane jtp = new JTabbedPane();

            if (bFirstTime == true && vKeySets == null) {
                vKeySets = new Vector();
            }

            for (int i = 0; i < iNumKeys; i++) {
                keyTmp = null;

                // On later calls existing instances are reused. Their wizard flag is cleared for
                // the nested call so it takes the plain branch instead of building tabs again, and
                // then set back to true.
                if (bFirstTime == false && i < vKeySets.size()) {
                    keyTmp = (KeySet)vKeySets.elementAt(i);
                    keyTmp.setWizard(false);

                    jpTmp = keyTmp.SetGeneralPanel();

                    keyTmp.setWizard(true);
                } else {
                    // The first tab is this object. Calling super avoids re-entering this method's
                    // wizard branch.
                    if (i == 0) {
                        keyTmp = this;
                        jpTmp = super.SetGeneralPanel();
                    } else {
                        try {
                            // Further key sets are new instances from the loader with the same
                            // component name and cacheable URL; their panels are built before
                            // their wizard flag is set.
                            keyTmp = (KeySet)cmLoader.createClassInstance(componentName, null);
                            keyTmp.setComponentName(componentName);
                            keyTmp.setCacheableURL(refCacheableURL);
                        } catch (CMSysException cmsyse) {
                            System.out.println(cmsyse.getMessage());
                        }

                        jpTmp = keyTmp.SetGeneralPanel();

                        keyTmp.setWizard(true);
                    }

                    // Only new instances are appended. If the key-set count grew since the last
                    // call, the extra tabs are created here, while existing entries keep their
                    // index.
                    vKeySets.addElement(keyTmp);
                }

                keyTmp.setCurrentProperties();

                // A key set without a display value gets a numbered title, so the third one is the
                // localized key-set label followed by "3".
                if (keyTmp.getDisplayValue() == null || keyTmp.getDisplayValue().length() == 0) {
                    jtp.add(ConfigManagerString.get("CacheWiz_ttl_keySet") + (i + 1), jpTmp);
                } else {
                    jtp.add(keyTmp.getDisplayValue(), jpTmp);
                }
            }

            bFirstTime = false;

            jpAll.add(jtp, BorderLayout.CENTER);
            return jpAll;
        } else {
            return super.SetGeneralPanel();
        }
    }

    public void changeNode() {
        writeLog(componentName + " : changeNode()", 8);

        // get the current treenode
        CMTreeNode ctnCacheableURLs = instanceTree.findSubTree("CacheableURL", strParent);
        CMTreeNode ctnTmp = null;
        Enumeration eChildren = ctnCacheableURLs.children();

        while (eChildren.hasMoreElements()) {
            ctnTmp = (CMTreeNode)eChildren.nextElement();

            if (ctnTmp.getDisplayValue().equals(DISPLAY_VALUE) == false) {
                continue;
            }

            // Field values are read into newProperties first, because setAttributes copies HashKey
            // and MemberKey from newProperties onto the node.
            GetCurrentProperties();
            setCurrentAdvancedProperties();

            // update the attributes of the node
            setAttributes(ctnTmp);
            // Rebuilds the key child nodes from originalProperties' key list; only the first
            // matching node is updated.
            setAdvancedAttributes(ctnTmp);
            break;
        }
    }

    private boolean checkCurrentProperties(CMDialog cmDlg) {
        writeLog(componentName + " : checkCurrentProperties()", 8);

        boolean bValid = true;
        String str = null;

        if (cmDlg == null) {
            // A missing dialog is replaced by a local one, so messages are always collected and
            // shown at the end.
            cmDlg = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
        }

        // general
        if (bWizard) {
            // General position 1 is the display value. It must be 1 to 50 characters, so an entry
            // of 51 characters is rejected.
            str = ((CMTextField)(((CMGuiComponent)ht_GenGUIComps.get(new Integer(1))).getSwingComponent())).getText();

            // TODO: remove harcoded values
            if (str.length() == 0) {
                cmDlg.addMessage(ConfigManagerString.get("Cache_err_txtKeySet"), CMDialog.ERROR);
                // bValid &= false clears the flag while letting the remaining checks run, so every
                // error is collected in one dialog.
                bValid &= false;
            } else if (str.length() > 50) {
                cmDlg.addMessage(ConfigManagerString.get("Cache_err_InvalidtxtKeySet"), CMDialog.ERROR);
                bValid &= false;
            }

            // General position 5 is a numeric count that must parse to a value from 0 to 50.
            str = ((CMNumericTextField)(((CMGuiComponent)ht_GenGUIComps.get(new Integer(5))).getSwingComponent())).getText();
            int iValue = -1;

            if (str.length() == 0) {
                cmDlg.addMessage(ConfigManagerString.get("CacheWiz_err_numKeys"), CMDialog.ERROR);
                bValid &= false;
            } else {
                try {
                    iValue = Integer.parseInt(str);

                    if (iValue > 50) {
                        cmDlg.addMessage(ConfigManagerString.get("CacheWiz_err_InvalidnumKeys"), CMDialog.ERROR);
                        bValid &= false;
                    }
                } catch (NumberFormatException nfe) {
                    cmDlg.addMessage(ConfigManagerString.get("CacheWiz_err_InvalidnumKeys"), CMDialog.ERROR);
                    bValid &= false;
                }
            }

            // An empty or unparsable entry leaves iValue at -1, so it gets this message as well as
            // the earlier one; a parsed negative number gets only this one.
            if (iValue < 0) {
                cmDlg.addMessage(ConfigManagerString.get("CacheWiz_err_numKeys"), CMDialog.ERROR);
                bValid &= false;
            }

            // check if it is a duplicate KeySet
            if (checkDuplicateKeySets()) {
                cmDlg.addMessage(ConfigManagerString.get("CacheWiz_dup_KeySet"), CMDialog.ERROR);
                bValid &= false;
            }

            // remove the existing nodes
            removeNodes(wizardIndex, getComponentName(), getDisplayValue());
        }

        // hashkey
        str = ((CMTextField)(((CMGuiComponent)ht_GenGUIComps.get(new Integer(2))).getSwingComponent())).getText();

        // TODO: remove harcoded value
        if (str.length() == 0) {
            cmDlg.addMessage(ConfigManagerString.get("Cache_err_HashKey"), CMDialog.ERROR);
            bValid &= false;
        } else if (str.length() > 50) {
            cmDlg.addMessage(ConfigManagerString.get("Cache_err_InvalidHashKey"), CMDialog.ERROR);
            bValid &= false;
        }

        // memberkey
        str = ((CMTextField)(((CMGuiComponent)ht_GenGUIComps.get(new Integer(3))).getSwingComponent())).getText();

        // TODO: remove harcoded value
        if (str.length() == 0) {
            cmDlg.addMessage(ConfigManagerString.get("Cache_err_MemberKey"), CMDialog.ERROR);
            bValid &= false;
        } else if (str.length() > 50) {
            cmDlg.addMessage(ConfigManagerString.get("Cache_err_InvalidMemberKey"), CMDialog.ERROR);
            bValid &= false;
        }

        // The keys table is checked only outside the wizard, and it is first read into
        // newProperties.
        if (bWizard == false) {
            // Check things in the table
            JTable jtblKey = (JTable)((CMGuiComponent)ht_AdvGUIComps.get(new Integer(1))).getSwingComponent();

            if (jtblKey != null) {
                GetCurrentAdvancedProperties();

                for (int i = 0; i < jtblKey.getRowCount(); i++) {
                    str = (String)jtblKey.getValueAt(i, 0);

                    if (str == null || str.length() <= 0) {
                        cmDlg.addMessage(ConfigManagerString.get("Cache_err_KeySet"), CMDialog.ERROR);
                        bValid &= false;
                    } else if (str.length() > 50) {
                        cmDlg.addMessage(ConfigManagerString.get("Cache_err_KeySetTooLong"), CMDialog.ERROR);
                        bValid &= false;
                    } else {
                        // check the entries for key name value
                        for (int j = 0; j < str.length(); j++) {
                            // Key names may contain only ASCII letters, digits and spaces. For
                            // example, "k-1" is rejected at the hyphen.
                            if (!((str.charAt(j) >= 'A' && str.charAt(j) <= 'Z')
                                  || (str.charAt(j) >= 'a' && str.charAt(j) <= 'z')
                                  || (str.charAt(j) >= '0' && str.charAt(j) <= '9')
                                  || (str.charAt(j) == ' '))) {
                                cmDlg.addMessage(ConfigManagerString.get("Cache_err_InvalidKeySet"), CMDialog.ERROR);
                                bValid &= false;
                                break;
                            } else if (str.charAt(0) == ' '
                                       || str.charAt(str.length() - 1) == ' ') {
                                cmDlg.addMessage(ConfigManagerString.get("Cache_err_KeySetBlanks"), CMDialog.ERROR);
                                bValid &= false;
                                break;
                            }
                        }

                        // Once any error has been recorded, including one from the general fields,
                        // the row loop ends here; later rows and this row's duplicate check are
                        // skipped.
                        if (!bValid) {
                            break;
                        }
                    }

                    // checkKey compares this name with every other row, so two rows named "k1"
                    // each produce a duplicate message.
                    if (checkKey((String)jtblKey.getValueAt(i, 0), i) == false) {
                        cmDlg.addMessage(ConfigManagerString.get("Cache_dup_Key"), CMDialog.ERROR);
                        bValid &= false;
                    }
                }
            }
        }

        // Messages are shown whether or not validation passed.
        cmDlg.showMessages();
        return bValid;
    }

    public boolean checkDuplicateKeySets() {
        writeLog(componentName + " : checkDuplicateKeySets()", 8);

        DefaultTreeModel dtm = (DefaultTreeModel)Cache.cacheTree.getModel();
        CMTreeNode ctnRoot = (CMTreeNode)dtm.getRoot();
        CMTreeNode ctnTmp;

        // A duplicate means the cache tree already has a node with this component name and display
        // value under the cacheable URL's node. Without that URL node, the answer is false.
        ctnTmp = ctnRoot.findSubTree(refCacheableURL.getComponentName(), refCacheableURL.getDisplayValue());

        if (ctnTmp != null) {
            ctnTmp = ctnTmp.findSubTree(getComponentName(), getDisplayValue());

            if (ctnTmp != null) {
                return true;
            }

            return false;
        }

        return false;
    }

    private boolean checkKey(String key, int iRow) {
        writeLog(componentName + " : checkKey()", 8);

        boolean bValid = true;
        String s;
        JTable jtKey = (JTable)((CMGuiComponent)ht_AdvGUIComps.get(new Integer(1))).getSwingComponent();

        // The row being checked is skipped so a name does not match itself, and null cells never
        // match.
        for (int i = 0; i < jtKey.getRowCount(); i++) {
            if (i == iRow) {
                continue;
            }

            s = (String)jtKey.getValueAt(i, 0);

            if (s != null && s.equals(key)) {
                bValid = false;
                break;
            }
        }

        return bValid;
    }

    public boolean checkProperties() {
        writeLog(componentName + " : checkProperties()", 8);

        boolean bValid = true;

        // In wizard mode each key set is validated with its own dialog, titled by its display
        // value or its number.
        if (bWizard) {
            KeySet keyTmp = null;
            Hashtable htWizard = ht_GenGUIComps;

            for (int i = 0; i < refCacheableURL.getNumKeySets(); i++) {
                keyTmp = (KeySet)vKeySets.elementAt(i);
                keyTmp.setWizard(true);

                // This object's general-component table points at each key set's fields during its
                // check, and the original table is restored after the loop.
                ht_GenGUIComps = keyTmp.getGenGUI();

                CMDialog cmDlg;

                if (keyTmp.getDisplayValue() == null || keyTmp.getDisplayValue().length() == 0) {
                    cmDlg = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), ConfigManagerString.get("CacheWiz_ttl_keySet") + (i + 1), bCmdLine);
                } else {
                    cmDlg = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), keyTmp.getDisplayValue(), bCmdLine);
                }

                // The compound &= always evaluates the right side, so every key set is checked
                // even after an earlier one fails.
                bValid &= keyTmp.checkCurrentProperties(cmDlg);
            }

            ht_GenGUIComps = htWizard;

        } else {
            bValid = checkCurrentProperties(null);
        }

        return bValid;
    }

    public void displayComponent(JPanel panel) {
        // The title shown is the tag name and display value joined by " - ".
        strTitle = TAG_NAME + " - " + DISPLAY_VALUE;
        super.displayComponent(panel);
    }

    public CacheableURL getCacheableURL() {
        return refCacheableURL;
    }

    public Hashtable getGenGUI() {
        return ht_GenGUIComps;
    }

    public Vector getKeySets() {
        return vKeySets;
    }

    // removes all the nodes below the node of the associated cacheable URL
    public void removeNodes(int index, String compName, String displayValue) {
        writeLog(componentName + " : removeNodes()", 8);

        DefaultTreeModel dt = (DefaultTreeModel)Cache.cacheTree.getModel();
        CMTreeNode ctnRoot = (CMTreeNode)dt.getRoot();

        CMTreeNode ctnFather = ctnRoot;

        // Clears every child of the cacheable URL's node in the cache tree; if that node is not
        // found, nothing happens.
        ctnFather = ctnFather.findSubTree(refCacheableURL.getComponentName(), refCacheableURL.getDisplayValue());

        if (ctnFather != null) {
            ctnFather.removeAllChildren();
        }
    }

    public void setAdvancedAttributes(CMTreeNode ctnTmp) {
        writeLog(componentName + " : setAdvancedAttributes()", 8);

        // Stopping an active edit commits it to the table model before the key list is used.
        JTable jt = (JTable)((CMGuiComponent)ht_AdvGUIComps.get(new Integer(1))).getSwingComponent();
        CellEditor tce = jt.getCellEditor();

        if (tce != null) {
            tce.stopCellEditing();
        }

        // The target key list comes from originalProperties, not newProperties; each entry is a
        // [name, Boolean] row.
        Vector vKeys = ((CacheProperties)originalProperties).getKeys();

        int iSize = vKeys.size();
        boolean bExists = false;

        // variables for finding the name of a key
        CMTreeNode ctnNameKey;

        String sName1, sName2;

        // Remove/add nodes for keys
        Hashtable htKeys = new Hashtable();
        // Existing child nodes are indexed by their name attribute; children without one are never
        // touched.
        Enumeration eReplacement = ctnTmp.children();

        while (eReplacement.hasMoreElements()) {
            ctnNameKey = (CMTreeNode)eReplacement.nextElement();
            sName1 = (String)ctnNameKey.getAttrs().get("name");

            if (sName1 != null) {
                htKeys.put(sName1, ctnNameKey);
            }
        }

        // An empty key list removes every named key node and returns.
        if (iSize == 0) { // no keys
            eReplacement = htKeys.keys();

            while (eReplacement.hasMoreElements()) {
                sName1 = (String)eReplacement.nextElement();
                ctnTmp.remove((CMTreeNode)htKeys.get(sName1));
            }

            return;
        } else { // add/remove nodes right away
            for (int i = 0; i < iSize; i++) {
                Hashtable htAdd = new Hashtable();
                sName1 = (String)((Vector)vKeys.elementAt(i)).elementAt(0);

                sName2 = ((Boolean)((Vector)vKeys.elementAt(i)).elementAt(1)).toString();

                // search for key names
                ctnNameKey = (CMTreeNode)htKeys.get(sName1);

                // the key is not here
                if (ctnNameKey == null) {
                    htAdd.put("name", sName1);
                    htAdd.put("isMandatory", sName2);

                    ctnNameKey = new CMTreeNode("Key", sName1, htAdd);
                    ctnTmp.add(ctnNameKey);
                } else {
                    // An existing node keeps its other attributes, gets the new mandatory flag,
                    // and is re-added at the end as a new node, so the named keys end up in
                    // key-list order.
                    htAdd = ctnNameKey.getAttrs();

                    CMTreeNode ctnFather = (CMTreeNode)ctnNameKey.getParent();
                    ctnFather.remove(ctnNameKey);

                    htAdd.put("isMandatory", sName2);

                    ctnNameKey = new CMTreeNode("Key", sName1, htAdd);
                    ctnTmp.add(ctnNameKey);
                }
            }

            // Named nodes whose name is not in the key list are removed last. With the list [k1]
            // and nodes k1 and k2, node k2 is removed.
            eReplacement = htKeys.keys();

            while (eReplacement.hasMoreElements()) {
                sName1 = (String)eReplacement.nextElement();
                bExists = false;

                for (int j = 0; j < iSize; j++) {
                    sName2 = (String)((Vector)vKeys.elementAt(j)).elementAt(0);

                    if (sName2.equals(sName1)) {
                        bExists = true;
                        break;
                    }
                }

                if (bExists == false) {
                    ctnTmp.remove((CMTreeNode)htKeys.get(sName1));
                }
            }
        }
    }

    public CMTreeNode setAttributes(CMTreeNode ctnTmp) {
        writeLog(componentName + " : setAttributes()", 8);

        Hashtable hAtt = ctnTmp.getAttrs();

        // The wizard also stores the display value as the node's name attribute.
        if (bWizard) {
            hAtt.put("name", DISPLAY_VALUE);
        }

        // HashKey and MemberKey always come from newProperties, so these must be read from the
        // fields first.
        hAtt.put("HashKey", ((CacheProperties)newProperties).getHashKey());
        hAtt.put("MemberKey", ((CacheProperties)newProperties).getMemberKey());

        ctnTmp.setAttrs(hAtt);
        return ctnTmp;
    }

    /**
     * Sets the cacheableURL to which the keySet will be associated.
     */
    public void setCacheableURL(CMComponent cacheableURL) {
        // The argument is cast, so anything other than a CacheableURL throws ClassCastException.
        refCacheableURL = (CacheableURL)cacheableURL;
    }

    /**
     * Sets the component name to the given input.
     */
    public void setComponentName(String sName) {
        writeLog(sName + " : Setting component name to : " + sName, 8);

        componentName = sName;
    }

    private void setCurrentWizFields() {
        writeLog(componentName + " : setCurrentWizFields()", 8);

        Object objTmp;
        Hashtable hProps = null;

        if (newProperties != null) {
            // Values saved by GetCurrentProperties, keyed by the same 1-based positions as the
            // general components.
            hProps = ((CacheProperties)newProperties).getKeySetProperties();
        }

        int i;

        // general
        for (i = 0; i < ht_GenGUIComps.size(); i++) {
            CMGuiComponent cgTmp = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));
            JComponent jcTmp = cgTmp.getSwingComponent();

            if (jcTmp instanceof CMNumericTextField) {
                // Without saved properties, a numeric field shows "0".
                if (hProps != null) {
                    objTmp = hProps.get(new Integer(i + 1));
                    ((CMNumericTextField)jcTmp).setText(((Integer)objTmp).toString());
                } else {
                    ((CMNumericTextField)jcTmp).setText("0");
                }
            } else if (jcTmp instanceof CMTextField) {
                // first text field -> display value
                if (i == 0) {
                    // A display value still equal to the component name is shown as an empty
                    // field.
                    if (componentName.equals(DISPLAY_VALUE) == true) {
                        ((CMTextField)jcTmp).setText("");
                    } else {
                        ((CMTextField)jcTmp).setText(DISPLAY_VALUE);
                    }
                } else {
                    // keys for the hashkey and memberkey
                    if (hProps != null) {
                        objTmp = hProps.get(new Integer(i + 1));

                        if (objTmp != null) {
                            ((CMTextField)jcTmp).setText((String)objTmp);
                        } else { // objTmp == null
                            // set default URL in the text field
                            if (bWizard == false) {
                                // Outside the wizard, a text field with no saved value gets a
                                // sample URL built from the WebServer node's HostName attribute
                                // and the Cache node's WCSAppPath attribute.
                                CMTreeNode componentNode = null;
                                String strAppPath = null;

                                componentNode = instanceTree.findSubTree("WebServer");
                                strAppPath = componentNode.getAttrValue("HostName");

                                componentNode = instanceTree.findSubTree("Cache");

                                String strHostName = componentNode.getAttrValue("WCSAppPath");

                                // make sure that we end in / before trying to
                                // append
                                if (!strHostName.endsWith("/")) {
                                    // A trailing slash is added when missing, so the app path
                                    // "app" becomes "app/" before strParent is appended.
                                    strHostName += "/";
                                }

                                // build a sample URL from the keys
                                String strManKeys = "";
                                String strOptKeys = "";
                                Vector vKeys = ((CacheProperties)newProperties).getKeys();

                                if (vKeys != null) {
                                    // Keys are split by flag. With [k1, true] and [k2, false],
                                    // strManKeys is "&k1=<k1_value>" and strOptKeys is
                                    // "&k2=<k2_value>".
                                    for (int vPos = 0; vPos < vKeys.size(); vPos++) {
                                        String strName = (String)((Vector)vKeys.elementAt(vPos)).elementAt(0);
                                        Boolean mandatory = (Boolean)((Vector)vKeys.elementAt(vPos)).elementAt(1);

                                        if (mandatory.booleanValue() == true) {
                                            strManKeys += ("&" + strName + "=<" + strName + "_value>");
                                        } else {
                                            strOptKeys += ("&" + strName + "=<" + strName + "_value>");
                                        }
                                    }
                                }

                                String strHashKey = (String)hProps.get(new Integer(2));
                                String strMemKey = (String)hProps.get(new Integer(3));

                                // The sample URL lists the member key and hash key placeholders
                                // first, then the optional keys, then the mandatory keys.
                                String strURL = "http://" + strAppPath
                                                + strHostName + strParent + "?" + strMemKey
                                                + "=<member_key_value>&" + strHashKey + "=<hash_key_value>"
                                                + strOptKeys + strManKeys;

                                ((CMTextField)jcTmp).setText(strURL);
                            }
                        }
                    } else { // hProps == null
                        ((CMTextField)jcTmp).setText("");
                    }
                }
            }
        }

        // The superclass's setFields runs after this component's general fields are filled.
        super.setFields();
    }

    public void setFields() {
        writeLog(componentName + " : setFields()", 8);

        CMGuiComponent cg;
        int i, j;

        // General fields are filled first, for every key set in wizard mode, before the keys table
        // is populated.
        setWizFields();

        for (i = 0; i < ht_AdvGUIComps.size(); i++) {
            cg = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(i + 1));
            JComponent jcTmp = cg.getSwingComponent();
            cg.getLabel();

            if (jcTmp instanceof JTable) {
                JTable jtTmpKey = (JTable)jcTmp;
                Vector vKeys;
                // The table, its model and any enclosing scroll pane report mouse and model events
                // to this component.
                jtTmpKey.addMouseListener(this);
                jtTmpKey.getModel().addTableModelListener(this);

                Component cTmp = findEnclosingScrollPane(jcTmp);

                if (cTmp != null) {
                    cTmp.addMouseListener(this);
                }

                vKeys = ((CacheProperties)newProperties).getKeys();

                // With no key list there are no rows to add, and the method returns without
                // visiting any further advanced components.
                if (vKeys == null) {
                    // nothing to set
                    return;
                }

                // Each key row is appended as given, so existing table rows stay in place.
                for (j = 0; j < vKeys.size(); j++) {
                    Vector v = (Vector)vKeys.elementAt(j);
                    ((DefaultTableModel)jtTmpKey.getModel()).addRow(v);
                }

                ((DefaultTableModel)jtTmpKey.getModel()).fireTableDataChanged();
            }
        }
    }

    public void setParameters(CMTreeNode ctnTmp) {
        writeLog(componentName + " : setParameters(CMTreeNode)", 8);

        // Superclass parameters are set before the instance tree is read into originalProperties.
        super.setParameters(ctnTmp);

        // try to get the values for the class instance variables from the
        // the file in the instance tree
        GetValuesFromFile();
    }

    public void setWizFields() {
        writeLog(componentName + " : setWizFields()", 8);

        int i;

        // In wizard mode fields are filled for each key set through its own instance; this
        // object's general-component table is pointed at each set's fields while it is filled and
        // restored after the loop.
        if (bWizard) {
            KeySet keyTmp = null;
            Hashtable htWizard = ht_GenGUIComps;

            for (i = 0; i < refCacheableURL.getNumKeySets(); i++) {
                keyTmp = (KeySet)vKeySets.elementAt(i);
                keyTmp.setWizard(true);

                ht_GenGUIComps = keyTmp.getGenGUI();
                keyTmp.setCurrentWizFields();
            }

            ht_GenGUIComps = htWizard;

        } else {
            setCurrentWizFields();
        }
    }

    public void setWizFields(Hashtable htWizFields, CMTreeNode ctnTmp) {
        writeLog(componentName + " : setWizFields(Hashtable)", 8);

        // Fills general positions 1 to 3 with the display value and the table's HashKey and
        // MemberKey entries; a missing entry is passed to setText as null.
        CMGuiComponent cg = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
        JComponent jc = cg.getSwingComponent();

        ((CMTextField)jc).setText(DISPLAY_VALUE);

        cg = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
        jc = cg.getSwingComponent();

        String str = (String)htWizFields.get("HashKey");

        ((CMTextField)jc).setText(str);

        cg = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));
        jc = cg.getSwingComponent();

        str = (String)htWizFields.get("MemberKey");

        ((CMTextField)jc).setText(str);
    }
}
