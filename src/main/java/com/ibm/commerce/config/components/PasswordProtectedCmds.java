/*
 * Manages a configuration component that turns password protection of commands on or off, sets a
 * retry count and holds the list of protected commands. SetData loads values into
 * originalProperties, either from a remote server or by reading the instance tree and asking a
 * database helper for the full command list, then shares them as newProperties and pushes them
 * into the Swing fields. Edits flow back through GetCurrentProperties and
 * GetCurrentAdvancedProperties into newProperties. setAttributes and setAdvancedAttributes then
 * write those values into tree nodes. GUI widgets are looked up by Integer position keys starting
 * at 1 in ht_GenGUIComps and ht_AdvGUIComps, and the property tables use the same keys.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Stores its values as PPCProperties in the inherited originalProperties and newProperties fields;
 * the casts to PPCProperties in this class depend on that.
 */
public class PasswordProtectedCmds extends CMTopLevelComponent{

	private boolean bPPC = false;

	// cached Class objects for the reflective DBMS constructors
	static Class databasePropertiesClass;
	static Class cmRmiConnectionClass;
	static Class stringClass;

	public PasswordProtectedCmds() {
		originalProperties = new PPCProperties();
		newProperties = new PPCProperties();
	}

	/**
	 * Validates only when the enable checkbox (general key 1) is selected: the retries text
	 * (general key 2) must be a positive integer. Each failure adds an error to one dialog, which
	 * is shown once at the end; for example "0" gives err_MinRetryValue and "abc" gives
	 * err_RetryValueInvalid, and both return false.
	 */
	private boolean CheckComponentProperties() {
		writeLog(componentName+" : CheckComponentProperties()",8);

		CMDialog dialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		boolean isValid = true;
		boolean checkBoxSelected = ((CMCheckBox)((CMGuiComponent)ht_GenGUIComps.get(new Integer(1))).getSwingComponent()).isSelected();

		// When protection is disabled the retry value is not checked at all and no dialog is
		// shown.
		if(checkBoxSelected != true)
			return true;


		String retriesText = ((CMNumericTextField)((CMGuiComponent)ht_GenGUIComps.get(new Integer(2))).getSwingComponent()).getText();


		if(retriesText.length() == 0)
		{ 
			//First check that the retries field is not empty
			dialog.addMessage(ConfigManagerString.get("err_RetriesNull"),CMDialog.ERROR);
			isValid &= false;
		}	
		else
		{
			try
			{
				int retriesValue = Integer.parseInt(retriesText);

				if(retriesValue <= 0)
				{			
					dialog.addMessage(ConfigManagerString.get("err_MinRetryValue"), CMDialog.ERROR);
					isValid &= false;
				}
			}
			catch(NumberFormatException e)
			{
				dialog.addMessage(ConfigManagerString.get("err_RetryValueInvalid"), CMDialog.ERROR);
				isValid &= false;
			}

		}


		dialog.showMessages();
		return isValid;
	}	

	/**
	 * When strHost names another machine, configuration is delegated to the loader's server object
	 * and its dialog is returned; otherwise the only local work is adding the success message. An
	 * UnknownHostException falls through to that success message, a RemoteException returns the
	 * error text, and any other exception returns the dialog with no message.
	 */
	public CMDialog ConfigureComponent() {
		writeLog(componentName+" : ConfigureComponent()",8);

		CMDialog dConfig = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
		try {
			String localHost = java.net.InetAddress.getLocalHost().getHostName();


			if (!localHost.equals(strHost)) {
				bRemoteExecute = true;
				//Since remote execution has been specified, call the loader object to configure the component on the remote host.
				dConfig = cmLoader.getServerObj().configureComponent(this);
				return dConfig;
			}
		}
		catch(UnknownHostException e)
		{ e.printStackTrace(); }	
		catch(java.rmi.RemoteException e)
		{ e.printStackTrace(); dConfig.addMessage(e.getMessage(), CMDialog.ERROR); return dConfig; }	
		catch(Exception e)
		{
			return dConfig;
		}

		dConfig.addMessage(ConfigManagerString.get("PPC_succ_Config",clientLocale),CMDialog.INFO);

		return dConfig;
	}


