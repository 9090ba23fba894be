package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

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
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class CacheableURL extends CMTopLevelComponent implements MouseListener, TableModelListener
{
	 private JTree cacheTree = Cache.cacheTree;
	 private myTreeExpandListener mtel = Cache.mtel;
	 private CacheSelectionListener csl = Cache.csl;

	 private int nKeySets = 0;


public CacheableURL()
{
	super();
	originalProperties = new CacheProperties();
	newProperties = new CacheProperties();
}
public CMDialog ConfigureComponent()
{
	writeLog(componentName + " : ConfigureComponent()", 8);

	CMDialog dlg;
	addNode();

	// The properties file is written only in GUI mode; a missing "WebServer" subtree makes mynode
	// null and throws here.
	if (!bCmdLine)	{
		CacheProperties cacheProps = new CacheProperties();
		cacheProps.setServerConnection(cmLoader);
		CMTreeNode cacheParams = instanceTree.findSubTree("Cache");
		cacheProps.setParameters(cacheParams);

		String filePath = getInstancePath() + CMUtil.getFileSeparator() +
					"xml" + CMUtil.getFileSeparator() + Cache.CACHE_PROPERTIES_FILE;
		CMTreeNode mynode  = instanceTree.findSubTree("WebServer");
		String sHostName = mynode.getAttrValue("HostName");

		Cache.writePropertiesFile(cacheProps, sHostName,filePath);
	}
	dlg = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

	try {
		String sHostName = InetAddress.getLocalHost().getHostName();
		// This code check to see if this component needs to be configured
		// remotely on another server.  If it does, it uses the Server portion of the CMRMIConnection
		// object, which passes a reference of the client portion w/ the method, to configure the
		// component.
		if (!sHostName.equals(strHost))	{
			bRemoteExecute = true;
			dlg = cmLoader.getServerObj().configureComponent(this);
			return dlg;
		}
	} catch (UnknownHostException e) {
		e.printStackTrace();
	} catch (RemoteException e) {
		e.printStackTrace();
		return dlg;
	} catch (Exception e) {
		return dlg;
	}
	// if the done button on the wizard is clicked then we need to return the message below.
	if (bWizard)
		dlg.addMessage(ConfigManagerString.get("CacheWiz_succ_CacheableURL", clientLocale), CMDialog.INFO);
	else
		dlg.addMessage(ConfigManagerString.get("Cache_succ_Config", clientLocale), CMDialog.INFO);
	return dlg;
}

/**
 * This method stores the data from the table into the properties object
 *
 */
public void GetCurrentAdvancedProperties()
{
	writeLog(componentName + ": GetCurrentAdvancedProperties()", 8);

	// The advanced table is expected under key 1 of ht_AdvGUIComps; each row becomes a Vector of
	// its cell strings, in column order.
	JTable jtab = (JTable)((CMGuiComponent)ht_AdvGUIComps.get(new Integer(1))).getSwingComponent();
	Vector v = new Vector();
	for (int y = 0; y < jtab.getRowCount(); y++) {
		v.addElement(new Vector());
		for (int x = 0; x < jtab.getColumnCount(); x++) {
			String retrievedValue = (String)jtab.getValueAt(y,x);
			((Vector)v.lastElement()).addElement(retrievedValue);
		}
	}
	((CacheProperties)newProperties).setKeySet(v);
}

/**
 * This method stores the currently set values into the cacheProperties object.
 *
 */
public void GetCurrentProperties()
{
	writeLog(componentName + " : GetCurrentProperties()", 8);

	int i = 0;
	Hashtable ht = new Hashtable();
	// GUI components are keyed 1..size, so the loop index is offset by one. Each stored value is
	// keyed by the same number, which setWizFields reads back.
	for (i = 0; i < ht_GenGUIComps.size(); i++) {
		JComponent jscomp = ((CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1))).getSwingComponent();
		if (jscomp instanceof CMRadioButton) {
			boolean bSelected = ((CMRadioButton)jscomp).isSelected();
			ht.put(new Integer(i+1), new Boolean(bSelected));
		}
		//checking for CMNumericTextField
		else if (jscomp instanceof CMNumericTextField) {
			String strNumber = ((CMNumericTextField)jscomp).getText();
			// A blank or non-numeric field throws NumberFormatException here; checkProperties
			// rejects such input in wizard mode only.
			ht.put(new Integer(i+1), new Integer(strNumber));
		}
		//checking for CMTextField
		else if (jscomp instanceof CMTextField) {
			String strTextField= ((CMTextField)jscomp).getText();
			ht.put(new Integer(i+1), new String(strTextField));

			// update the DISPLAY_VALUE with the entered text
			DISPLAY_VALUE = strTextField;
		}
	}
	// update the cacheProperties object associated with this Component
	if (newProperties == null)
		newProperties = new CacheProperties(this. cmLoader);

	((CacheProperties)newProperties).setCacheableURLProperties(ht);
}
/**
 * This method gets the values from the file and sets them in the cacheProperties object.
 * @return Boolean indicating success or failure
 */
