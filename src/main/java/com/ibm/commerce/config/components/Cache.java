package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.TreeUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * This class provides interface to configure and change the
 * cache for an instance.
 */

public class Cache extends CMTopLevelComponent implements MouseListener, ChangeListener, TableModelListener 
{
	public static JTree cacheTree;	    //tree for the wizard
	public static String strIconPath = new String ("com/ibm/commerce/config/client/ui/icons/");
	public static myTreeExpandListener mtel;
	public static CacheSelectionListener csl;
	public static String CACHE_PROPERTIES_FILE = new String ("cache.properties");

	//icons for the wizard tree
	private String LEAF_ICON = new String ("leaf.GIF");
	private String BRANCH_ICON = new String ("branch.GIF");
	private String CONTRACT_ICON = new String ("contract.GIF");
	private String EXPAND_ICON = new String ("expand.GIF");
	private String FOLDER_ICON = new String ("folder.GIF");

	private CacheProperties loadupProperties = null;

     /**
      * This constructor will instantiate the newProperties and 
      * originalProperties members.
      */
	public Cache()
	{
		loadupProperties = new CacheProperties();
		originalProperties = new CacheProperties();
		newProperties = new CacheProperties();
	}

     /**
      * This method will generate the cache.properties file for the
      * web server.
      *
      * @return com.ibm.commerce.config.client.CMDialog
      */
	public CMDialog ConfigureComponent()
	{
		writeLog (componentName + " : ConfigureComponent()", 8);

		CMDialog errorList = new CMDialog (CMUtil.getTopLevelFrame (CompTabPane), "", bCmdLine, cmLoader);

		//add in changes to the instanceTree first
		if (bCacheWizard == true)
			addNode();		

		//check to see if component is on remote server
		//if so, need to execute this on that machine
		try {
			// If this machine's host name differs from strHost, the whole configuration runs on
			// the server through RMI. That result is returned and nothing below runs locally.
			String myHost = InetAddress.getLocalHost().getHostName();
			if (!myHost.equals (strHost))
			{
				bRemoteExecute = true;
				errorList = cmLoader.getServerObj().configureComponent (this);
				return errorList;
			}
		} catch (UnknownHostException h) {
			h.printStackTrace();
		} catch (RemoteException r) {
			r.printStackTrace();
			errorList.addMessage (r.getMessage(), CMDialog.ERROR);
			return errorList;
		} catch (Exception e) {
			// Any other failure returns the dialog as it is, before any file is written.
			return errorList;
		}

		//only do this is it is not the wizard and they are using autoPageInvalidation tool
		//but only re-write the ones that need a new file
		if ((bWizard == false) && 
			(((CacheProperties) newProperties).getAutoPageInvalidation()) &&
			(loadupProperties.getEnableTrigger() != ((CacheProperties) newProperties).getEnableTrigger()))
		{
			//get saved file to use in the trigger
			DatabaseProperties dProps = (DatabaseProperties)getDatabaseProperties();

			try {
	    			// The trigger class is chosen by operating system:
	    			// "com.ibm.commerce.config.components.Sys" + OS name + "CacheTrigger". The
	    			// constructor parameter types and the argument order must match
	    			// (CacheProperties, DatabaseProperties, CMRMIConnection).
	    			CacheTrigger cacheTrigger = (CacheTrigger) Class.forName ("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "CacheTrigger").getConstructor
				(
					new Class[] {classForName ("com.ibm.commerce.config.components.CacheProperties"),
					classForName ("com.ibm.commerce.config.components.DatabaseProperties"),
					classForName ("com.ibm.commerce.config.client.CMRMIConnection")}
				).newInstance (new Object[] {(CacheProperties)newProperties, dProps, cmLoader});
				cacheTrigger.setInstancePath (getInstancePath());
				cacheTrigger.createFile();
				cacheTrigger.executeTriggers();
				if (((CacheProperties) newProperties).getEnableTrigger())
					errorList.addMessage (ConfigManagerString.get ("Cache_msg_EnableTriggers", clientLocale), CMDialog.INFO);
				else
					errorList.addMessage (ConfigManagerString.get ("Cache_msg_DisableTriggers", clientLocale), CMDialog.INFO);
			} catch (Exception e) {
				// A trigger failure is reported as an error message (level 0). The properties file
				// is still written afterwards.
				errorList.addMessage (e.getMessage(), CMDialog.ERROR);
			}
		}

		//write the properties file
		createPropertiesFile();

		//if it's the wizard, set the new cache file location
		if (bWizard == true)
		{
			// In the wizard, the cache directory is always reset to the instance path plus
			// "cache". Note that this happens after createPropertiesFile has already run.
			if (newProperties == null)
				newProperties = new CacheProperties (cmLoader);
			((CacheProperties) newProperties).setCacheFilePath (getInstancePath() + "cache");
		}

		//create the cache directories
		StringTokenizer st = new StringTokenizer (((CacheProperties) newProperties).getCacheFilePath(), ";");
		while (st.hasMoreTokens())
		{
			String path = st.nextToken();
			File f = new File (path);
			if (!f.exists())
				f.mkdirs();
		}

		// Success messages are added whatever happened above, including a trigger error.
		errorList.addMessage (ConfigManagerString.get ("Cache_succ_Config", clientLocale), CMDialog.INFO);

		errorList.addMessage (ConfigManagerString.get ("Cache_msg_enable", clientLocale), CMDialog.INFO);

		return errorList;
	}

     /**
      * This method will set the properties in the newProperties object for
      * the advanced property section.  It sets the cachable URL vector.
      *
      */
	public void GetCurrentAdvancedProperties()
	{
		writeLog (componentName + ": GetCurrentAdvancedProperties()", 8);

		// The cacheable-URL table is always the advanced component stored under key 1.
		JTable table = (JTable) ((CMGuiComponent) ht_AdvGUIComps.get (new Integer (1))).getSwingComponent();

		//make sure to stop the table editting
		CellEditor tce = table.getCellEditor();
		// Any edit still in progress is committed first, so the value being typed is included in
		// what is read below.
		if (tce != null)
			tce.stopCellEditing();

		//get the information from the table - populate a vector of vectors
		//with the strings and booleans
		Vector v = new Vector();
		for (int i = 0; i < table.getRowCount(); i++)
		{
			//create the new vector
			v.addElement (new Vector());
			for (int j = 0; j < table.getColumnCount(); j++)
			{
				Vector row = (Vector) v.elementAt(i);
				// Column 0 is the URL name and is the only String column. Every other column is
				// read as a Boolean.
				if (j == 0)
					row.addElement ((String) table.getValueAt (i, j));
				else
				{
					boolean bVal = true;
					if (table.getValueAt (i, j) == null)
						bVal = false;
					else
						bVal = ((Boolean) table.getValueAt (i, j)).booleanValue();
					// Each cacheable-URL row is held as three elements: [name, sessionDependent,
					// !sessionDependent]. This matches the three table columns and the layout
					// built in GetValuesFromFile. A null cell counts as false.
					row.addElement (new Boolean (bVal));
					row.addElement (new Boolean (!bVal));
				}
			}
		}

		((CacheProperties) newProperties).setCachableURL (v);
	}

     /**
      * This method will set the properties in the newProperties object for
      * the general property section.
      *
      */
	public void GetCurrentProperties()
	{
		writeLog (componentName + " : GetCurrentProperties()", 8);

		Hashtable ht = new Hashtable();
		
		//get the general info
		//for textfields, store string values
		//for slider, store integers
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			// GUI component keys start at 1, so key i+1 matches loop index i.
			JComponent comp = (((CMGuiComponent) ht_GenGUIComps.get (new Integer (i+1))).getSwingComponent());
			if (comp instanceof CMNumericTextField)
			{
				String value = ((CMNumericTextField) comp).getText();
				// A blank numeric field is stored as 0. A non-numeric text here would throw
				// NumberFormatException.
				if (value.length() != 0)
					ht.put (new Integer (i+1), new Integer (value));	
				else
					ht.put (new Integer (i+1), new Integer (0));	
			}
			else if (comp instanceof CMTextField)
			{
				String value = ((CMTextField) comp).getText();
				ht.put (new Integer (i+1), value);	
			}
			else if (comp instanceof CMCheckBox)
			{
				boolean value = ((CMCheckBox) comp).isSelected();
				ht.put (new Integer (i+1), new Boolean (value));	
			}
			else if (comp instanceof JSlider)
			{
				int value = ((JSlider) comp).getValue();
				ht.put (new Integer (i+1), new Integer (value));	
			}
		}
		
		((CacheProperties) newProperties).setProperties (ht);
	} 
	