	/**
	 * Copies the contents of the protected-command list (advanced key 4) into newProperties; if
	 * that widget is not a JList, newProperties is left unchanged.
	 */
	public void GetCurrentAdvancedProperties() {
		writeLog(componentName + ": GetCurrentAdvancedProperties()",8);
		JComponent swingComp = ((CMGuiComponent)ht_AdvGUIComps.get(new Integer(4))).getSwingComponent();

		if(swingComp instanceof JList)
		{
			Vector contents = getListContents((JList)swingComp);	
			PPCProperties ppcProp = (PPCProperties)newProperties;
			ppcProp.setCommands(contents);
		}
	}

	/**
	 * This operation stores the properties that are currently in the GUI into the
	 * newProperties PPCProperties object
	 * 
	 */
	public void GetCurrentProperties() {
		writeLog(componentName+ " : GetCurrentProperties()",8);
		Hashtable guiValues = new Hashtable();
		CMGuiComponent comp;
		boolean checked;


		// Keys run from 1 to size(), so the general widgets must be stored under contiguous keys
		// starting at 1.
		for(int i=0; i< ht_GenGUIComps.size(); i++)
		{
			comp = (CMGuiComponent)(ht_GenGUIComps.get(new Integer(i+1)));
			JComponent swingComp = comp.getSwingComponent();

			//First case: CMNumericTextField for Retries...

			if(swingComp instanceof CMNumericTextField)
			{
				String str = (((CMNumericTextField)swingComp).getText());
				// Parsing throws NumberFormatException on empty or non-numeric text, so the
				// retries field must hold digits when this runs.
				Integer retriesInt = new Integer(str);
				guiValues.put(new Integer(i+1), retriesInt);
			}

			//2nd case: PPC GUI..
			else if(swingComp instanceof CMCheckBox)
			{
				checked = ((CMCheckBox)swingComp).isSelected();
				guiValues.put(new Integer(i+1), new Boolean(checked));
			}	
		}

		//set the newProperties with the Hashtable of GUI fields

		PPCProperties prop = (PPCProperties)newProperties;
		// The map uses the same position keys that setFields later reads back through
		// getProperties().
		prop.setProperties(guiValues);

	}