private boolean GetValuesFromFile()
{
	writeLog(componentName + " : GetValuesFromFile()", 8);

	// read the sessionDependent attribute of this component's node
	String primaryKey = (String)instanceTree.findSubTree(componentName, DISPLAY_VALUE).getAttrs().get("sessionDependent");
	if(primaryKey.equalsIgnoreCase("True"))
		((CacheProperties)originalProperties).setSessionDependent(true);
	else
		((CacheProperties)originalProperties).setSessionDependent(false);

	Vector keySet = new Vector();
	Enumeration e = instanceTree.findSubTree(componentName, DISPLAY_VALUE).children();
	// Each child becomes a row of name, HashKey and MemberKey, matching the three table columns.
	while(e.hasMoreElements()) {
		Hashtable cptable = ((CMTreeNode)e.nextElement()).getAttrs();
		keySet.addElement(new Vector());
		((Vector)keySet.lastElement()).addElement((String)cptable.get("name"));
		((Vector)keySet.lastElement()).addElement((String)cptable.get("HashKey"));
		((Vector)keySet.lastElement()).addElement((String)cptable.get("MemberKey"));
	}

	((CacheProperties)originalProperties).setKeySet(keySet);

	return true;

}
/* This method will refresh the Cache configuration tree
 * @return	Boolean indicating successful completion
 */
public boolean RefreshTree() {
	writeLog(componentName + " : RefreshTree()", 8);

	DefaultTreeModel dtm = (DefaultTreeModel)Cache.cacheTree.getModel();
	CMTreeNode cmn = (CMTreeNode)dtm.getRoot();
	TreePath tp = null;
	DefaultMutableTreeNode parent = cmn;
	// The return value of this lookup is discarded; the new node always goes under the root.
	cmn.findSubTree(TAG_NAME, DISPLAY_VALUE);
	// setting the new Values in the CacheProperties object..
	setCurrentProperties();
	CMTreeNode treenode = new CMTreeNode(getComponentName(), getDisplayValue(), null);
	setAttributes(treenode);
	dtm.insertNodeInto(treenode, parent, parent.getChildCount());
	tp = getCurrentSelectionPath(getComponentName(), getDisplayValue(), 0, -1);
	// The expand listener is detached while the selection changes and is then reattached.
	Cache.cacheTree.removeTreeWillExpandListener(Cache.mtel);
	Cache.cacheTree.setSelectionPath(tp);
	Cache.cacheTree.addTreeWillExpandListener(Cache.mtel);
	stepPanel.validate();
	return true;
}
/**
 * This method sets the scrollpane for the Advanced panel.
 *
 * @return  pointer to a scrollpane
 */
