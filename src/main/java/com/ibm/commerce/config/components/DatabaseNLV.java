/*
 * Lets a user choose which languages a database supports, move entries between an available list
 * and a selected list, pick a default language, and then fill the database with those languages.
 * SetData loads the two vectors from the properties, and SetGeneralPanel lays out the components
 * stored under keys 1 to 5 in ht_GenGUIComps and registers this object as their listener.
 * actionPerformed keeps the vectors and the lists in step; on apply it validates, configures and
 * refreshes the tree. ConfigureComponent either hands the work to the server, reading back a
 * SuppLang= message, or builds a DBMS by reflection and populates it locally. DBSortedLangList
 * exists only after sortDBLangList has run, which SetData does only outside command-line mode.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DatabaseNLV extends CMTopLevelComponent implements ListSelectionListener
{
	// *******************************************************************
	// Member Variables
	// *******************************************************************

	public String classID = "com.ibm.commerce.config.components.DatabaseNLV";
	/**
	 * Overwritten on entry to each method so debug output names the current method.
	 */
	public String methodID;
	// Prefix of the message that carries the supported languages back from a remote configuration run
	private static String SUPP_LANG_HEADER = "SuppLang=";
	/**
	 * Set by setItemName; ConfigureComponent uses it to find the "DB" subtree of the instance
	 * tree.
	 */
	private String databaseName = null;
	/**
	 * Languages not yet chosen, shown in the JList under key 1.
	 */
	private Vector DBAddLangList;
	/**
	 * Chosen languages, shown in the JList under key 4; GetCurrentProperties passes this vector
	 * into newProperties.
	 */
	private Vector DBSelectedLangList;
	/**
	 * Copy of the selected languages as loaded; valueChanged disables the remove button while any
	 * of them is selected.
	 */
	private Vector DBOrigList;
	/**
	 * Holds one entry per item left in the default-language combo box (key 5), in the same order,
	 * so a combo index picks its language; null until sortDBLangList runs.
	 */
	private Vector DBSortedLangList;
	/**
	 * Combo index seen by the previous default-language change; starts at the first item.
	 */
	private int prevDefLangIndex = 0;

	// *******************************************************************
	// TopLevelComponent Methods
	// *******************************************************************

	public DatabaseNLV()
	{
		// Two separate property objects; later code reads and writes only newProperties through
		// this class.
		originalProperties = new DatabaseNLVProperties();
		newProperties = new DatabaseNLVProperties();
		DBAddLangList = new Vector();
		DBSelectedLangList = new Vector();
		DBOrigList = new Vector();
	}

	public void actionPerformed(ActionEvent e)
	{
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		writeLog(componentName + " actionPerformed()", 8);

		JComponent curComponent = null;
		JComponent curLabel = null;
		CMGuiComponent curGui = null;
		boolean bFoundComponent = false;

		// Apply: validate, configure, then push the tree to the client only when no errors were
		// reported.
		if ("apply".equals(e.getActionCommand()))
		{
			if ( checkProperties() )
			{
				CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
				// Runs before ConfigureComponent, whose population step reads the supported list
				// from newProperties.
				setCurrentProperties();
				// Only the messages of the returned dialog are copied; the local errDialog is the
				// one finally shown.
				errDialog.setMessages(ConfigureComponent().getMessages());
				changeNode();
				if (errDialog.getErrorMessages().size() == 0)
				{
					try
					{
						CMServer server = cmLoader.getServerObj();
						ClientUpdate treeUpdate = server.getClient();
						if (treeUpdate != null)
							treeUpdate.updateTree(instanceTree);
					}
					catch (RemoteException re)
					{
						// A failed tree update is only printed; the collected messages are still
						// shown below.
						re.printStackTrace();
					}
				}
				errDialog.showMessages();
			}
		}
		// This matches the action for the Add Language Button
		else if ("DBAddLanguage".equals(e.getActionCommand()))
		{
			// Key 1 is the available list. Each selected value is moved to the selected vector
			// unless already there; with available [a,b,c], selected [d] and a and c chosen, the
			// result is selected [d,a,c], available [b].
			curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
			curLabel = curGui.getLabel();
			curComponent = curGui.getSwingComponent();
			Object[] selectionList = ((JList) curComponent).getSelectedValues();

			for (int i = 0; i < selectionList.length; i++)
			{
				if (!DBSelectedLangList.contains(selectionList[i]))
				{
					DBSelectedLangList.add(selectionList[i]);
					DBAddLangList.removeElement(selectionList[i]);
				}
			}

			// Both JLists are reset from their vectors so the screen matches the moves just made.
			curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
			curLabel = curGui.getLabel();
			curComponent = curGui.getSwingComponent();
			((JList) curComponent).setListData(DBSelectedLangList);

			curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
			curLabel = curGui.getLabel();
			curComponent = curGui.getSwingComponent();
			((JList) curComponent).setListData(DBAddLangList);
		}
		// This matches the action for the Remove Language Button
		else if ("DBRemoveLanguage".equals(e.getActionCommand()))
		{
			// The default language is read first so the loop below can refuse to remove it.
			curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
			curComponent = curGui.getSwingComponent();
			int defLangIndex = ((CMComboBox) curComponent).getSelectedIndex();

			curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
			curLabel = curGui.getLabel();
			curComponent = curGui.getSwingComponent();
			Object[] selectionList = ((JList) curComponent).getSelectedValues();

			// At least one language must remain: with 3 selected, choosing all 3 gives 0 and shows
			// err_LangEmpty without removing anything; choosing 2 leaves 1 and is allowed.
			if ((DBSelectedLangList.size() - selectionList.length) > 0)
			{
				for (int i = 0; i < selectionList.length; i++)
				{
					// The default's entry is found through DBSortedLangList at the combo index; if
					// chosen, an error is shown and that entry stays while the other chosen
					// entries are still moved.
					if (selectionList[i].equals(DBSortedLangList.elementAt(defLangIndex)))
					{
						CMDialog.showMessage(bCmdLine, ConfigManagerString.get("err_DefLangNotSelected"), JOptionPane.ERROR_MESSAGE);
					}
					else
					{
						DBSelectedLangList.removeElement(selectionList[i]);
						DBAddLangList.add(selectionList[i]);
					}
				}

				((JList) curComponent).setListData(DBSelectedLangList);
			}
			else
			{
				CMDialog.showMessage(bCmdLine, ConfigManagerString.get("err_LangEmpty"), JOptionPane.ERROR_MESSAGE);
			}

			// The available list is refreshed in both branches, including the error branch.
			curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
			curLabel = curGui.getLabel();
			curComponent = curGui.getSwingComponent();
			((JList) curComponent).setListData(DBAddLangList);
		}
		// This matches the action for the Select Default DB Language
		else if ("DBChangeDefaultLanguage".equals(e.getActionCommand()))
		{
			// Choosing a new default makes sure that language is also in the selected list.
			curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
			curComponent = curGui.getSwingComponent();
			int defLangIndex = ((CMComboBox) curComponent).getSelectedIndex();

			// Does nothing when the index is unchanged or the sorted list was never built.
			if (defLangIndex != prevDefLangIndex && DBSortedLangList != null)
			{
				String lang =(String) DBSortedLangList.elementAt(defLangIndex);
				// A default that is not yet selected is moved from the available vector to the
				// selected vector, and both lists are redrawn.
				if( !DBSelectedLangList.contains(lang))
				{
					DBSelectedLangList.add(lang);
					curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
					curComponent = curGui.getSwingComponent();
					((JList) curComponent).setListData(DBSelectedLangList);

					DBAddLangList.removeElement(lang);
					curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
					curComponent = curGui.getSwingComponent();
					((JList) curComponent).setListData(DBAddLangList);
				}

				// Removing the old default from DBOrigList lets valueChanged enable the remove
				// button for it.
				String prevLang =(String) DBSortedLangList.elementAt(prevDefLangIndex);
				if (DBOrigList.contains(prevLang))
					DBOrigList.removeElement(prevLang);
			}
			// Updated even when the block above was skipped, so the next change compares against
			// this index.
			prevDefLangIndex = defLangIndex;
		}
		else
			super.actionPerformed(e);
	}

	public boolean checkProperties()
	{
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRet = true;

		CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
		JComponent curComponent = curGui.getSwingComponent();
		int defLangIndex = ((CMComboBox) curComponent).getSelectedIndex();
		defLangIndex = (defLangIndex + 1) * -1;

		// Joins the supported list with ", "; [en_US, fr_FR] becomes "en_US, fr_FR", and an empty
		// list gives "".
		Vector suppLangs =((DatabaseNLVProperties) newProperties).getDBSupportedLangList();
		String supportedLangs = "";

		for (int i = 0; i < suppLangs.size(); i++)
		{
			supportedLangs += suppLangs.elementAt(i);
			if (i < suppLangs.size() -1)
				supportedLangs += ", ";
		}

		try
		{
			// The converted code string, not the locale names, is stored under
			// deployment.supportedLanguages.
			cmLoader.setSystemProperty("deployment.supportedLanguages", convertSupportedLangs(supportedLangs));
		}
		catch (RemoteException re)
		{
			bRet &= false;
		}

		return true;
	}

	/**
	 * Checks a fixed list of locales by substring search. Each one found adds a negative code with
	 * a trailing ", " and sets its own numbered property.
	 */
	public String convertSupportedLangs(String supportedLangs)
	{
		// Output order follows the checks below, not the input: "ja_JP, en_US" yields "-1, -10, "
		// and sets supportedLanguages1 and supportedLanguages10.
		String rSupportedLangs = "";

		try
		{
			if (supportedLangs.indexOf("en_US") != -1)
			{
				rSupportedLangs += "-1, ";
				cmLoader.setSystemProperty("deployment.supportedLanguages1", "en_US");
			}
			if (supportedLangs.indexOf("fr_FR") != -1)
			{
				rSupportedLangs += "-2, ";
				cmLoader.setSystemProperty("deployment.supportedLanguages2", "fr_FR");
			}
			if (supportedLangs.indexOf("de_DE") != -1)
			{
				rSupportedLangs += "-3, ";
				cmLoader.setSystemProperty("deployment.supportedLanguages3", "de_DE");
			}
			if (supportedLangs.indexOf("it_IT") != -1)
			{
				rSupportedLangs += "-4, ";
				cmLoader.setSystemProperty("deployment.supportedLanguages4", "it_IT");
			}
			if (supportedLangs.indexOf("es_ES") != -1)
			{
				rSupportedLangs += "-5, ";
				cmLoader.setSystemProperty("deployment.supportedLanguages5", "es_ES");
			}
			if (supportedLangs.indexOf("pt_BR") != -1)
			{
				rSupportedLangs += "-6, ";
				cmLoader.setSystemProperty("deployment.supportedLanguages6", "pt_BR");
			}
			if (supportedLangs.indexOf("zh_CN") != -1)
			{
				rSupportedLangs += "-7, ";
				cmLoader.setSystemProperty("deployment.supportedLanguages7", "zh_CN");
			}
			if (supportedLangs.indexOf("zh_TW") != -1)
			{
				rSupportedLangs += "-8, ";
				cmLoader.setSystemProperty("deployment.supportedLanguages8", "zh_TW");
			}
			if (supportedLangs.indexOf("ko_KR") != -1)
			{
				rSupportedLangs += "-9, ";
				cmLoader.setSystemProperty("deployment.supportedLanguages9", "ko_KR");
			}
			if (supportedLangs.indexOf("ja_JP") != -1)
			{
				rSupportedLangs += "-10, ";
				cmLoader.setSystemProperty("deployment.supportedLanguages10", "ja_JP");
			}
		}
		catch (RemoteException re)
		{
			// A RemoteException skips the remaining checks, so the codes gathered so far are
			// returned.
			re.printStackTrace();
		}

		return rSupportedLangs;
	}

	public CMDialog ConfigureComponent()
	{
		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRet = true;
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(wizFrame), "", bCmdLine, cmLoader);
		// Local variable shadows the field with the subclass type for the calls below.
		DatabaseNLVProperties newProperties = (DatabaseNLVProperties)this.newProperties;

		try
		{
			// Configure on the server host and pick up the supported languages it reports back
			if (!InetAddress.getLocalHost().getHostName().equals(strHost))
			{
				// This object is then sent to the server; there bRemoteExecute makes the run
				// report its languages as a message instead of storing them.
				bRemoteExecute = true;
				if (CMUtil.isOS400())
					lbl_title = null;
				errDialog = cmLoader.getServerObj().configureComponent(this);
				Vector msgs = errDialog.getMessages();

				// Looks for the first message whose type field parses to 1 and holds
				// SUPP_LANG_HEADER; the text after the header becomes the supported languages.
				for (int i=0; i < msgs.size(); i++)
				{
					String[] msg = (String[])msgs.get(i);
					if (Integer.parseInt(msg[1]) == 1)
					{
						int index = msg[0].indexOf(SUPP_LANG_HEADER);
						if (index != -1)
						{
							String strSuppLang = msg[0].substring(index + SUPP_LANG_HEADER.length());
							((DatabaseNLVProperties)this.newProperties).setSupportedLang(strSuppLang);
							changeNode();
							// The message is dropped so it is not shown to the user, and break
							// stops after the first match.
							msgs.remove(i);
							break;
						}
					}
				}

				errDialog.setMessages(msgs);
				// The remote path ends here and skips the local population below.
				return (errDialog);
			}
		}
		catch (UnknownHostException uhe)
		{
			// If the local host name can't be resolved, or the remote call fails, configuration
			// falls through to the local path.
			uhe.printStackTrace();
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
		}

		if (bCmdLine)
		{
			// In command-line mode, any DoNotCreateDB attribute on the active database node stops
			// here with no population.
			CMTreeNode DBNode = CMUtil.getActiveDB(instanceTree);
			if (DBNode.getAttrValue("DoNotCreateDB") != null)
				return errDialog;
		}

		DBMS db = null;
		CMTreeNode DBNode = instanceTree.findSubTree("DB", databaseName);
		DatabaseProperties dbProperties = new DatabaseProperties(cmLoader);
		// DB node attributes seed the database settings; both passwords are then decrypted through
		// the server.
		dbProperties.setParameters(DBNode.getAttrs());
		try
		{
			dbProperties.setDBAPwd(cmLoader.getServerObj().decrypt(dbProperties.getDBAPwd()));
			dbProperties.setDBUserPwd(cmLoader.getServerObj().decrypt(dbProperties.getDBUserPwd()));
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
		}

		try
		{
			if (dbProperties.getDBType().equals("DB2"))
			{
				// Class name is "Sys" plus the OS name plus a suffix set by the DB type; an OS
				// name of "NT" would give SysNTDB2 in this package.
				Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "DB2");
				Class[] argsClass = new Class[]{DatabaseProperties.class, CMRMIConnection.class};
				@SuppressWarnings("unchecked")
				Constructor myConstructor = dbClass.getConstructor(argsClass);
				Object[] args = new Object[]{dbProperties, cmLoader};
				db = (DBMS)myConstructor.newInstance(args);
			}
			else if (dbProperties.getDBType().equals("DB2/390"))
			{
				Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "DB2_390");
				Class[] argsClass = new Class[]{DatabaseProperties.class, CMRMIConnection.class};
				@SuppressWarnings("unchecked")
				Constructor myConstructor = dbClass.getConstructor(argsClass);
				Object[] args = new Object[]{dbProperties, cmLoader};
				db = (DBMS)myConstructor.newInstance(args);
			}
			else
			{
				// Any other DB type takes a third constructor argument, the HostName attribute of
				// the WebServer node.
				CMTreeNode WSNode = instanceTree.findSubTree("WebServer");
				String strHostname = WSNode.getAttrValue("HostName");
				Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "Oracle");
				Class[] argsClass = new Class[]{DatabaseProperties.class, CMRMIConnection.class, String.class};
				@SuppressWarnings("unchecked")
				Constructor myConstructor = dbClass.getConstructor(argsClass);
				Object[] args = new Object[]{dbProperties, cmLoader, strHostname};
				db = (DBMS)myConstructor.newInstance(args);
			}

			db.setClientLocale(clientLocale);
			db.setInstPath(getInstancePath());
			// Population uses the supported list held by newProperties; a false result adds
			// err_DBPopulate.
			if (!db.populateNLDB(newProperties.getDBSupportedLangList()))
			{
				out("ERR_DBPOPULATE", classID, methodID);
				errDialog.addMessage(ConfigManagerString.get("err_DBPopulate", clientLocale), JOptionPane.ERROR_MESSAGE);
				bRet &= false;
			}
			else
			{
				// After a successful population, the connection is set before the supported
				// languages are read back.
				db.setConnection(cmLoader);
				String strSuppLang = db.getSupportedLang();
				// A remote run sends the value with SUPP_LANG_HEADER, which the remote branch
				// above parses; a local run stores it and refreshes the node only outside
				// command-line mode.
				if (bRemoteExecute)
					errDialog.addMessage(SUPP_LANG_HEADER  + strSuppLang, CMDialog.INFO);
				else
				{
					((DatabaseNLVProperties)this.newProperties).setSupportedLang(strSuppLang);
					if (!bCmdLine)
						changeNode();
				}
			}
		}
		catch (Exception e)
		{
			// Any failure, such as a missing class or constructor, gets the same err_DBPopulate
			// message as a failed population.
			e.printStackTrace();
			errDialog.addMessage(ConfigManagerString.get("err_DBPopulate", clientLocale), JOptionPane.ERROR_MESSAGE);
		}
		return errDialog;
	}

	public void GetCurrentProperties()
	{
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Hashtable attributes = new Hashtable();
	
		// Keys run from 1 to the component count; only combo boxes are stored, as -(index + 1), so
		// index 2 becomes -3.
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			if (comp instanceof CMComboBox)
			{
				int iValue = ((CMComboBox)comp).getSelectedIndex();
				attributes.put(new Integer(i + 1), new Integer((iValue + 1) * -1));
			}
		}
		// The selected vector is then set as both the supported list and the bootstrap list.
		newProperties.setProperties(attributes);
                ((DatabaseNLVProperties)newProperties).setDBSupportedLangList(DBSelectedLangList);
                ((DatabaseNLVProperties)newProperties).setDBBootStrapMulti(DBSelectedLangList);
	}

	public String getItemName() { return (databaseName); }

	public CMTreeNode setAttributes(CMTreeNode node)
	{
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		DatabaseNLVProperties newProperties = (DatabaseNLVProperties)this.newProperties;
		// The three values are added to the node's own attribute table, which is then set back on
		// the node.
		Hashtable attributes = node.getAttrs();

		attributes.put("BootstrapMulti", newProperties.getDBBootStrapMulti());
		attributes.put("SupportedLanguages", newProperties.getSupportedLang());
		attributes.put("DefaultLang", String.valueOf(newProperties.getDefaultLang()));
		node.setAttrs(attributes);
		return node;
	}

	public void setComponentName(String compName)
	{
		methodID = "setComponentName";
		out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
		this.componentName = compName;
	}

	public void SetData()
	{
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		((DatabaseNLVProperties)originalProperties).setServerConnection(cmLoader);
		((DatabaseNLVProperties)newProperties).setServerConnection(cmLoader);

		super.SetData();

		DBSelectedLangList =((DatabaseNLVProperties) newProperties).getDBSupportedLangList();
		DBAddLangList =((DatabaseNLVProperties) newProperties).getDBAvailableLangList();

		// Keeps the loaded selection in DBOrigList, which valueChanged uses to lock those entries.
		for (int i = 0; i < DBSelectedLangList.size(); i++)
		{
			DBOrigList.add(DBSelectedLangList.get(i));
		}

		if(!bCmdLine)
		{
			// Sorting runs before selected entries leave DBAddLangList, so a combo item can still
			// match a language that is already selected.
			sortDBLangList();
			Enumeration e = DBSelectedLangList.elements();

			while (e.hasMoreElements())
			{
				DBAddLangList.removeElement (e.nextElement());
			}
		}
	}

	public void setFields()
	{
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Hashtable curAttributes = newProperties.getProperties();

		// Each JList gets the Vector stored under its key; each combo box gets its stored Integer
		// minus 1.
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			cmgui.getLabel();
			if (comp instanceof JList)
				((JList)comp).setListData((Vector)curAttributes.get(new Integer(i+1)));
			else  if (comp instanceof CMComboBox)
					((CMComboBox)comp).setSelectedIndex(((Integer)curAttributes.get(new Integer(i+1))).intValue() - 1);
		}
	}

	public JPanel SetGeneralPanel()
	{
		methodID = "SetGeneralPanel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The layout is built on first use, when no components have been registered yet.
		if (ht_GenGUIComps.size() == 0)
			getUILayout();

		JPanel genPanel = new JPanel();

		JPanel leftContentPane = new JPanel();
		JPanel rightContentPane = new JPanel();
		JPanel centerContentPane = new JPanel();

		leftContentPane.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		leftContentPane.setLayout(new BorderLayout(10, 10));

		// Left column: combo label (key 5), the label of the available list (key 1), and that list
		// in a scroll pane.
		CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
		JComponent curLabel = curGui.getLabel();
		leftContentPane.add(curLabel, BorderLayout.NORTH);

		curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
		curLabel = curGui.getLabel();
		leftContentPane.add(curLabel, BorderLayout.CENTER);
		JComponent curComponent = curGui.getSwingComponent();
		JScrollPane dbList = new JScrollPane(curComponent);
		leftContentPane.add(dbList, BorderLayout.SOUTH);

		centerContentPane.setBorder(BorderFactory.createEmptyBorder(100, 0, 100, 0));
		centerContentPane.setLayout(new BorderLayout(10, 10));

		// The buttons under keys 2 and 3 send the add and remove commands handled in
		// actionPerformed.
		curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
		curComponent = curGui.getSwingComponent();
		((CMButton) curComponent).addActionListener(this);
		((CMButton) curComponent).setActionCommand("DBAddLanguage");

		centerContentPane.add(curComponent, BorderLayout.NORTH);

		curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));
		curComponent = curGui.getSwingComponent();
		((CMButton) curComponent).addActionListener(this);
		((CMButton) curComponent).setActionCommand("DBRemoveLanguage");
		centerContentPane.add(curComponent, BorderLayout.SOUTH);

		rightContentPane.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		rightContentPane.setLayout(new BorderLayout(10, 10));

		curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
		curComponent = curGui.getSwingComponent();
		((CMComboBox) curComponent).addActionListener(this);
		((CMComboBox) curComponent).setActionCommand("DBChangeDefaultLanguage");
		((CMComboBox) curComponent).setEnabled(bWizard);
		rightContentPane.add(curComponent, BorderLayout.NORTH);

		curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
		curLabel = curGui.getLabel();
		rightContentPane.add(curLabel, BorderLayout.CENTER);
		curComponent = curGui.getSwingComponent();
		((JList) curComponent).addListSelectionListener(this);
		JScrollPane dbSelectedList = new JScrollPane(curComponent);
		rightContentPane.add(dbSelectedList, BorderLayout.SOUTH);

		//Panel within a panel to center the language lists on the dialog
		JPanel leftTempContentPane = new JPanel();
		leftTempContentPane.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		leftTempContentPane.setLayout(new BorderLayout(10, 10));
		leftTempContentPane.add(leftContentPane, BorderLayout.WEST);
		leftTempContentPane.add(centerContentPane, BorderLayout.EAST);
		genPanel.add(leftTempContentPane, BorderLayout.WEST);
		genPanel.add(rightContentPane, BorderLayout.EAST);

		return genPanel;
	}

	public void setItemName(String name)
	{
		this.databaseName = name;
		// Every item uses the same tag and display value; only databaseName differs.
		TAG_NAME = "Instance";
		DISPLAY_VALUE = "Instance"; 
	}
	
	private void sortDBLangList()
	{
		DBSortedLangList = new Vector();
		CMComboBox curCombo = new CMComboBox();
		Hashtable map = new Hashtable();

		// Maps the display name of each language, as read from the combo box, to its locale code.
		map.put(ConfigManagerString.get("DB_Lang_English"), "en_US");
		map.put(ConfigManagerString.get("DB_Lang_French"), "fr_FR");
		map.put(ConfigManagerString.get("DB_Lang_German"), "de_DE");
		map.put(ConfigManagerString.get("DB_Lang_Italian"), "it_IT");
		map.put(ConfigManagerString.get("DB_Lang_Spanish"), "es_ES");
		map.put(ConfigManagerString.get("DB_Lang_Brazilian_Portuguese"), "pt_BR");
		map.put(ConfigManagerString.get("DB_Lang_Simplified_Chinese"), "zh_CN");
		map.put(ConfigManagerString.get("DB_Lang_Traditional_Chinese"), "zh_TW");
		map.put(ConfigManagerString.get("DB_Lang_Korean"), "ko_KR");
		map.put(ConfigManagerString.get("DB_Lang_Japanese"), "ja_JP");

		// Find the default language combo box
		CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
		JComponent curComponent = curGui.getSwingComponent();

		// For each combo item, the first available entry containing the item's locale code is
		// added to DBSortedLangList, keeping the two aligned by index.
		int itemCount = ((CMComboBox) curComponent).getItemCount();
		Vector removeList = new Vector();
		for (int i = 0; i < itemCount; i++)
		{
			boolean bFound = false;
			String lang = (String)((CMComboBox) curComponent).getItemAt(i);
			
			if (lang != null)
			{
				String locale = (String)map.get(lang);
				
				if (locale != null)
				{
					Enumeration e = DBAddLangList.elements();
			
					while (e.hasMoreElements())
					{
						String curLang = (String)e.nextElement();
			
						if(curLang.indexOf(locale) != -1)
						{
							DBSortedLangList.add(curLang);
							bFound = true;
							break;
						}
					}
				}
			}	
			
			// Items with no match, including null items, are removed from the combo box after the
			// loop, so the loop's indices stay valid.
			if (!bFound)
				removeList.add(lang);
		}
	
		Enumeration e = removeList.elements();
		while (e.hasMoreElements())
			((CMComboBox) curComponent).removeItem (e.nextElement());
	}
	
	public void valueChanged(ListSelectionEvent e)
	{
		methodID = "valueChanged";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Find the selected languages list
		CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
		curGui.getLabel();
		JComponent curComponent = curGui.getSwingComponent();
		Object[] selectionList = ((JList) curComponent).getSelectedValues();

		// If any selected entry was in the list as loaded, the remove button under key 3 is
		// disabled and the method returns; with DBOrigList [en_US], selecting en_US and fr_FR
		// disables it.
		for (int i = 0; i < selectionList.length; i++)
		{
			if (DBOrigList.contains(selectionList[i]))
			{
				curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));
				curComponent = curGui.getSwingComponent();
				curComponent.setEnabled(false);
				return;
				
			}
		}

		curGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));
		curComponent = curGui.getSwingComponent();
		// Reached only when no selected entry came from the loaded list.
		curComponent.setEnabled(true);
		return;
	}

	/**
	 * @return true, if successful; false otherwise.
	 * In the wizard, writes the new properties to the ANT properties file.
	 */
	public boolean updateANTproperties() 
	{
		// The vector is built in every mode but written only in wizard mode; outside the wizard
		// the method returns true without writing.
		Vector props = ((DatabaseNLVProperties)newProperties).getPropertiesInVector();
		if (bWizard)
		{
			try
			{
				cmLoader.getServerObj().updateANTPropertiesFile(props, instanceName);
			}
			catch (RemoteException re)
			{						
				re.printStackTrace();
				return false;
			}
		}
		return true;
	}
}