     /**
      * This method will get the values from the instanceTree and populate the 
      * originalProperties cache object with those values
      *
      * @return boolean true if success, false if unsuccessful.
      */
	private boolean GetValuesFromFile()
	{
		writeLog (componentName + " : GetValuesFromFile()", 8);

		Hashtable genHt = null;
		Hashtable advHt = null;
		// Every general attribute is read as a String. A missing key causes a
		// NullPointerException, and a non-numeric value causes a NumberFormatException.
		CMTreeNode info = instanceTree.findSubTree (componentName, DISPLAY_VALUE);
		genHt = info.getAttrs();

		//general information
		if (((String) genHt.get ("Enabled")).equalsIgnoreCase ("True"))
			((CacheProperties) originalProperties).setCacheEnabled (true);
		else
			((CacheProperties) originalProperties).setCacheEnabled (false);

		if (((String) genHt.get ("AutoPageInvalidation")).equalsIgnoreCase ("True"))
			((CacheProperties) originalProperties).setAutoPageInvalidation (true);
		else
			((CacheProperties) originalProperties).setAutoPageInvalidation (false);

		if (((String) genHt.get ("useCacheCleanupTriggers")).equalsIgnoreCase ("True"))
			((CacheProperties) originalProperties).setEnableTrigger (true);
		else
			((CacheProperties) originalProperties).setEnableTrigger (false);

		//set the loadupProperty's original info
		loadupProperties.setEnableTrigger (((CacheProperties) originalProperties).getEnableTrigger());

		((CacheProperties) originalProperties).setCacheDirsPerMember (Integer.valueOf (((String) genHt.get ("CacheDirsPerMember"))).intValue());
		((CacheProperties) originalProperties).setConnectionTimeout (Integer.valueOf (((String) genHt.get ("CacheConnectionTimeout"))).intValue());
		((CacheProperties) originalProperties).setMaxThreads (Integer.valueOf (((String) genHt.get ("CacheDaemonMaxThreads"))).intValue());
		((CacheProperties) originalProperties).setCacheFilePath (((String) genHt.get ("CacheFilePath")));
		((CacheProperties) originalProperties).setDaemonBindAddress (((String) genHt.get ("CacheDaemonBindAddress")));

		//take care of unlimited checkbox
		int value = Integer.valueOf (((String) genHt.get ("MaxObjectsPerMember"))).intValue();
		((CacheProperties) originalProperties).setMaxObjectsPerMember (value);
		// A stored MaxObjectsPerMember of 0 means unlimited. setAttributes writes "0" back when
		// the unlimited flag is set, so both directions rely on this rule.
		if (value == 0)
			((CacheProperties) originalProperties).setUnlimited (true);
		else
			((CacheProperties) originalProperties).setUnlimited (false);

		((CacheProperties) originalProperties).setDaemonPort (Integer.valueOf (((String) genHt.get ("CacheDaemonPort"))).intValue());
		((CacheProperties) originalProperties).setStoreClassName (((String) genHt.get ("CacheStoreClassName")));
		((CacheProperties) originalProperties).setWebAppPath (((String) genHt.get ("WCSAppPath")));
		((CacheProperties) originalProperties).setMaxRefreshPeriod ((Integer.valueOf ((String) genHt.get ("MaxAllowedRefreshPeriod")).intValue())/60);
		((CacheProperties) originalProperties).setCleanupPollingInterval (Integer.valueOf ((String) genHt.get ("CacheCleanupPollingInterval")).intValue());
		((CacheProperties) originalProperties).setCleanupAgentHostname (((String) genHt.get ("CacheCleanupAgentHostname")));
		((CacheProperties) originalProperties).setCleanupAgentPort (Integer.valueOf ((String) genHt.get ("CacheCleanupAgentPort")).intValue());

		//advanced info

		//get the cached urls and sensitiveURL info
		Vector cacheI = new Vector();
   		DefaultMutableTreeNode instance = instanceTree.findSubTree (componentName, DISPLAY_VALUE);
   		Hashtable cacheUrls = new Hashtable();
   		Enumeration allSubTrees = instance.children();       

        	while (allSubTrees.hasMoreElements())
		{
			CMTreeNode subTree = (CMTreeNode) allSubTrees.nextElement();
			advHt = subTree.getAttrs();
			String temp;
			// Only children that carry a "name" attribute are cacheable-URL entries. Other
			// children are skipped.
			if ((temp = ((String) advHt.get ("name"))) != null)
			{
				cacheI.addElement (new Vector());
				((Vector) cacheI.lastElement()).addElement (temp);
				boolean bSD;
				// Boolean parsing gives true only for "true" in any case. A missing attribute
				// gives false.
				bSD = (new Boolean ((String) advHt.get ("sessionDependent"))).booleanValue();
				((Vector) cacheI.lastElement()).addElement (new Boolean (bSD));
				((Vector) cacheI.lastElement()).addElement (new Boolean (!bSD));
			}
		}

		((CacheProperties) originalProperties).setCachableURL (cacheI);

		return true;
	}