public JScrollPane SetAdvancedPanel()
{
	writeLog(componentName + " : SetAdvancedPanel()", 8);

	JPanel jppro = null;
	JScrollPane jsp = null;

	jppro = new JPanel();
	jppro.setLayout(new GridLayout(0,1,5,5));

	for (int i = 0; i < ht_AdvGUIComps.size(); i++) {
		Integer iNum = new Integer(i+1);
		CMGuiComponent guicomp = (CMGuiComponent)(ht_AdvGUIComps.get(iNum));
		guicomp.getLabel();
		JComponent jscomp = guicomp.getSwingComponent();

		if (jscomp instanceof JTable) {
			JTable jtable = (JTable)jscomp;
			jtable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
			jtable.setToolTipText(null);
			jtable.getTableHeader().setToolTipText(null);
			DefaultTableColumnModel colModel = (DefaultTableColumnModel)jtable.getColumnModel();
			// The table must have at least two columns, or getColumn throws.
			TableColumn column1 = colModel.getColumn(0);
			TableColumn column2 = colModel.getColumn(1);
			int prefered1 = getPreferredWidthForColumn(column1, jtable);
			int prefered2 = getPreferredWidthForColumn(column2, jtable);
			column1.setMinWidth(prefered1);
			column2.setMinWidth(prefered2);
			jtable.sizeColumnsToFit(JTable.AUTO_RESIZE_OFF);
			jsp = new JScrollPane(jscomp);
		}
	}

	//Add type info
	if(vColClasses == null)
		vColClasses = new Vector();

	// Three String column types are appended on every call, so repeated calls lengthen
	// vColClasses.
	vColClasses.add("String");
	vColClasses.add("String");
	vColClasses.add("String");
	// If no JTable is found, jsp stays null and null is returned.
	jppro.add(jsp);

	return jsp;
}
public void SetData()
{
	writeLog(componentName + " : SetData()", 8);

	originalProperties.setServerConnection(cmLoader);
	super.SetData();
}
/**
 * This method will check to see if this key set already exists
 *
 * @param String containing the keyset name
 *
 */
private boolean checkKeySet(String strKeySet, int row) {

	writeLog(componentName + " : checkKeySet()", 8);

	boolean bReturn = true;
	JTable jtab = (JTable)((CMGuiComponent)ht_AdvGUIComps.get(new Integer(1))).getSwingComponent();

	for (int x = 0; x < jtab.getRowCount(); x++) {
		// The edited row itself is skipped, so a name only counts as a duplicate when it is equal
		// to another row's name; the comparison is case-sensitive.
		if (x != row) {
			String strTemp = (String)jtab.getValueAt(x,0);
			if(strKeySet.equals(strTemp)) {
				bReturn = false;
				break;
			}
		}
	}
	return bReturn;
}
/**
 * Checks the values set on the GUI for a given component.
 * @return  Boolean value indicating if the check was successful
 */