	/**
	 * Builds a fresh PPCProperties from the instance-tree node found by TAG_NAME and
	 * DISPLAY_VALUE: the enabled flag, the retry count, and the name of each child tagged Command,
	 * in tree order. It then adds the full authenticated command list from a database helper. If
	 * building or calling that helper throws an Exception, the trace is printed and the properties
	 * are returned without that list.
	 */
	private PPCProperties GetValuesFromFile()
	{
		writeLog(componentName+" : GetValuesFromFile()",8);
		PPCProperties prop = new PPCProperties();
		int retries;
		CMTreeNode child;


		CMTreeNode pCmds = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
		String enable = (String) pCmds.getAttrs().get("enabled");
		
		// The match ignores case, so "TRUE" enables protection; any other text, such as "yes",
		// disables it.
		if (enable.equalsIgnoreCase("true"))
			prop.setPPCEnable(true);
		else
			prop.setPPCEnable(false);
		retries = Integer.parseInt((String) pCmds.getAttrs().get("retries"));
		prop.setRetries(retries);


		Enumeration children = pCmds.children();

		Vector cmds = new Vector() ;

		while (children.hasMoreElements()) {
			child = (CMTreeNode) children.nextElement();

			if(child.getTagName().equalsIgnoreCase("Command"))
				cmds.add((String) child.getAttrs().get("name"));
		}	

		prop.setCommands(cmds);

		// Get list of commands from authenticate.commands
		DatabaseProperties dbProp = (DatabaseProperties)getDatabaseProperties();

		try{

			DBMS db;
			// The helper class name is "Sys" + the OS name + "DB2" or "Oracle". The DB2
			// constructor takes (DatabaseProperties, CMRMIConnection); the Oracle one also takes
			// the WebServer node's HostName. The static Class fields are filled on first use and
			// reused afterwards.
			if (dbProp.getDBType().equals("DB2"))
				db = (DBMS) Class.forName("com.ibm.commerce.config.components.Sys"+CMUtil.getOSName()+"DB2").
					getConstructor(databasePropertiesClass != null ? databasePropertiesClass : (databasePropertiesClass = classForName("com.ibm.commerce.config.components.DatabaseProperties")), cmRmiConnectionClass != null ? cmRmiConnectionClass : (cmRmiConnectionClass = classForName("com.ibm.commerce.config.client.CMRMIConnection"))).
					newInstance(dbProp, cmLoader);
			else
			{
				CMTreeNode webServer = instanceTree.findSubTree("WebServer");
				String host = webServer.getAttrValue("HostName");
				db = (DBMS) Class.forName("com.ibm.commerce.config.components.Sys"+CMUtil.getOSName()+"Oracle").
					getConstructor(new Class[] {databasePropertiesClass != null ? databasePropertiesClass : (databasePropertiesClass = classForName("com.ibm.commerce.config.components.DatabaseProperties")), cmRmiConnectionClass != null ? cmRmiConnectionClass : (cmRmiConnectionClass = classForName("com.ibm.commerce.config.client.CMRMIConnection")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}).
					newInstance(new Object[] {dbProp, cmLoader, host});
			}
			db.setClientLocale(clientLocale);
			db.setInstPath(getInstancePath());
			// make sure host name for remote execution comes from appropriate var
			db.setHost(strHost);
			prop.setCmdList(db.getAuthenticatedCmdList());
		}
		catch(Exception e){ e.printStackTrace(); }

		return prop;

	}
	/**
	 * Lays out three columns: on the left the all-commands list (advanced key 1), in the middle
	 * advanced key 2 and the add button (key 3), and on the right the protected-command list (key
	 * 4). Lists are wrapped in scroll panes below their labels.
	 */
	public JScrollPane SetAdvancedPanel() {
		writeLog(componentName+" : SetAdvancedPanel()",8);
		JPanel adPanel = null;
		JPanel panel = new JPanel();
		JPanel panel1 = new JPanel();
		JPanel panel2 = new JPanel();


		panel1.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
		panel1.setLayout(new BorderLayout(10,10));
		JPanel panel4 = new JPanel();
		panel4.setLayout(new GridLayout(0,1,10,10));
		JPanel panel5;

		panel2.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
		panel2.setLayout(new BorderLayout(10,10));

		// Builds the widget tables on first use, because every lookup below needs advanced keys 1
		// to 4.
		if (ht_AdvGUIComps.size() == 0)
			getUILayout();


		//add the list box for list of commands from the authenticate.commands file
		CMGuiComponent comp2 = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(1));
		JComponent panelLabel2 = comp2.getLabel();
		JComponent allCmds = comp2.getSwingComponent();
		panel1.add(panelLabel2,BorderLayout.CENTER);
		JScrollPane listPane = new JScrollPane(allCmds);
		panel1.add(listPane, BorderLayout.SOUTH);

		//add the second advanced component, centered
		JComponent dispName;

		// GridLayout(0,1) gives each child an equal row, so the blank labels act as spacers: key 2
		// lands in row 2 and the button in row 4 of five.
		panel4.add(new JLabel(""));
		dispName = ((CMGuiComponent)ht_AdvGUIComps.get(new Integer(2))).getSwingComponent();
		JPanel maj = new JPanel();
		maj.setLayout(new FlowLayout(FlowLayout.CENTER));
		maj.add(dispName);
		panel4.add(maj);
		panel4.add(new JLabel(""));

		//add the third advanced component, centered
		JComponent addButton = ((CMGuiComponent)ht_AdvGUIComps.get(new Integer(3))).getSwingComponent();
		panel5 = new JPanel();
		panel5.setLayout(new FlowLayout(FlowLayout.CENTER));
		panel5.add(addButton);
		panel4.add(panel5);
		panel4.add(new JLabel(""));

		//add the list box for list of ppcCmds from the config.xml file
		CMGuiComponent comp3 = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(4));
		JComponent panelLabel3 = comp3.getLabel();
		JComponent ppcCmds = comp3.getSwingComponent();
		panel2.add(panelLabel3,BorderLayout.CENTER);
		JScrollPane listPane2 = new JScrollPane(ppcCmds);
		panel2.add(listPane2, BorderLayout.SOUTH);