     /** 
      * This method will create a JPanel to be used on the advanced property 
      * section of the component tab.
      *
      * @return javax.swing.JScrollPane containing the panel with the table and buttons.
      */
	public JScrollPane SetAdvancedPanel()
	{
		writeLog (componentName + " : SetAdvancedPanel()", 8);

		JScrollPane advPanel = null;

		//set the whole panel first
		JPanel panel = new JPanel();
		panel.setLayout (new GridLayout (0,1,5,5));

		for (int i = 0; i < ht_AdvGUIComps.size(); i++)
		{
			Integer index = new Integer (i+1);
			CMGuiComponent gcomps = (CMGuiComponent) ht_AdvGUIComps.get (index);
			JComponent obj = gcomps.getSwingComponent();
			JComponent label = gcomps.getLabel();

			if (obj instanceof javax.swing.JTable)
			{
    	  		JTable table = (JTable) obj;
				table.setSelectionMode (ListSelectionModel.SINGLE_INTERVAL_SELECTION);

				// no tooltip text on the table or its header
				table.setToolTipText (null);
				table.getTableHeader().setToolTipText (null);

				DefaultTableColumnModel columnModel = (DefaultTableColumnModel) table.getColumnModel();
				TableColumn cl1 = columnModel.getColumn (0);
				TableColumn cl2 = columnModel.getColumn (1);
				TableColumn cl3 = columnModel.getColumn (2);
				// Each column's minimum width is set to its preferred width, so sizeColumnsToFit
				// cannot shrink the headers below their content.
				int gPref = getPreferredWidthForColumn (cl1, table);
				int sPref = getPreferredWidthForColumn (cl2, table);
				int aPref = getPreferredWidthForColumn (cl3, table);
				int min1 = gPref;
				int min2 = sPref;
				int min3 = aPref;
				cl1.setMinWidth (min1);
				cl2.setMinWidth (min2);
				cl3.setMinWidth (min3);
				table.sizeColumnsToFit (0);

            			JScrollPane scrollPane = new JScrollPane (table);
           			advPanel = scrollPane;
			}
		}

		//set the column classes
		if (vColClasses == null)
			vColClasses = new Vector();
		// Three column classes are appended on each call, matching the URL, Boolean and Boolean
		// columns. Repeated calls add further entries.
		vColClasses.add ("String");
		vColClasses.add ("Boolean");
		vColClasses.add ("Boolean");

		panel.add (advPanel);

		return advPanel;
	}

     /** 
      * This method will set the following variables:  newProperties, originalProperties.
      */
	public void SetData()
	{
		writeLog (componentName + " : SetData()", 8);

		// In the cache wizard no data is loaded from the server.
		if (bCacheWizard)	return;

		//set the server connection before loading the data
		originalProperties.setServerConnection (cmLoader);

		super.SetData();
	} 

     /** 
      * This method will listen for when the Next, Back, Finish, or Cancel 
      * is clicked so it knows what action to take.
      *
      * @param event java.awt.event.ActionEvent
      */
	public void actionPerformed (ActionEvent event)
	{
		writeLog (componentName + " : actionPerformed()", 8);
		CMDialog errorList = new CMDialog (CMUtil.getTopLevelFrame (CompTabPane), "", bCmdLine);
		
		if (event.getSource() instanceof CMButton)
		{
			CMButton button = (CMButton) event.getSource();
			String name = button.getText();
			if (name.equalsIgnoreCase (ConfigManagerString.get ("lbl_cancel")))
				super.actionPerformed (event);
			else	if (name.equalsIgnoreCase (ConfigManagerString.get ("lbl_next")))
				{
					//go ahead and add the changes into the tree
					if (wizardIndex < numComponents - 1)
					{
						// A Next press follows this order: validate, store the current values,
						// remove the step's old nodes from the tree, reject a duplicate, then add
						// the nodes again through RefreshTree. The duplicate check is only
						// meaningful because the removal happens first.
						if (!(arrayComponent[wizardIndex].checkProperties()))
							return;

						arrayComponent[wizardIndex].setCurrentProperties();

						//delete nodes from tree before adding them
						removeNodes (wizardIndex, arrayComponent[wizardIndex].getComponentName(), 
								arrayComponent[wizardIndex].getDisplayValue());

						//check for duplicate nodes - if so, error out
						if (instanceTree.findSubTree (TAG_NAME, DISPLAY_VALUE).findSubTree (arrayComponent[wizardIndex].getComponentName(), 
									arrayComponent[wizardIndex].getDisplayValue()) != null)
						{
							errorList.addMessage (ConfigManagerString.get ("CacheWiz_dup_CacheableURL"), CMDialog.ERROR);
							errorList.showMessages();
							return;
						}

						if (arrayComponent[wizardIndex].RefreshTree() == true)
						{				
							wizardIndex++;
							//for the next, set the new panel with correct info
							//for CacheableURL Panel (KeySet) have to set it with current info
							//so have to get info from the previous component - CacheableURL Panel (CacheWizard)
							//that is in the previous windows position
							if (wizardIndex == 1)
								((KeySet) arrayComponent[wizardIndex]).setCacheableURL (arrayComponent[wizardIndex - 1]);
							else if (wizardIndex == 2)
								((Keys) arrayComponent[wizardIndex]).setKeySet (arrayComponent[wizardIndex - 1]);

							inputPanel.removeAll();

							if (wizardIndex < numComponents - 1)
							{
								inputPanel.add (arrayComponent[wizardIndex].SetGeneralPanel());
								inputPanel.repaint();
								if (arrayComponent[wizardIndex].getInit())
									arrayComponent[wizardIndex].setWizFields();
								else
									arrayComponent[wizardIndex].SetData();
							}

							buttBack.setEnabled (true);
							// On the last step, Next is disabled, Finish is enabled, and tree
							// expansion no longer reaches the listener.
							if (wizardIndex == numComponents - 1)
							{
								cacheTree.setSelectionPath (null);
								inputPanel.add (arrayComponent[wizardIndex].SetGeneralPanel());
								inputScrollPane.setPreferredSize (inputPanel.getSize (null));
								inputPanel.repaint();
								buttNext.setEnabled (false);
								buttFinish.setEnabled (true);
								//remove the tree listener
								cacheTree.removeTreeWillExpandListener (mtel);
							}

							inputPanel.revalidate();
							inputPanel.setVisible (true);
						}				
					}
				}
				else	if (name.equalsIgnoreCase (ConfigManagerString.get ("lbl_back")))
				{						
					if (!(arrayComponent[wizardIndex].checkProperties()))
						return;

					arrayComponent[wizardIndex].setCurrentProperties();

					// On the first step, Back only stores the current values and stays on the same
					// step.
					if (wizardIndex != 0)
					{
						wizardIndex--;
						inputPanel.removeAll();
						inputPanel.add (arrayComponent[wizardIndex].SetGeneralPanel());
						inputPanel.repaint();

						//remove nodes from tree in preparation for adding them
						arrayComponent[wizardIndex].removeNodes (wizardIndex, 
							arrayComponent[wizardIndex].getComponentName(), 
							arrayComponent[wizardIndex].getDisplayValue());
	
						if (wizardIndex == 0)
							buttBack.setEnabled (false);
						if (wizardIndex < numComponents -1)
						{
							buttFinish.setEnabled (false);
							buttNext.setEnabled (true);
						}

						if (arrayComponent[wizardIndex].getInit())
							arrayComponent[wizardIndex].setWizFields();
						else
							arrayComponent[wizardIndex].SetData();

						//there's the tree selection listener
						//need to remove it
						cacheTree.removeTreeSelectionListener (csl);
	
						inputPanel.revalidate();
						inputPanel.setVisible (true);
					}
				} 
				else	if (name.equalsIgnoreCase (ConfigManagerString.get ("lbl_finish")))
				{
					CMDialog finalErrorList = null;
					if (!(arrayComponent[wizardIndex].checkProperties()))
						return;

					//go ahead and add the changes into the tree
					arrayComponent[wizardIndex].setCurrentProperties();
					//delete nodes from tree before adding them
					removeNodes (wizardIndex, arrayComponent[wizardIndex].getComponentName(), 
								arrayComponent[wizardIndex].getDisplayValue());
					arrayComponent[wizardIndex].RefreshTree();
					finalErrorList = ConfigureComponent();
					errorList.setMessages (finalErrorList.getMessages());
					// The client's tree is updated only when configuring produced no error
					// messages. The wizard frame closes either way.
					if (errorList.getErrorMessages().size() == 0)
					{
						//set tree in ClientUpdate object
						try 
						{
							ClientUpdate cu = cmLoader.getServerObj().getClient();
							if (cu != null)
								cu.updateTree (instanceTree);
						} catch (RemoteException r) { r.printStackTrace(); }
						
					}
					errorList.showMessages();

					wizFrame.dispose();
				}
				else  //dont need to worry about quit within the wizard - don't have that button
					super.actionPerformed (event);
		}
		else  //dont need to worry about quit within the wizard - don't have that button
			super.actionPerformed (event);
	}