public boolean checkProperties()
{
	writeLog(componentName + " : checkProperties()", 8);

	boolean bReturn = true;

	CMDialog dlgErrors = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "",bCmdLine);

	if (bWizard) {
	String strValue = ((CMTextField)((CMGuiComponent)ht_GenGUIComps.get(new Integer(1))).getSwingComponent()).getText();
		// The wizard's URL name must be 1 to 50 characters, and the key-set count must parse to an
		// integer from 1 to 50.
		if (strValue.length() <= 0) {
			dlgErrors.addMessage(ConfigManagerString.get("Cache_err_txtCachableURL"), CMDialog.ERROR);
			bReturn &= false;
		} else if (strValue.length() > 50) { //cacheable url name
			dlgErrors.addMessage(ConfigManagerString.get("Cache_err_InvalidtxtCachableURL"), CMDialog.ERROR);
			bReturn &= false;
		}
		// get the numKeySets input field
		String strNumber = ((CMNumericTextField)((CMGuiComponent)ht_GenGUIComps.get(new Integer(4))).getSwingComponent()).getText();

		if (strNumber.length() == 0) {
			dlgErrors.addMessage(ConfigManagerString.get("CacheWiz_err_numKeySetsNull"), CMDialog.ERROR);
			// return false, so the Apply button does not get set to enable
			bReturn &= false;
		}
		else {
			try {
				nKeySets = Integer.parseInt(strNumber);

				// verify that the number is between 1 and 50
				if(nKeySets <= 0 || nKeySets > 50) { //Number of keysets
					 dlgErrors.addMessage(ConfigManagerString.get("CacheWiz_err_InvalidnumKeySets"), CMDialog.ERROR);
					// return false, so the Apply button does not get set to enable
					bReturn &=  false;
				}
			}
			catch (NumberFormatException ex) {
				dlgErrors.addMessage(ConfigManagerString.get("CacheWiz_err_InvalidnumKeySets"), CMDialog.ERROR);
				bReturn &=  false;
			}
		}
	}

	// ok now lets check the JTable
	JTable jtab = (JTable)((CMGuiComponent)ht_AdvGUIComps.get(new Integer(1))).getSwingComponent();
	// Catch any input that's currently selected to retrieve the value
	if (jtab != null){
		CellEditor ce = jtab.getCellEditor();
		if (ce != null){
			// A pending cell edit is committed first, so the value being typed is included in the
			// check.
			ce.stopCellEditing();
		}

		for (int y = 0; y < jtab.getRowCount(); y++) {
			for (int x = 0; x < jtab.getColumnCount(); x++) {
				String strTemp = (String)jtab.getValueAt(y,x);
				if (strTemp == null || (strTemp.length() <= 0))	{
					dlgErrors.addMessage(ConfigManagerString.get("Cache_err_CacheableURLTable"), CMDialog.ERROR);
					bReturn &= false;
					break;
				}
				// Cells may hold at most 50 characters, drawn from ASCII letters, digits, space
				// and '#'. Leading or trailing blanks are rejected.
				if(strTemp.length() <= 50) { //value length Key
					for (int i = 0; i < strTemp.length(); i++) {
						// Check for alpha chars
						if ((strTemp.charAt(i) >= 'A' && strTemp.charAt(i) <= 'Z') || (strTemp.charAt(i) >= 'a' && strTemp.charAt(i) <= 'z') ||
						(strTemp.charAt(i) == ' ') || (strTemp.charAt(i) == '#') || (strTemp.charAt(i) >= '0' && strTemp.charAt(i) <= '9'))   {
							// Check for blank in front / end of word
							if ((strTemp.charAt(0) == ' ') || (strTemp.charAt(strTemp.length() - 1) == ' ')) {
								dlgErrors.addMessage(ConfigManagerString.get("Cache_err_CacheableURLTableBlanks"), CMDialog.ERROR);
								bReturn &= false;
								break;
						}
					}
						else {// set error flag
							dlgErrors.addMessage(ConfigManagerString.get("Cache_err_CacheableURLTableInput"), CMDialog.ERROR);
							bReturn &= false;
							break;
						}
					}
				}
				else {// value is too Long
					dlgErrors.addMessage(ConfigManagerString.get("Cache_err_CacheableURLTableInputTooLong"), CMDialog.ERROR);
					bReturn &= false;
				}

				// The first failing cell stops both loops, so at most one table error is reported.
				if (bReturn == false)
					break;

				//check if keyset exists only for name value
				if(x == 0) {
					if (!checkKeySet((String)jtab.getValueAt(y,x), y)) {
					 dlgErrors.addMessage(ConfigManagerString.get("Cache_dup_KeySet"), CMDialog.ERROR);
					 bReturn &= false;
					 break;
				 }
			 }

			}
			if (bReturn == false)
				break;
		}
	}
	dlgErrors.showMessages();

	return bReturn;
}