		panel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
		panel.setLayout(new BorderLayout(20,20));
		panel.add(panel1, BorderLayout.WEST);
		panel.add(panel4, BorderLayout.CENTER);
		panel.add(panel2, BorderLayout.EAST);

		adPanel = new JPanel();
		adPanel.add(panel);

		return new JScrollPane(adPanel);
	}

	/**
	 * This method reads the original properties and uses them as the new properties
	 */
	public void SetData() {
		writeLog(componentName+" : SetData()",8);
		setParameters();
		// Get Original values from configuration file

		if(originalProperties == null)
			originalProperties = new PPCProperties();

		// newProperties now refers to the same object as originalProperties, so later edits
		// through newProperties can also be seen through originalProperties.
		newProperties = originalProperties;
		if(!bCmdLine)
			setFields();

		// setInit is reached in both GUI and command-line mode; only setFields is skipped without
		// a GUI.
		setInit(true);
	}

	/**
	 * Buttons are told apart by their localized label text. Add appends each item selected in the
	 * all-commands list to the protected list, skipping ones already present and keeping order:
	 * [A,B] plus a selection of [B,C] gives [A,B,C]. Remove drops one occurrence of each selected
	 * item. Any other event goes to the superclass.
	 */
	public void actionPerformed(ActionEvent e) {
		writeLog(componentName+" : actionPerformed()",8);
		if(e.getSource() instanceof CMButton)
		{		
			CMButton button = (CMButton)e.getSource();
			if(button.getText().equals(ConfigManagerString.get("button_PPCmdAdd")))
			{
				Object [] commandsToAdd;
				commandsToAdd = ((JList)(((CMGuiComponent)ht_AdvGUIComps.get(new Integer(1))).getSwingComponent())).getSelectedValues();

				Vector selectedCmds;

				JComponent swingComp = ((CMGuiComponent)ht_AdvGUIComps.get(new Integer(4))).getSwingComponent();

				selectedCmds = getListContents((JList)swingComp);

				if(commandsToAdd != null)
				{	
					for(int i=0; i<commandsToAdd.length; i++)
					{
						if(!selectedCmds.contains(commandsToAdd[i]))
							selectedCmds.add(commandsToAdd[i]);
					}
				}
				((JList)swingComp).setListData(selectedCmds);
			}

			else if(button.getText().equals(ConfigManagerString.get("button_PPCmdRemove")))
			{	
				Object [] commandsToRemove;
				JComponent swingComp = ((CMGuiComponent)ht_AdvGUIComps.get(new Integer(4))).getSwingComponent();

				Vector ppcCommands = getListContents((JList)swingComp);
				commandsToRemove = ((JList)swingComp).getSelectedValues();

				for(int i=0; i< commandsToRemove.length; i++)
					ppcCommands.removeElement(commandsToRemove[i]);

				((JList)swingComp).setListData(ppcCommands);
			}
			else
				super.actionPerformed(e);
		}
		else
			super.actionPerformed(e);	

	}


	public boolean checkProperties() {
		return CheckComponentProperties();
	}



	/**
	 * Turns a ClassNotFoundException into NoClassDefFoundError, which is an Error, so the
	 * catch(Exception) in GetValuesFromFile does not catch it.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}



	/**
	 * Returns a new Vector copied from the list model, so changing it does not affect the JList
	 * until setListData is called; each element is cast to String.
	 */
	private Vector getListContents(JList list) {
		writeLog(componentName+" : getListContents()",8);
		Vector contents = new Vector();

		for(int i=0; i<list.getModel().getSize(); i++)
			contents.add((String)(list.getModel().getElementAt(i)));

		return contents;
	}

	public void hideComponents(Hashtable visibleLocales, JPanel panel, JPanel panel1, Vector logicalNames) 
	{
		// This component does not hide any of its elements.
	}


	/**
	 * This operation sets Advanced Attributes into the tree object
	 * 
	 */
	public  void setAdvancedAttributes(CMTreeNode tree) {
		writeLog(componentName+" : setAdvancedAttributes()",8);
		Object propertiesToSet = newProperties;
		PPCProperties properties = (PPCProperties)propertiesToSet;
		CMTreeNode node = tree;
		CMTreeNode child;
		String commandName;

		node.removeAllChildren();

		Vector commands = properties.getCommands();

		for(int i=0; i< commands.size(); i++)
		{
			child = new CMTreeNode("Command", "Command");
			commandName = (String)commands.elementAt(i);
			Hashtable ht = new Hashtable();
			ht.put("name", commandName);
			ht.put("display", "false");
			child.setAttrs(ht);
			node.add(child);
		}
	}


	/**
	 * This method updates attributes in tree object
	 * 
	 */
	public  CMTreeNode setAttributes(CMTreeNode tree) {

		writeLog(componentName+" : setAttributes()",8);

		Object newValues = newProperties;	
		PPCProperties pProperties = (PPCProperties)newValues;


		CMTreeNode node = tree;
		Hashtable ht = node.getAttrs();
		String str = new Boolean(pProperties.getPPCEnable()).toString();

		ht.put("enabled", str);

		str = new Integer(pProperties.getRetries()).toString();
		ht.put("retries", str);

		return node;
	}

	public void setCmdLine(boolean _bCmdLine) {
		bCmdLine = _bCmdLine;
	}

	/**
	 * Pushes newProperties into the GUI using the same position keys: an Integer becomes the
	 * retries text, a Boolean sets the checkbox, and a Vector from getAdvancedProperties fills
	 * each JList. This component is registered as the action listener on the checkbox and on the
	 * advanced buttons, so actionPerformed receives their clicks.
	 */
	public void setFields() {
		writeLog(componentName+" : setFields()",8);
		Hashtable ppcGUIComps = newProperties.getProperties();

		for(int i=0; i< ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent comp = (CMGuiComponent)(ht_GenGUIComps.get(new Integer(i+1)));
			JComponent swingComp = comp.getSwingComponent();	

			if(swingComp instanceof CMNumericTextField)
			{
				Integer intObj = (Integer)ppcGUIComps.get(new Integer(i+1));
				int value =intObj.intValue();
				((CMNumericTextField)swingComp).setText(String.valueOf(value));	
			}	
			else if(swingComp instanceof CMCheckBox)
			{
				Boolean booleanObj = (Boolean)ppcGUIComps.get(new Integer(i+1));


				((CMCheckBox)swingComp).setSelected(booleanObj);
				((CMCheckBox)swingComp).addActionListener(this);
			}	
		}

		//Advanced Components
		Hashtable table = ((PPCProperties)newProperties).getAdvancedProperties();

		for(int i=0; i< ht_AdvGUIComps.size(); i++)
		{
			CMGuiComponent comp = (CMGuiComponent)(ht_AdvGUIComps.get(new Integer(i+1)));
			JLabel panelLabel = (JLabel)comp.getLabel();
			JComponent swingComp = comp.getSwingComponent();

			if(swingComp instanceof JList)
			{
				Vector ppcCommands = (Vector)table.get(new Integer(i+1));
				((JList)swingComp).setListData(ppcCommands);
			}
			else if(swingComp instanceof CMButton)
			{ 
				((CMButton)swingComp).addActionListener(this);
			}
		}

		// Runs after the fields here are filled, so the superclass sees the loaded values.
		super.setFields();

	}

	/**
	 * When strHost is another machine, the server builds a component over the remote tree and only
	 * its originalProperties is kept. Otherwise, or after an UnknownHostException or
	 * RemoteException, the values are read locally through GetValuesFromFile.
	 */
	public void setParameters() {
		writeLog(componentName+" : setParameters()",8);
		try {
			String localHost = java.net.InetAddress.getLocalHost().getHostName();

			if (!localHost.equals(strHost)) {
				//The component lives on a remote host, so read
				//the tree on the remote host...
				CMTopLevelComponent compObj = (CMTopLevelComponent)cmLoader.getServerObj().setParameters(instanceTree, componentName, instanceName, strHost, DISPLAY_VALUE);
				originalProperties = compObj.originalProperties;
				return;
			}
		} catch (UnknownHostException e) { e.printStackTrace();
		} catch (java.rmi.RemoteException e) { e.printStackTrace(); }

		//This indicates we want to read directly from the config.xml file...

		originalProperties = GetValuesFromFile();
	}
}