	public CMTreeNode addNode()
	{
		writeLog (componentName + " : addNode()", 8);

		// This runs only in the wizard. It moves the first wizard component's node from the wizard
		// tree into the cache node of the instance tree, and it returns null if either node is not
		// found.
		if (bWizard == false) return null;
		
		CMTreeNode csPlace = (CMTreeNode) ((DefaultTreeModel) cacheTree.getModel()).getRoot();
		CMTreeNode nPlace = csPlace.findSubTree (arrayComponent[0].getComponentName(), arrayComponent[0].getDisplayValue());
		DefaultMutableTreeNode iPlace = instanceTree.findSubTree (TAG_NAME, DISPLAY_VALUE);
		if ((nPlace == null) || (iPlace == null)) return null;

		iPlace.add (nPlace);
		return instanceTree;
	}

     /**
      * This method will add the CacheTree into the gui tree to be used
      * for the wizard component selection.
      *
      */
	private void addTree()
	{		
		writeLog (componentName + " : addTree()", 8); 

		//copy the cache subtree for the wizard tree
		CMTreeNode csPlace = instanceTree.findSubTree (TAG_NAME, DISPLAY_VALUE);
		// The wizard tree is built on the clone, not on csPlace itself. The clone is taken before
		// the null check, so a missing cache node fails here.
		CMTreeNode nPlace = (CMTreeNode) csPlace.clone();
		stepPanel.setLayout (new GridLayout (1, 0));

		if (csPlace != null)
		{
			cacheTree = new JTree (nPlace);
			TreeSelectionModel tsm = cacheTree.getSelectionModel();
			tsm.setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);
		
			//set the tree properties
			cacheTree.putClientProperty ("JTree.lineStyle", "Angled");
			DefaultTreeCellRenderer dtcr = new DefaultTreeCellRenderer();

			//need default tree cell renderer
			URL imageLeafURL = ClassLoader.getSystemResource (strIconPath + LEAF_ICON);
			if (imageLeafURL != null)
			{
				dtcr.setLeafIcon (new ImageIcon (imageLeafURL));
			}                         

    		// The folder icon is used for expanded nodes and the branch icon for collapsed ones.
    		// Any icon that is not found keeps the renderer's default.
    		URL imageClosedURL = ClassLoader.getSystemResource (strIconPath + FOLDER_ICON);
				if (imageClosedURL != null)
					dtcr.setOpenIcon (new ImageIcon (imageClosedURL));

    		URL imageOpenURL = ClassLoader.getSystemResource (strIconPath + BRANCH_ICON);
				if (imageOpenURL != null)
					dtcr.setClosedIcon (new ImageIcon (imageOpenURL));

			//set the renderer
			cacheTree.setCellRenderer (dtcr);

     			//need basic tree ui
			TreeUI tui = cacheTree.getUI();
			// Expand and collapse icons can only be replaced when the look and feel uses
			// BasicTreeUI.
			if (tui instanceof BasicTreeUI)
			{
				URL imageExpandedURL = ClassLoader.getSystemResource (strIconPath + CONTRACT_ICON);
				if (imageExpandedURL != null)
					((BasicTreeUI) tui).setExpandedIcon (new ImageIcon (imageExpandedURL));

				URL imageCollapsedURL = ClassLoader.getSystemResource (strIconPath + EXPAND_ICON);
				if (imageCollapsedURL != null)
					((BasicTreeUI) tui).setCollapsedIcon (new ImageIcon (imageCollapsedURL));
			}

			// turn off the scroll on expand 
			cacheTree.setScrollsOnExpand (false);
			cacheTree.setEditable (false);

			// The expand listener is attached here, while the selection listener is only created.
			// actionPerformed removes both later.
			mtel = new myTreeExpandListener(); 
			csl = new CacheSelectionListener();
			cacheTree.addTreeWillExpandListener (mtel);
		}