public void displayComponent(JPanel jp) {
	strTitle = TAG_NAME + " - " + DISPLAY_VALUE;
	super.displayComponent(jp);
}

public int getNumKeySets()
{
	return nKeySets;
}

/**
 * This method will set the attributes for this node.
 *
 *  @param node the CMTreeNode to set the attributes for
 */

public void setAdvancedAttributes(CMTreeNode node) {
	writeLog(componentName + " : setAdvancedAttributes()", 8);

		// Catch any input that's currently selected to retrieve the value
	JTable jtab = (JTable)((CMGuiComponent)ht_AdvGUIComps.get(new Integer(1))).getSwingComponent();
		CellEditor ce = jtab.getCellEditor();
		if (ce != null){
			ce.stopCellEditing();
		}

	Vector keySetEntries = ((CacheProperties)newProperties).getKeySet();

	Hashtable existingChildKS = new Hashtable();
	CMTreeNode tn = null;
	Enumeration e2 = node.children();
	for(;e2.hasMoreElements();) {
		tn = (CMTreeNode)e2.nextElement();
		String strTag = (String)tn.getAttrs().get("name");
		if(strTag != null)
			existingChildKS.put(strTag, tn);
	}

	// An empty key-set list removes every existing named child and returns.
	if(keySetEntries.size() == 0) {
		for(Enumeration e = existingChildKS.keys();e.hasMoreElements();) {
			String strKeysetname = (String)e.nextElement();
			CMTreeNode remtn = (CMTreeNode)existingChildKS.get(strKeysetname);
			node.remove(remtn);
		}
		return;
	} else {
		for (int i=0; i<keySetEntries.size(); i++) {

			String name = "", hashkey = "", memberkey = "";

			name = (String)((Vector)keySetEntries.elementAt(i)).elementAt(0);
			// Existing children are matched by name: a match is updated in place, and a name with
			// no match is added as a new KeySet child.
			tn = (CMTreeNode)existingChildKS.get(name);

			DefaultMutableTreeNode parentnode = (DefaultMutableTreeNode)instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);

			hashkey = (String)((Vector)keySetEntries.elementAt(i)).elementAt(1);
			memberkey = (String)((Vector)keySetEntries.elementAt(i)).elementAt(2);

			if(tn == null) {
				Hashtable numProps = new Hashtable();
				numProps.put("name", name);
				numProps.put("HashKey", hashkey);
				numProps.put("MemberKey", memberkey);
				parentnode.add(new CMTreeNode("KeySet", "KeySet", numProps));

			} else {
				Hashtable numProps = tn.getAttrs();
				numProps.put("name", name);
				numProps.put("HashKey", hashkey);
				numProps.put("MemberKey", memberkey);
				tn.setAttrs(numProps);
			}
		}
		// After the update pass, children whose names are no longer in the list are removed.
		for(Enumeration e = existingChildKS.keys();e.hasMoreElements();) {
			boolean bmatch = false;
			String strKeysetname = (String)e.nextElement();
			for (int i=0; i<keySetEntries.size(); i++) {
				if(((String)((Vector)keySetEntries.elementAt(i)).elementAt(0)).equals(strKeysetname)) {
					bmatch = true;
					break;
				}
			}
			if (bmatch == false){
				CMTreeNode remtn = (CMTreeNode)existingChildKS.get(strKeysetname);
				instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE).remove(remtn);

			}
		}
	}

}

public CMTreeNode setAttributes(CMTreeNode node) {
	writeLog(componentName + " : setAttributes()", 8);

	Hashtable numProps = node.getAttrs();
	Boolean bcache = new Boolean(((CacheProperties)newProperties).getSessionDependent());
	numProps.put("sessionDependent", bcache.toString());
	node.setAttrs(numProps);
	return node;
}

/**
 * This method sets the name for the component
 *
 * @param String containing the component name
 */
public void setComponentName(String newName) {
	writeLog(newName + " : Setting component name to : " + newName, 8);
	componentName = newName;
}
public void setFields()
{
	writeLog(componentName + " : setFields()", 8);

	// setting the fields for the wizard.
	setWizFields();

	for (int i = 0; i < ht_AdvGUIComps.size(); i++) {
		CMGuiComponent guicomp = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(i+1));
		JComponent jscomp =  guicomp.getSwingComponent();
		guicomp.getLabel();
		if (jscomp instanceof JTable) {
			JTable jtable = (JTable)jscomp;
			jtable.addMouseListener(this);
			jtable.getModel().addTableModelListener(this);
			Component jsp;
			// register the mouse listener on the enclosing scroll pane as well
			if ((jsp = (this.findEnclosingScrollPane(jscomp))) != null)
				jsp.addMouseListener(this);
			Vector allEnt = ((CacheProperties)newProperties).getKeySet();
			// A null key-set list returns before any later tables are processed.
			if(allEnt == null)
				return;
			for (int z=0; z< allEnt.size(); z++) {
				Vector v = (Vector)allEnt.elementAt(z);
				((DefaultTableModel)jtable.getModel()).addRow(v);
			}
			((DefaultTableModel)jtable.getModel()).fireTableDataChanged();
		}
	}
}

/**
 * This method sets the number of key sets
 */

public void setNumKeySets(int key)
{
	nKeySets = key;
}

public void setParameters(CMTreeNode node) {
	writeLog(componentName + " : setParameters(CMTreeNode)", 8);

	super.setParameters(node);
	GetValuesFromFile();
}
/**
 * This method will set the fields in the wizard panels
 */
 public void setWizFields() {
	writeLog(componentName + " : setWizFields()", 8);

	// Retrieve the hashtable that has the values for the CacheableURL type components, see the
	// GetCurrentProperties method for the other part of this puzzle.
	Hashtable ht = ((CacheProperties)newProperties).getCacheableURLProperties();

	// Now cycle through the fileds gathering up the values in the hashtable and setting the input fields
	for (int i = 0; i < ht_GenGUIComps.size(); i++) {
		JComponent jscomp = ((CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1))).getSwingComponent();
		if (jscomp instanceof CMNumericTextField) {
			// The numeric and radio values must already be present in the hashtable; a missing key
			// throws on unboxing.
			Integer numberValue = (Integer)ht.get(new Integer(i+1));
			((CMNumericTextField)jscomp).setText(numberValue.toString());
		}
		else if (jscomp instanceof CMTextField) {
			// While the display value still equals the component name, the node is treated as
			// unnamed and the field is left blank.
			if(componentName.equals(DISPLAY_VALUE))
			((CMTextField)jscomp).setText("");
			else
				((CMTextField)jscomp).setText(DISPLAY_VALUE);
		}
		else if (jscomp instanceof CMRadioButton) {
			Boolean booleanValue = (Boolean)ht.get(new Integer(i+1));
			((CMRadioButton)jscomp).setSelected(booleanValue.booleanValue());
			((CMRadioButton)jscomp).addActionListener(this);
		}
	}

	// call the super method to set the advanced fields, if any are needed
	super.setFields();
}
public void setWizFields(Hashtable propsht, CMTreeNode treenode) {

	writeLog(componentName + " : setWizFields(Hashtable)", 8);

		((CMTextField)((CMGuiComponent)ht_GenGUIComps.get(new Integer(1))).getSwingComponent()).setText(DISPLAY_VALUE);

		JComponent jscomp = ((CMGuiComponent)ht_GenGUIComps.get(new Integer(2))).getSwingComponent();

		// Throws if the attribute map lacks sessionDependent; field 2 must be a CMRadioButton.
		if (((String)propsht.get("sessionDependent")).equalsIgnoreCase("True"))
			((CMRadioButton)jscomp).setSelected(true);
		else
			((CMRadioButton)jscomp).setSelected(false);
}
}