		JScrollPane scrollPane = new JScrollPane (cacheTree);
		scrollPane.setEnabled (false);
		stepPanel.add (scrollPane);
		stepPanel.setEnabled (false);
	}


     /**
      * This method will check the URLs that are put in the cacheTable
      * to verify that they don't already exist.
      *
      * @param url the url to check
      * @param row the row in which the URL was entered
      *
      * @return boolean true if not a dupe, false if not unique.
      */
	private boolean checkCacheableURL (String url, int row)
	{
		writeLog (componentName + " : checkCacheableURL()", 8);

		boolean bValid = true;
		JTable table = (JTable) ((CMGuiComponent) ht_AdvGUIComps.get (new Integer (1))).getSwingComponent();
		for (int i = 0; i < table.getRowCount(); i++)
		{
			if (i != row)
			{
				// The row being checked is skipped, so a URL is only compared against the other
				// rows. A null cell in another row does not match.
				if (url.equals (table.getValueAt (i, 0)))
				{
					bValid = false;
					break;
				}
			}
		}

		return bValid;
	}
		
     /**
      * This method will check the attributes that have been entered
      * to make sure they are valid values.
      *
      * @return boolean true if a valid value in field, false if invalid
      */
	public boolean checkProperties()
	{
		writeLog (componentName + " : checkProperties()", 8);

 		//want to know if there are ever any errors on this page
		//then have to return false
		boolean bValid = true;

		int value;

		CMDialog errorMessages = new CMDialog (CMUtil.getTopLevelFrame (CompTabPane), "", bCmdLine);

		//check the values
		if (((CMCheckBox) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (2))).getSwingComponent()).isSelected())
		{
			//get all the textbox values - invalidate if some field doesn't validate
			//check the file path
			JComponent comp = ((CMGuiComponent) ht_GenGUIComps.get (new Integer (3))).getSwingComponent();
			String stringValue = ((CMTextField) comp).getText();
			// A blank cache path is an error outside the wizard. In the wizard it defaults to the
			// instance path plus "cache".
			if ((!bWizard) && (stringValue.length() == 0))
			{
				errorMessages.addMessage (ConfigManagerString.get ("Cache_err_FilePath"), CMDialog.ERROR);
				bValid &= false;
			}
			else if ((bWizard) && (stringValue.length() == 0))
				((CMTextField) comp).setText (getInstancePath() + "cache");

			//make sure DirsPerMember is not blank
			stringValue = ((CMNumericTextField) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (4))).getSwingComponent()).getText();
			if (stringValue.length() == 0)
			{
				errorMessages.addMessage (ConfigManagerString.get ("Cache_err_DirsPerMember"), CMDialog.ERROR);
				bValid &= false;
			}
			else
			{
				try
				{
					value = Integer.parseInt (stringValue);
					// Directories per member must be in the range 1 to 32768.
					if ((value > 32768) || (value < 1))
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidDirsPerMember"), CMDialog.ERROR);
						bValid &= false;
					}
				} catch (NumberFormatException n)
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidDirsPerMember"), CMDialog.ERROR);
						bValid &= false;
					}
			}

			//make sure ConnectionTimeout is not blank
			stringValue = ((CMNumericTextField) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (7))).getSwingComponent()).getText();
			if (stringValue.length() == 0)
			{
				errorMessages.addMessage (ConfigManagerString.get ("Cache_err_ConnectionTimeout"), CMDialog.ERROR);
				bValid &= false;
			}
			else
			{
				try
				{
					value = Integer.parseInt (stringValue);
					// Only an upper bound applies to the timeout, thread count, maximum objects
					// and cleanup port. Zero and negative numbers pass.
					if (value > 9999999)
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidConnectionTimeout"), CMDialog.ERROR);
						bValid &= false;
					}
				} catch (NumberFormatException n)
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidConnectionTimeout"), CMDialog.ERROR);
						bValid &= false;
					}
			}
			
			//make sure DaemonMaxThreads is not blank
			stringValue = ((CMNumericTextField) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (10))).getSwingComponent()).getText();
			if (stringValue.length() == 0)
			{
				errorMessages.addMessage (ConfigManagerString.get ("Cache_err_DaemonMaxThreads"), CMDialog.ERROR);
				bValid &= false;
			}
			else
			{
				try
				{
					value = Integer.parseInt (stringValue);
					if (value > 1000)
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidDaemonMaxThreads"), CMDialog.ERROR);
						bValid &= false;
					}
				} catch (NumberFormatException n)
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidDaemonMaxThreads"), CMDialog.ERROR);
						bValid &= false;
					}
			}

			//make sure MaxObjectsPerMember is not blank and not unlimited
			if (!((CMCheckBox) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (5))).getSwingComponent()).isSelected())
			{
				stringValue = ((CMNumericTextField) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (6))).getSwingComponent()).getText();
				if (stringValue.length() == 0)
				{
					errorMessages.addMessage (ConfigManagerString.get ("Cache_err_MaxObjectsPerMember"), CMDialog.ERROR);
					bValid &= false;
				}
				else {
					try
					{
						value = Integer.parseInt (stringValue);
						if (value > 1000) 
						{
							errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidMaxObjectsPerMember"), CMDialog.ERROR);
							bValid &= false;
						}
							
					} catch (NumberFormatException s)
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidMaxObjectsPerMember"), CMDialog.ERROR);
						bValid &= false;
					}
				}	
			}

			//make sure DaemonPort is not blank
			stringValue = ((CMNumericTextField) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (9))).getSwingComponent()).getText();
			if (stringValue.length() == 0)
			{
				errorMessages.addMessage (ConfigManagerString.get ("Cache_err_DaemonPort"), CMDialog.ERROR);
				bValid &= false;
			}
			else
			{
				try
				{
					value = Integer.parseInt (stringValue);
					// The daemon port must be in the range 1024 to 65535.
					if ((value > 65535) || (value < 1024)) 
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidDaemonPort"), CMDialog.ERROR);
						bValid &= false;
					}
						
				} catch (NumberFormatException s)
				{
					errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidDaemonPort"), CMDialog.ERROR);
					bValid &= false;
				}
			}
		
			//make sure DaemonBindAddress is not blank
			stringValue = ((CMTextField) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (8))).getSwingComponent()).getText();
			if (stringValue.length() == 0)
			{
				errorMessages.addMessage (ConfigManagerString.get ("Cache_err_DaemonBindAddress"), CMDialog.ERROR);
				bValid &= false;
			}

			//make sure StoreClassName is not blank
			stringValue = ((CMTextField) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (11))).getSwingComponent()).getText();
			if (stringValue.length() == 0)
			{
				errorMessages.addMessage (ConfigManagerString.get ("Cache_err_StoreClassName"), CMDialog.ERROR);
				bValid &= false;
			}	

			//make sure WebAppPath is not blank
			stringValue = ((CMTextField) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (12))).getSwingComponent()).getText();
			if (stringValue.length() == 0)
			{
				errorMessages.addMessage (ConfigManagerString.get ("Cache_err_WebAppPath"), CMDialog.ERROR);
				bValid &= false;
			}	

			//Make sure hostname is not blank
			stringValue = ((CMTextField) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (16))).getSwingComponent()).getText();
			if (stringValue.length() == 0)
			{
				errorMessages.addMessage (ConfigManagerString.get ("Cache_err_CleanupAgentHostname"), CMDialog.ERROR);
				bValid &= false;
			}	

			//Make sure CleanupAgentPort is not blank
			stringValue = ((CMNumericTextField) ((CMGuiComponent) ht_GenGUIComps.get (new Integer (17))).getSwingComponent()).getText();
			if (stringValue.length() == 0)
			{
				errorMessages.addMessage (ConfigManagerString.get ("Cache_err_CleanupAgentPort"), CMDialog.ERROR);
				bValid &= false;
			}	
			else
			{
				try
				{
					value = Integer.parseInt (stringValue);
					if (value > 65535) 
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidCleanupAgentPort"), CMDialog.ERROR);
						bValid &= false;
					}
						
				} catch (NumberFormatException s)
				{
					errorMessages.addMessage (ConfigManagerString.get ("Cache_err_InvalidCleanupAgentPort"), CMDialog.ERROR);
					bValid &= false;
				}
			}

			//check out the CacheTable
			GetCurrentAdvancedProperties();

			JTable table = (JTable) ((CMGuiComponent) ht_AdvGUIComps.get (new Integer (1))).getSwingComponent();

			for (int i = 0; i < table.getRowCount(); i++)
			{
				stringValue = (String) table.getValueAt (i, 0); 
				// Row rules: the entry must not be blank, must be 50 characters or fewer, may
				// contain only ASCII letters, digits and spaces, and must not begin or end with a
				// space. Only the first error found is reported.
				if ((stringValue == null) || (stringValue.length() <= 0)) // a blank line is an error
				{
					errorMessages.addMessage (ConfigManagerString.get ("Cache_err_CacheTable"), CMDialog.ERROR);
					bValid &= false;
					break;
				}

				//make sure there's no ilgal entries and no duplicates
				if (stringValue.length() > 50)
				{
					errorMessages.addMessage (ConfigManagerString.get ("Cache_err_CacheTableInputTooLong"), CMDialog.ERROR);
					bValid &= false;
					break;
				}

				for (int j = 0; j < stringValue.length(); j++)
				{
					//make sure the entry is alphanumeric and doesn't begin or end with a blank
					if (!(((stringValue.charAt (j) >= 'A') && (stringValue.charAt (j) <= 'Z')) ||
						 ((stringValue.charAt (j) >= 'a') && (stringValue.charAt (j) <= 'z')) ||
						 ((stringValue.charAt (j) >= '0') && (stringValue.charAt (j) <= '9')) ||
						 (stringValue.charAt (j) == ' ')))
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_CacheTableInput"), CMDialog.ERROR);
						bValid &= false;
						break;
					}
					else if ((stringValue.charAt (0) == ' ') || (stringValue.charAt (stringValue.length() - 1) == ' '))
					{
						errorMessages.addMessage (ConfigManagerString.get ("Cache_err_CacheTableBlanks"), CMDialog.ERROR);
						bValid &= false;
						break;
					}
				}

				// A failure anywhere stops the table scan, including failures from the field
				// checks above.
				if (bValid == false) break;

				if (!checkCacheableURL ((String) table.getValueAt (i, 0), i))
				{
					errorMessages.addMessage (ConfigManagerString.get ("Cache_dup_CacheableURL"), CMDialog.ERROR);
					bValid &= false;
					break;
				}
			}
		}


		//show the messages unless only checking for errors
		if (checkForErrors)
			checkForErrors = false;
		else
			errorMessages.showMessages();

		return bValid;
	}

        // Calls the forName() method of the Class class. If it fails, convert the ClassNotFoundException to a NoClassDefFoundError.
        static Class classForName (String className)
        {
                try {
                        // A missing class is rethrown as an Error, so callers need no checked
                        // exception.
                        return Class.forName (className);
                } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError (e.getMessage());
                }
        }

     /**
      * This method will create the new properties file based on the
      * information that is set in the instanceTree and is stored in the
      * newProperties object.
      *
      */
	private void createPropertiesFile()
	{
		writeLog (componentName + " : createPropertiesFile()", 8);

		CacheProperties cp = (CacheProperties) newProperties;

		// In the wizard, newProperties is first loaded again from the cache node in the instance
		// tree.
		if (bWizard)
			cp.setParameters (instanceTree.findSubTree (componentName, DISPLAY_VALUE));

		//need to know the path
		String path = getInstancePath() + CMUtil.getFileSeparator()+"xml" + CMUtil.getFileSeparator() + CACHE_PROPERTIES_FILE;
		String hostName = instanceTree.findSubTree ("WebServer").getAttrValue("HostName");
		Cache.writePropertiesFile (cp, hostName, path);
	}

     /**
      * This method is the front end for the createWizard method.
      *
      */
	public void displayWizard()
	{
		writeLog (componentName + " : displayWizard().", 8);
			
		//set the booleans
		bCacheWizard = true;

		// The cache wizard always has three steps, indexed 0 to 2.
		numComponents = 3;

		//go ahead and do default setup for everything
		super.displayWizard();

		//change the wizard name
		wizFrame.setTitle (ConfigManagerString.get ("CacheWiz_ttl_main"));

		//set tree panel with current values
		//only have the CacheWizard for this component
		wizFrame.setVisible (false);

		//clear the input panel
		inputPanel.removeAll();

		//add tree to component
		addTree();

		//add the first wizard panel to component
		inputPanel.add (arrayComponent[0].SetGeneralPanel());

		arrayComponent[0].SetData();
		arrayComponent[0].setInstTree (instanceTree);

		// Iconifying and then restoring the frame brings it to the front before it is shown.
		wizFrame.setState (Frame.ICONIFIED);
		wizFrame.setState (Frame.NORMAL);
		wizFrame.setVisible (true);
		wizFrame.show();

		// The wizard tree gets 20% of the split pane's width.
		mainSplitPane.setDividerLocation (.2);
	}

     /**
      * This method will take in the URLs from the CacheTable from the advanced
      * pane and update the instance tree accordingly.
      * 
      * @param addNode the CMTreeNode to put the values into
      */
	public void setAdvancedAttributes (CMTreeNode addNode)
	{
		writeLog (componentName + " : setAdvancedAttributes()", 8);

		//get the current node
		Vector cacheIds = ((CacheProperties) newProperties).getCachableURL();
		Hashtable nodeIds = new Hashtable();

		//get the current tree
		DefaultMutableTreeNode cTree = instanceTree.findSubTree (TAG_NAME, DISPLAY_VALUE);
		Enumeration allSubTrees = cTree.children();
		while (allSubTrees.hasMoreElements())
		{
			CMTreeNode subTree = (CMTreeNode) allSubTrees.nextElement(); 
			String str = (String) subTree.getAttrs().get ("name");
			if (str != null)
				nodeIds.put (str, subTree);
		}

		//if they don't have anything, just remove all of the cachableIDs from nodeIds
		if (cacheIds.size() == 0)
		{
			Enumeration e = nodeIds.keys();
			while (e.hasMoreElements())
			{
				cTree.remove ((CMTreeNode) nodeIds.get ((String) e.nextElement()));
			}
			return;
		}		


		//go through the cachableIds and add them to the instance tree or update
		for (int i=0; i < cacheIds.size(); i++)
		{
			String cacheName = (String) ((Vector) cacheIds.elementAt (i)).elementAt (0);
			CMTreeNode found = (CMTreeNode) nodeIds.get (cacheName);
			if (found != null)
			{
				//update the value
				Hashtable attrs = found.getAttrs();
				attrs.put ("name", cacheName);
				attrs.put ("sessionDependent", ((Boolean) ((Vector) cacheIds.elementAt (i)).elementAt (1)).toString());
				// When caching is disabled, each entry is marked display=false. When it is
				// enabled, the mark is removed.
				if (!((CacheProperties) newProperties).getCacheEnabled())
					attrs.put ("display", new String ("false"));
				else
					attrs.remove ("display");
				found.setAttrs (attrs);
			}
			else
			{
				//add it in to the tree
				DefaultMutableTreeNode dnodePlace = instanceTree.findSubTree (TAG_NAME, DISPLAY_VALUE);		
				Hashtable ht = new Hashtable();
				ht.put ("name", cacheName);
				ht.put ("sessionDependent", ((Boolean) ((Vector) cacheIds.elementAt (i)).elementAt (1)).toString());
				if (!((CacheProperties) newProperties).getCacheEnabled())
					ht.put ("display", new String ("false"));
				else
					ht.remove ("display");
				dnodePlace.add (new CMTreeNode ("CacheableURL", "CacheableURL", ht));
			}
		}

		//check to see if there are any nodes to be removed
		Enumeration e = nodeIds.keys();
		while (e.hasMoreElements())
		{
			String cName = (String) e.nextElement();
			boolean found = false;
			for (int i = 0; i < cacheIds.size (); i++)
			{
				if (((String) ((Vector) cacheIds.elementAt (i)).elementAt (0)).equals (cName))
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				CMTreeNode remove = (CMTreeNode) nodeIds.get (cName);
				instanceTree.findSubTree (TAG_NAME, DISPLAY_VALUE).remove (remove);
			}
		}	
	}

     /**
      * This method will put the attributes in the setData method to be 
      * used for ConfigureComponent and the cache tool.
      * 
      * @param node the CMTreeNode to put the values into
      *
      * @return the CMTreeNode that encompasses this node
      */
	public CMTreeNode setAttributes (CMTreeNode node)
	{
		writeLog (componentName + " : setAttributes()", 8);

		//remove the old attributes and add the new
		Hashtable attrs = node.getAttrs();

		attrs.put ("Enabled", new Boolean (((CacheProperties) newProperties).getCacheEnabled()).toString());
		// When caching is disabled, only Enabled takes a new value. Every other attribute keeps
		// the value loaded from the tree.
		if (((CacheProperties) newProperties).getCacheEnabled())
		{
			attrs.put ("AutoPageInvalidation", new Boolean (((CacheProperties) newProperties).getAutoPageInvalidation()).toString());
			attrs.put ("useCacheCleanupTriggers", new Boolean (((CacheProperties) newProperties).getEnableTrigger()).toString());
			attrs.put ("CacheDirsPerMember", Integer.toString (((CacheProperties) newProperties).getCacheDirsPerMember()));
			attrs.put ("CacheFilePath", ((CacheProperties) newProperties).getCacheFilePath());
			if (((CacheProperties) newProperties).getUnlimited())
				attrs.put ("MaxObjectsPerMember", new String ("0"));
			else
				attrs.put ("MaxObjectsPerMember", Integer.toString (((CacheProperties) newProperties).getMaxObjectsPerMember()));
			attrs.put ("CacheConnectionTimeout", Integer.toString (((CacheProperties) newProperties).getConnectionTimeout()));
			attrs.put ("CacheDaemonMaxThreads", Integer.toString (((CacheProperties) newProperties).getMaxThreads()));
			attrs.put ("CacheDaemonPort", Integer.toString (((CacheProperties) newProperties).getDaemonPort()));
			attrs.put ("CacheDaemonBindAddress", ((CacheProperties) newProperties).getDaemonBindAddress());
			attrs.put ("CacheStoreClassName", ((CacheProperties) newProperties).getStoreClassName());
			attrs.put ("WCSAppPath", ((CacheProperties) newProperties).getWebAppPath());
			// The tree attribute is in seconds while the property holds minutes, so the value is
			// multiplied by 60. For example, 60 minutes is written as "3600". This must stay the
			// inverse of the division by 60 in GetValuesFromFile.
			attrs.put ("MaxAllowedRefreshPeriod", Integer.toString (((CacheProperties) newProperties).getMaxRefreshPeriod() * 60));
			attrs.put ("CacheCleanupPollingInterval", Integer.toString (((CacheProperties) newProperties).getCleanupPollingInterval()));
			attrs.put ("CacheCleanupAgentHostname", ((CacheProperties) newProperties).getCleanupAgentHostname());
			attrs.put ("CacheCleanupAgentPort", Integer.toString (((CacheProperties) newProperties).getCleanupAgentPort()));
		}
		else
		{
			//put all the original attributes back in
			attrs.put ("AutoPageInvalidation", new Boolean (((CacheProperties) originalProperties).getAutoPageInvalidation()).toString());
			attrs.put ("useCacheCleanupTriggers", new Boolean (((CacheProperties) originalProperties).getEnableTrigger()).toString());
			attrs.put ("CacheDirsPerMember", Integer.toString (((CacheProperties) originalProperties).getCacheDirsPerMember()));
			attrs.put ("CacheFilePath", ((CacheProperties) originalProperties).getCacheFilePath());
			attrs.put ("MaxObjectsPerMember", Integer.toString (((CacheProperties) originalProperties).getMaxObjectsPerMember()));
			attrs.put ("CacheConnectionTimeout", Integer.toString (((CacheProperties) originalProperties).getConnectionTimeout()));
			attrs.put ("CacheDaemonMaxThreads", Integer.toString (((CacheProperties) originalProperties).getMaxThreads()));
			attrs.put ("CacheDaemonPort", Integer.toString (((CacheProperties) originalProperties).getDaemonPort()));
			attrs.put ("CacheDaemonBindAddress", ((CacheProperties) originalProperties).getDaemonBindAddress());
			attrs.put ("CacheStoreClassName", ((CacheProperties) originalProperties).getStoreClassName());
			attrs.put ("WCSAppPath", ((CacheProperties) originalProperties).getWebAppPath());
			//the stored period is in minutes, the attribute in seconds
			attrs.put ("MaxAllowedRefreshPeriod", Integer.toString (((CacheProperties) originalProperties).getMaxRefreshPeriod() * 60));
			attrs.put ("CacheCleanupPollingInterval", Integer.toString (((CacheProperties) originalProperties).getCleanupPollingInterval()));
			attrs.put ("CacheCleanupAgentHostname", ((CacheProperties) originalProperties).getCleanupAgentHostname());
			attrs.put ("CacheCleanupAgentPort", Integer.toString (((CacheProperties) originalProperties).getCleanupAgentPort()));
		}

		node.setAttrs (attrs);

		return node;
	}

     /**
      * This method will set the attributes in the wizard with the info 
      * from the setData method.
      */
	public void setFields()
	{
		writeLog (componentName + " : setFields()", 8);
		setWizFields();

		for (int i = 0; i < ht_AdvGUIComps.size(); i++)
		{
			Integer index = new Integer (i + 1);
			CMGuiComponent gcomps = ((CMGuiComponent) ht_AdvGUIComps.get (index));
			JComponent obj = gcomps.getSwingComponent();
			JComponent label = gcomps.getLabel();
			if (obj instanceof javax.swing.JTable)
			{
    				JTable table = (JTable) obj;
				// add listeners to the table
				table.addMouseListener (this);
				table.getModel().addTableModelListener (this);
				// The scroll pane around the table also gets the mouse listener, so clicks below
				// the last row are received too.
				Component temp = findEnclosingScrollPane (obj);
				if (temp != null)
					temp.addMouseListener (this);
	
				//get the existing information from the cacheProperties
				Vector cI = ((CacheProperties) newProperties).getCachableURL();

				// The stored URL rows are added to the table in the [name, sessionDependent,
				// !sessionDependent] layout.
				for (int j = 0; j < cI.size(); j++)
				{
					//add the URL and the checkboxes to the table
					Vector newVec = (Vector) cI.elementAt (j);
					((DefaultTableModel) table.getModel()).addRow (newVec);
				}	

            			((MyTableModel) table.getModel()).fireTableDataChanged();
			}
		}
	}

     /** 
      * This method is used to load the saved attributes into the layout.
      * 
      * @param addNode the CMTreeNode which will have attributes
      */
	public void setParameters (CMTreeNode addNode)
	{
		writeLog (componentName + " : setParameters(CMTreeNode)", 8);

		//set the params
		super.setParameters (addNode);

		//get the values from the file
		GetValuesFromFile();
	}

     /**
      * This method will set the attributes in the wizard with the info 
      * from the setData method.
      */
	public void setWizFields()
	{
		writeLog (componentName + " : setWizFields()", 8);
		Hashtable ht = ((CacheProperties) newProperties).getProperties();
	
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			JComponent comp = ((CMGuiComponent) ht_GenGUIComps.get (new Integer (i + 1))).getSwingComponent();
			if (comp instanceof CMNumericTextField)
			{
				Integer value = (Integer) ht.get (new Integer (i + 1));
				((CMNumericTextField) comp).setText (value.toString());
			}
			else if (comp instanceof CMTextField)
			{
				String value = ((String) ht.get (new Integer (i + 1)));
				((CMTextField) comp).setText (value);
			}
			else if (comp instanceof CMCheckBox)
			{
				Boolean value = ((Boolean) ht.get (new Integer (i + 1)));
				((CMCheckBox) comp).setSelected (value);
				// add listener to the checkbox
				((CMCheckBox) comp).addActionListener (this);
			}
			else if (comp instanceof JSlider)
			{
				Integer value = (Integer) ht.get (new Integer (i + 1));
				JSlider temp = (JSlider) comp;
				temp.addChangeListener (this);
				temp.setPaintLabels (true);
				// Ticks are spaced at one tenth of the maximum. For example, with a maximum of
				// 1000 and a value of 50, ticks fall every 100. The minimum label is then hidden
				// because 50 is not above 100, and the maximum label is shown because 50 is below
				// 900. This keeps end labels from overlapping the value label.
				temp.setMajorTickSpacing (temp.getMaximum()/10);
				temp.setPaintTicks (true);
				Hashtable values = new Hashtable();	
				if (value.intValue() > temp.getMaximum()/10)
					values.put (new Integer (temp.getMinimum()), new JLabel (Integer.toString(temp.getMinimum())));
				values.put (value, new JLabel (Integer.toString (value.intValue())));
				if (value.intValue() < (temp.getMaximum()/10) * 9)
					values.put (new Integer (temp.getMaximum()), new JLabel (Integer.toString (temp.getMaximum())));	
				temp.setLabelTable (values);
				temp.setValue (value);
			}
		}

		super.setFields();
	}

     /**
      * This method will write a new properties file
      * for the CacheFilter used for caching.
      *
      * @param cacheProps The object to use for the
      * generation file.
      *
      * @param hostName the host name of the web server.
      *
      * @param filePath The file path to write out to.
      */
	public static void writePropertiesFile (CacheProperties cacheProps, String hostName, String filePath)
	{
		// The existing file is backed up before FileWriter truncates and rewrites it.
		CMUtil.backupFile (filePath); 
	    	try {
	    		//open the file for writing
	    		FileWriter fileWriter = new FileWriter (filePath);
			fileWriter.write ("# WC generated file - DO NOT MODIFY");
	    		fileWriter.write (CMUtil.getLineSeparator());

		  	//write out the cacheableUrls
			String cacheable = new String ("");
			if (cacheProps.getCachableURL() != null)
			{
				Vector Cacheables = cacheProps.getCachableURL();
				for (int i = 0; i < Cacheables.size(); i++)
				{
					Vector temp = (Vector) Cacheables.elementAt (i);
					//add in if not session dependent 
					if (((Boolean) temp.elementAt (1)).booleanValue() == false)
					{
						String tempString = (String) temp.elementAt (0);
						cacheable += (tempString + ",");
					}
				}
			}	
			//get rid of last comma
			if ((cacheable.length() > 1) && (cacheable.charAt (cacheable.length() - 1) == ','))
				cacheable = cacheable.substring (0, cacheable.length() - 1);
	    		fileWriter.write ("CacheableURLs=" + cacheable);
	    		fileWriter.write (CMUtil.getLineSeparator());

		  	fileWriter.write ("CacheDaemonPort=" + cacheProps.getDaemonPort());
	    		fileWriter.write (CMUtil.getLineSeparator());
			// On OS/400 the web server host name is written as the bind address, in place of the
			// configured CacheDaemonBindAddress.
			if (CMUtil.isOS400())
			{
		  		fileWriter.write ("CacheDaemonBindAddress=" + hostName);
	    			fileWriter.write (CMUtil.getLineSeparator());
			}
			else
			{
				fileWriter.write ("CacheDaemonBindAddress=" + cacheProps.getDaemonBindAddress());
	    			fileWriter.write (CMUtil.getLineSeparator());
			}
		  	fileWriter.write ("WCSAppPath=" + cacheProps.getWebAppPath());
	    		fileWriter.write (CMUtil.getLineSeparator());
			fileWriter.write ("CacheConnectionTimeout=" + cacheProps.getConnectionTimeout());
	    		fileWriter.write (CMUtil.getLineSeparator());
		  	fileWriter.write ("Enabled=" + cacheProps.getCacheEnabled());
	    		fileWriter.write (CMUtil.getLineSeparator());
			// On OS/400 the host name is written in lower case. On other systems it is written
			// exactly as given.
			if (CMUtil.isOS400())
				fileWriter.write ("HostName=" + hostName.toLowerCase());
			else
				fileWriter.write ("HostName=" + hostName);
	    		fileWriter.write (CMUtil.getLineSeparator());

	    		//close to commit
	    		fileWriter.close();
			// The file is made readable by everyone and writable only by its owner once it has
			// been closed. An IOException is only printed, so a failed write leaves the caller
			// unaware.
			CMUtil.chmod (filePath, "644", false);
		} catch (IOException e) 
                {
			e.printStackTrace();
    		}
	}
}
