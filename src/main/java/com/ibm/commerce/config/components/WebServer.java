/*
 * Drives the web server panel of a configuration tool: it reads the web server settings of one
 * instance from a tree node into a WSProperties object, shows them in a general panel and three
 * alias tables, checks the user's edits, writes them back to the node, and then configures the
 * chosen server. SetData fills the widgets through GetValuesFromFile and setFields. On apply,
 * checkProperties validates and changeNode copies newProperties into the node through
 * setAttributes and setAdvancedAttributes. ANT targets or ConfigureComponent then do the actual
 * work. General widgets are looked up in ht_GenGUIComps by the PARAM_NUM_* keys, and the alias
 * tables in ht_AdvGUIComps by keys 1 to 3. The migration constructor sets bMigrate, which sends
 * logging to a CMMigration object and changes how several values are found.
 */
package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.util.FTPClient;
import com.ibm.commerce.config.util.FTPException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/*===================================================
 * The WebServer component configures the web server
 * selected by the customer.  Depending on the type of
 * web server, it creates a web server object and calls
 * its ConfigureWebserver() method.  A false return value
 * is reported to the customer as an error message.
 *==================================================*/
public class WebServer extends CMTopLevelComponent implements MouseListener, TableModelListener
{
	/** FQN of this class */
	public String classID = "com.ibm.commerce.config.components.WebServer";
	/** current method ID */
	public String methodID;
	/**
	 * Values of the AuthenticationMode attribute of the instance node, in the form
	 * GetValuesFromFile compares and setAttributes writes.
	 */
	private static final String RB_BASIC = "Basic";
	private static final String RB_X509 = "X509";

	/**
	 * Log and error log file names handed to server.runTargets when the ANT targets run on apply.
	 */
	private static final String WS_LOG = "webserverANT.log";
	private static final String WS_ERR_LOG = "webserverANT.err.log";

	/**
	 * Keys into ht_GenGUIComps, one per general-panel widget. GetCurrentProperties and setFields
	 * loop over the same table with key i+1, so the Hashtable given to setProperties is keyed by
	 * these same numbers. Renumbering a constant changes which widget every check below reads.
	 */
	private static final int PARAM_NUM_OPT_REMOTE = 1;
	private static final int PARAM_NUM_HOSTNAME = 2;
	private static final int PARAM_NUM_TYPE = 3;
	private static final int PARAM_NUM_SERVERNUM = 4;
	private static final int PARAM_NUM_DOCROOT = 5;
	private static final int PARAM_NUM_PORT80 = 6;
	private static final int PARAM_NUM_TOOLSPORT = 7;
	private static final int PARAM_NUM_ADMINPORT = 8;
	private static final int PARAM_NUM_ORGADMINPORT = 9;
	private static final int PARAM_NUM_SSLPREVIEWPORT = 10;
	private static final int PARAM_NUM_PREVIEWPORT = 11;
	private static final int PARAM_NUM_AUTHMODE = 12;
	private static final int PARAM_NUM_X509 = 13;
	private static final int PARAM_NUM_SUN_SECPATH = 14;
	private static final int PARAM_NUM_SUN_NONSECPATH = 15;
	private static final int PARAM_NUM_SUN_TOOLSPATH = 16;
	private static final int PARAM_NUM_SUN_ADMINPATH = 17;
	private static final int PARAM_NUM_SUN_ORGADMINPATH = 18;
	private static final int PARAM_NUM_SERVERNAME = 19;
	private static final int PARAM_NUM_PASSWORD = 20;
	private static final int PARAM_NUM_IHS_INSTALLDIR = 21;
	private static final int PARAM_NUM_REMOTE_PLG_DIR = 22;
	private static final int PARAM_NUM_REMOTE_CFG_DIR = 23;
	private static final int PARAM_NUM_OPT_FTP = 24;
	private static final int PARAM_NUM_FTP_SERVER = 25;
	private static final int PARAM_NUM_FTP_PORT = 26;
	private static final int PARAM_NUM_FTP_USER = 27;
	private static final int PARAM_NUM_FTP_PWD = 28;
	private static final int PARAM_NUM_OPT_NFS = 29;
	private static final int PARAM_NUM_NFS_DIR = 30;

	/**
	 * True only after the migration constructor has run; cmMigrate is then non-null, and
	 * ConfigureComponent, GetValuesFromFile, subVar and getInstancePath take their migration
	 * branches.
	 */
	public boolean bMigrate;
	public CMMigration cmMigrate;
	/**
	 * Constructor WebServer
	 */
	public WebServer()
	{
		// Both objects start empty. SetData later replaces originalProperties with what
		// GetValuesFromFile reads and points newProperties at that same object.
		originalProperties = new WSProperties();
		newProperties = new WSProperties();
		bMigrate = false;
		cmMigrate = null;
	}
	/**
	 * Constructor WebServer for the migration use
	 */
	public WebServer(CMMigration instMigrate)
	{
		// Runs the plain constructor first so both property objects exist before the migration
		// flag and object are set.
		this();
		bMigrate = true;
		cmMigrate = instMigrate;
	}
	/**
	 * print message.
	 */
	public void writeLog(String msg, int nType)
	{
		// cmMigrate is only used when bMigrate is true, and only the migration constructor sets
		// both, so the migration log is never reached with a null object through this path.
		if(bMigrate==true)
			cmMigrate.writeLog(msg, nType);
		else
			super.writeLog(msg, nType);
	}
	/**
	 * Changes nodes and redraws fields when user changes parameter
	 * in GUI.
	 * @param e an ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{
		// methodID is a shared instance field that each method overwrites on entry; after a nested
		// call, for example checkProperties calling checkAlias, later trace lines from the caller
		// carry the callee's name.
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);


		//Comboboxes in the general panel affect the display of the GUI.
		if (e.getSource() instanceof CMComboBox) {
			// Maps the combobox text to the type codes 0 to 4 that GetCurrentProperties also uses;
			// the value stays -1 if the text matches none of the five localized choices.
			int nWSType = -1;

			//Determine the user's selection from the combobox
			//so that we can properly modify the display according to his selection
			String strSelectedWebServer = (String)((CMComboBox)e.getSource()).getSelectedItem();
			// Matching ignores case here, while GetCurrentProperties and checkProperties compare
			// the same strings with case.
			if (strSelectedWebServer.equalsIgnoreCase(ConfigManagerString.get("WS_chce_HttpServer"))) {
				nWSType = 0;
			}
			else if (strSelectedWebServer.equalsIgnoreCase(ConfigManagerString.get("WS_chce_NES"))) {
				nWSType = 1;
			}
			else if (strSelectedWebServer.equalsIgnoreCase(ConfigManagerString.get("WS_chce_Domino"))) {
				nWSType = 2;
			}
			else if (strSelectedWebServer.equalsIgnoreCase(ConfigManagerString.get("WS_chce_IIS"))) {
				nWSType = 3;
			}
			else if (strSelectedWebServer.equalsIgnoreCase(ConfigManagerString.get("WS_chce_Manual"))) {
				nWSType = 4;
			}

			// Only a real change of type reloads values; reselecting the current type just passes
			// the event on. Example: switching from code 0 to code 1 asks the server for code 1
			// values and copies its document root, install path and five configuration paths.
			if (nWSType != ((WSProperties)newProperties).getWSType()) {
				/**
				 * Get the web server values (such as the document root)
				 * for the selected type from the server.
				 */
				try {
					// The server returns the values it finds for the requested type on strHost.
					// When the returned type differs from the request, the fields below are
					// blanked instead of copied.
					WSProperties tempProperties = cmLoader.getServerObj().getWSProperties(strHost, nWSType, false);

					// Code 4 is the manual choice: every path is blanked and the server answer is
					// ignored.
					if(nWSType == 4){
						((WSProperties)newProperties).setWSType(nWSType);
						((WSProperties)newProperties).setDocRoot("");
						((WSProperties)newProperties).setWSInstallPath("");	
						((WSProperties)newProperties).setSecPath("");
						((WSProperties)newProperties).setNonsecPath("");
                        ((WSProperties)newProperties).setToolsConfPath("");
                        ((WSProperties)newProperties).setAdminConfPath("");
                        ((WSProperties)newProperties).setOrgAdminConfPath("");					
					}
					else{
						if (tempProperties.getWSType() == nWSType) {
							((WSProperties)newProperties).setWSType(tempProperties.getWSType());
							((WSProperties)newProperties).setDocRoot(tempProperties.getDocRoot());
							((WSProperties)newProperties).setWSInstallPath(tempProperties.getWSInstallPath());
							// Only code 1 carries the five separate configuration paths; for the
							// other types those fields keep whatever they held before.
							if(nWSType == 1){
								((WSProperties)newProperties).setSecPath(tempProperties.getSecPath());
								((WSProperties)newProperties).setNonsecPath(tempProperties.getNonsecPath());
								((WSProperties)newProperties).setToolsConfPath(tempProperties.getToolsConfPath());
								((WSProperties)newProperties).setAdminConfPath(tempProperties.getAdminConfPath());
								((WSProperties)newProperties).setOrgAdminConfPath(tempProperties.getOrgAdminConfPath());								
							}
						}
						else {
							((WSProperties)newProperties).setWSType(nWSType);
							((WSProperties)newProperties).setDocRoot("");
							((WSProperties)newProperties).setWSInstallPath("");
							if(nWSType == 1){
								((WSProperties)newProperties).setSecPath("");
								((WSProperties)newProperties).setNonsecPath("");
								((WSProperties)newProperties).setToolsConfPath("");
								((WSProperties)newProperties).setAdminConfPath("");
								((WSProperties)newProperties).setOrgAdminConfPath("");								
							}
						}
					}
				}
				catch (RemoteException re) {
					// On a remote failure newProperties keeps its old type and paths, but the
					// hostname and remote flag below are still copied and the widgets are redrawn.
					re.printStackTrace();
				}
				// The remote checkbox is copied for every type except code 4, so a manual setup
				// keeps the remote flag it already had.
				if(nWSType != 4){
					CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_REMOTE));
					boolean bUseRemoteWS = ((CMCheckBox)cmgui.getSwingComponent()).isSelected();
					((WSProperties)newProperties).setRemoteWS(bUseRemoteWS);
				}
				//Show a copy of the user entered hostname instead of getting from the file
				CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_HOSTNAME));
				// setFields below rewrites every widget from newProperties, so the typed hostname
				// has to be stored first or the stored one would overwrite it.
				String userEnteredHostname = ((CMTextField)cmgui.getSwingComponent()).getText();
				((WSProperties)newProperties).setHostname(userEnteredHostname);

				//Update the Component tab
				super.actionPerformed(e);

				//redraw the fields based on the new value of the combobox
				setFields();
			}
			else {
				// Same type selected again: only the inherited handler runs and the widgets are
				// not redrawn.
				super.actionPerformed(e);
			}
		}
		else if (e.getActionCommand().equals("apply")) {
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			// Local variable shadowing the field with the cast type; both name the same object, so
			// changes through either are shared.
			WSProperties newProperties = (WSProperties)this.newProperties;

			// When validation passes, the node is written and the ANT targets run; otherwise the
			// else branch still writes the node, runs ConfigureComponent and reports the manual
			// configuration message.
			if (checkProperties()) {

				//Update the node using the new values of the properties
				changeNode();
				// Collects the outcome messages of the apply path; they are shown once, by one of
				// the showMessages calls below.
				CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
				if (errorDialog.getErrorMessages().size() == 0) {

					try {
						//Get the WebSphere profile name from the instance tree
						CMTreeNode wasNode = instanceTree.findSubTree("Websphere");
						// The profile name read here is used twice: for the plugin directory
						// fallback and for setProfile before the targets run.
						String profileName = ((String)wasNode.getAttrs().get("WASProfileName"));

						//We want to get a handle to the server to update the trees
						//and if we do then call clientupdate to update trees
						CMServer server = cmLoader.getServerObj();
						// getClient may return null; then the tree is not pushed to the client and
						// the instance is not marked as updated on the server.
						ClientUpdate treeUpdate = server.getClient();
						if (treeUpdate != null){	
							treeUpdate.updateTree(instanceTree);
							//Set internal tree updated flag
							server.setInstConfigUpdated(instanceName, true);
						}

						//If the plugin install directory is not known, set user.install.root
						//to the profile directory profiles/<profile-name>
						CMRMIConnection loader = newProperties.getServerConnection();
						// Fallback example: a user path /opt/wp, profile p1 and separator / give
						// user.install.root = /opt/wp/profiles/p1.
						String pluginInstallLocation = loader.getServerObj().getPluginInstallDir();
						if (pluginInstallLocation == null){
							loader.getServerObj().setSystemProperty("user.install.root", loader.getServerObj().getWebsphereUserPath()+CMUtil.getFileSeparator()+"profiles"+CMUtil.getFileSeparator()+profileName);
						}

						/**
						 * Set the profile that should be loaded,
						 * then update the ANT properties file.
						 */
						Vector props = newProperties.getPropertiesInVector(instanceName);
						// The profile has to be set before the properties file is written and
						// before runTargets. A failure is rethrown to the outer catch, which shows
						// the configuration error and skips the targets.
						try {
							cmLoader.getServerObj().setProfile(profileName);
							cmLoader.getServerObj().updateANTPropertiesFile(props, instanceName);
						}
						catch (RemoteException re) {
							re.printStackTrace();
							throw re;
						}

						// Run the ant targets.
						Vector vTargets = new Vector();
						vTargets.add("RemoveVirtualHosts");
						vTargets.add("CreateVirtualHosts");
						vTargets.add("ConfigureWebServer");
						vTargets.add("RegeneratePlugin");
						if(newProperties.getWSType() == WSProperties.HTTP_SERVER)
						{
						    vTargets.add("ChangeIHSPermission");
						    vTargets.add("SetPermissions");
						}

						// Output of the targets goes to the WS_LOG and WS_ERR_LOG files named
						// above.
						server.runTargets(vTargets, instanceName, WS_LOG, WS_ERR_LOG, 3);
					}
					catch (RemoteException re) {
						re.printStackTrace();
						// Any remote failure from the node lookup to runTargets ends the apply
						// here with the configuration error; bTableChanged is not reset on this
						// path.
						errorDialog.addMessage(ConfigManagerString.get("WS_err_Config"), CMDialog.ERROR);
						errorDialog.showMessages();
						return;
					}

					//For a remote webserver only the pending messages are shown.
					//For a local webserver the user still needs to restart the webserver
					//to have the changes go into effect.
					if(newProperties.getRemoteWS()){
						errorDialog.showMessages();
						return;							
					}
					else if (newProperties.getWSServerPort() != WSProperties.DEFAULT_SERVER_PORT) {
						//Warning message when the server port is not the default
						errorDialog.addMessage(ConfigManagerString.get("WS_msg_NonStandardPort"), CMDialog.WARN);
						errorDialog.showMessages();
						return;
					}
					else {
						// info_updateEar is always added on this branch; on platforms that are
						// neither Unix nor Windows there is no early return, so it is shown by the
						// common call below and bTableChanged is reset.
						errorDialog.addMessage(ConfigManagerString.get("info_updateEar"), CMDialog.INFO);
						if (CMUtil.isOSUnix() || CMUtil.isOSWin32()) {
							out("WS_MSG_RESTART", classID, methodID);
							errorDialog.addMessage(ConfigManagerString.get("WS_msg_Restart"), CMDialog.INFO);
							errorDialog.showMessages();
							return;
						}
					}
				}

				//If dialog has some message in it, then display it, else continue
				errorDialog.showMessages();

				//Will reset the boolean to false so that if the user clicks on the next tab
				//and then clicks on another node, it won't warn them.
				bTableChanged = false;
			}
			else {
				// Reached when checkProperties reports a problem: the node is still written and
				// ConfigureComponent still runs, and its messages are loaded into this dialog.
				changeNode();
				CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
				errorDialog.setMessages(ConfigureComponent().getMessages());
				// only update tree if no errors
				if (errorDialog.getErrorMessages().size() == 0) {
					try {

						CMServer server = cmLoader.getServerObj();
						ClientUpdate treeUpdate = server.getClient();
						if (treeUpdate != null)
							treeUpdate.updateTree(instanceTree);
					}
					catch (RemoteException re) {
						re.printStackTrace();
					}
				}
				out("WS_SUCC_CONFIG_MANUAL", classID, methodID);
				errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config_Manual"), CMDialog.INFO);
				errorDialog.showMessages();
			}

		}
		else if (e.getSource() instanceof CMCheckBox) {
			//When the remote web server check box is cleared, clear the FTP and
			//mapped path options and default the hostname to the server's hostname.
			//When it is checked, clear the hostname.
			CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_REMOTE));
			CMCheckBox comp = (CMCheckBox)cmgui.getSwingComponent();

			if (e.getSource() == comp) {
				// Clearing the remote option also clears both access options, which only apply to
				// a remote server, and fills the hostname with the server's own name. Checking it
				// empties the hostname so the remote name can be typed.
				if (!comp.isSelected()) {
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_FTP));
					CMCheckBox comp1 = (CMCheckBox)cmgui.getSwingComponent();
					comp1.setSelected(false);

					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_NFS));
					comp1 = (CMCheckBox)cmgui.getSwingComponent();
					comp1.setSelected(false);

					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_HOSTNAME));
					CMTextField comp2 = (CMTextField)cmgui.getSwingComponent();
					try
					{
						// On a remote failure the hostname field keeps its previous text.
						comp2.setText(cmLoader.getServerObj().getHostName());
					}
					catch(RemoteException re)
					{
						re.printStackTrace();
					}
				}
				else {
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_HOSTNAME));
					CMTextField comp2 = (CMTextField)cmgui.getSwingComponent();

					comp2.setText("");
				}
			}


			//The FTP and mapped path options exclude each other
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_FTP));
			comp = (CMCheckBox)cmgui.getSwingComponent();

			// Selecting FTP clears the mapped-path option and the block after this one does the
			// reverse, so at most one stays selected; clearing either one leaves the other alone.
			if (e.getSource() == comp) {
				if (comp.isSelected()) {
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_NFS));
					CMCheckBox comp1 = (CMCheckBox)cmgui.getSwingComponent();
					comp1.setSelected(false);
				}
			}

			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_NFS));
			comp = (CMCheckBox)cmgui.getSwingComponent();

			if (e.getSource() == comp) {
				if (comp.isSelected()) {
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_FTP));
					CMCheckBox comp1 = (CMCheckBox)cmgui.getSwingComponent();
					comp1.setSelected(false);
				}
			}

			//The Updating of everything else will be done within the super.actionPerformed() method
			super.actionPerformed(e);
		}
		else {
			super.actionPerformed(e);
		}
	}
	/**
	 * In this method, we get the current attributes in the propertyObjects
	 * by calling the setCurrentProperties() methods.  Then we take the new attributes
	 * and set the attributes of the instance node.
	 */
	public void changeNode()
	{
		// TAG_NAME and DISPLAY_VALUE pick this component's node in instanceTree. setAttributes
		// rewrites its attributes in place and setAdvancedAttributes rebuilds its alias children.
		methodID = "changeNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMTreeNode instNode;
		WSProperties newProperties = (WSProperties)this.newProperties;

		instNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
		// Order matters: newProperties has to hold the current widget values before setAttributes
		// copies them into the node.
		this.setCurrentProperties();
		this.setAttributes(instNode);

		//get the alias values only outside the wizard and not on iSeries
		if(!bWizard && !CMUtil.isOS400()) {
			this.setCurrentAdvancedProperties();
		}
		this.setAdvancedAttributes(instNode);
	}
	/**
	 * This method checks the alias and compares with all aliases to check for duplicates
	 *
	 *@param strAlias a String
	 *@param nRow An Integer
	 *@return a boolean true if there are no duplicates
	 */
	private boolean checkAlias(String strAlias, int nRow){
		// Compares column 0 of every other row of the first alias table with String.equals, so the
		// test is case-sensitive: /Store and /store count as different.
		methodID = "checkAlias";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRetVal = true;
		String strValue;

		/**
		 * Get the table to check against.
		 */
		JTable curTable = getCurrentTable();
		// Without an alias table the method returns false, which checkProperties reports as a
		// duplicate alias.
		if(curTable == null) {
			return false;
		}
		else {
			// Skipping nRow keeps a row from matching itself. Example: rows /a, /b, /a with nRow 2
			// match at row 0 and the result is false.
			for (int j = 0; j < curTable.getRowCount(); j++) {
				//Compare with all rows but exclude the current row
				if(j != nRow) {
					strValue = (String)curTable.getValueAt(j, 0);
					// A null cell in column 0 throws NullPointerException here.
					if (strValue.equals(strAlias)) {
						bRetVal = false;
						break;
					}
				}
			}
		}
		return bRetVal;
	}
	/**
	 * Checks the general panel and, outside the wizard, the first alias table, collecting every
	 * problem in one dialog instead of stopping at the first; the result is true only if no check
	 * cleared bRet. Some checks have side effects: they set server system properties, fill a blank
	 * FTP port with 21, test an FTP login and may delete an existing OS400 server. When
	 * checkForErrors is set the flag is cleared and no dialog or question is shown.
	 */
	public boolean checkProperties()
	{
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMDialog errorDialog = null;
		// The dialog parent depends on whether the component runs inside the wizard.
		if (bWizard)
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), "", bCmdLine);
		else
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		boolean bRet = true;
		JComponent comp;
		CMGuiComponent cmgui;

		//retrieve the the webserver we are to configure
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_TYPE));
		comp = cmgui.getSwingComponent();
		String strSelectedWebServer = (String)((CMComboBox)comp).getSelectedItem();

		//Hostname edit box cannot be left blank
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_HOSTNAME));
		comp = cmgui.getSwingComponent();
		// A blank hostname is an error. A non-blank one is, in the wizard, compared with the web
		// server hostnames of the other instances and then resolved.
		if ((comp instanceof CMTextField) && (((CMTextField)comp).getText().length() == 0)) {
			errorDialog.addMessage(ConfigManagerString.get("WS_err_Hostname"), CMDialog.ERROR);
			bRet &= false;
		}
		else {
			// Check if valid hostname is entered
			String strHostname = ((CMTextField)comp).getText();
			try {
				if (bWizard)
				{
					Vector vInstances = cmLoader.getServerObj().getInstances();
					// Each entry of getInstances is a String array whose element 1 is passed to
					// getInstWizTree. Instances without a WebServer node are skipped, and the
					// comparison ignores case.
					for (int i = 0; i < vInstances.size(); i++)
					{
						String[] tempInst = (String[])vInstances.get(i);						
						CMTreeNode node = cmLoader.getServerObj().getInstWizTree(tempInst[1]);
					    CMTreeNode WSNode = node.findSubTree("WebServer");
					    if(WSNode==null)
					    	continue;
					    else if(!WSNode.getTagName().equalsIgnoreCase("WebServer"))
					    	continue;
					    Hashtable ht_params = WSNode.getAttrs();
					    String curHost = (String)ht_params.get("HostName");
					    if (curHost.equalsIgnoreCase(strHostname))
					    {
					    	bRet &= false;
					    	errorDialog.addMessage(ConfigManagerString.get("WS_err_HostExist"), CMDialog.ERROR);
							break;
					    }
					}
				}
				// An unresolvable name throws UnknownHostException and is an error. A resolvable
				// name without a dot, or ending in a dot, only gets a warning. Example: shop
				// resolves but warns; shop.domain.net passes.
				InetAddress.getByName(strHostname);
				
				if(strHostname.indexOf(".") == -1 || strHostname.endsWith(".")) {
					errorDialog.addMessage(ConfigManagerString.get("WS_msg_FQDNHostname"), CMDialog.WARN);
				}
			}
			catch(CMSysException cse){
				cse.printStackTrace();
			}
			catch (UnknownHostException uhe) {
				errorDialog.addMessage(ConfigManagerString.get("WS_err_InvalidHostname"), CMDialog.ERROR);
				bRet &= false;
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
		}

		//Server Port Edit box should not be blank and should have a valid port number
		//which should not be greater than 65535
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_PORT80));
		comp = cmgui.getSwingComponent();
		// The server port must parse as an int and not exceed 65535; no lower bound is checked
		// here. Example: 70000 fails, 8080 passes.
		if ((comp instanceof CMNumericTextField) && (((CMNumericTextField)comp).getText().length() == 0)) {
			errorDialog.addMessage(ConfigManagerString.get("err_WSServerPortNull"), CMDialog.ERROR);
			bRet &= false;
		}
		else {
			// Check for valid server port
			String strServerPort = ((CMNumericTextField)comp).getText();
			try {
				int WSServerPort = Integer.parseInt(strServerPort);
				if (WSServerPort > 65535) {
					errorDialog.addMessage(ConfigManagerString.get("err_InvalidWSServerPort"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch (NumberFormatException nfe) {
				errorDialog.addMessage(ConfigManagerString.get("err_InvalidWSServerPort"), CMDialog.ERROR);
				bRet &= false;
			}
		}
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_TOOLSPORT));
		comp = cmgui.getSwingComponent();
		String strToolsPortNum = ((CMNumericTextField)comp).getText().trim();
		// The type-specific port rule below reads the WebServerType attribute already stored in
		// the node, not the combobox, so it applies to the type saved by the last apply.
		CMTreeNode WebserverNode = instanceTree.findSubTree("WebServer");
		String wstype = (String)WebserverNode.getAttrs().get("WebServerType");

		// Tools, admin and org-admin ports must be non-blank, at most 65535, not 80, and exactly
		// 443 when the stored type string equals the one tested below. Each rule adds its own
		// message, so one port can report two errors: 80 with that stored type fails both.
		if(strToolsPortNum.length() == 0) {
			errorDialog.addMessage(ConfigManagerString.get("WS_err_ToolsPortNum"), CMDialog.ERROR);
			bRet &= false;
		}
		else {
			try
			{
				int ToolsPortNum = Integer.parseInt(strToolsPortNum);
				if (ToolsPortNum > 65535 || ToolsPortNum == 80) {
					errorDialog.addMessage(ConfigManagerString.get("WS_err_ToolsPortNumInvalid"), CMDialog.ERROR);
					bRet &= false;
				}
				if (ToolsPortNum != 443 && wstype.equals("Domino"))
				{
					out("WAS_ERR_PORTNUMINVALID_DOMINO", classID, methodID);
					errorDialog.addMessage(ConfigManagerString.get("WAS_err_PORTNUMInvalid_Domino"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch(NumberFormatException nfe)
			{
				errorDialog.addMessage(ConfigManagerString.get("WS_err_ToolsPortNumInvalid"), CMDialog.ERROR);
				bRet &= false;
			}
		}
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_ADMINPORT));
		comp = cmgui.getSwingComponent();
		String strAdminPortNum = ((CMNumericTextField)comp).getText().trim();
		if(strAdminPortNum.length() == 0) {
			errorDialog.addMessage(ConfigManagerString.get("WS_err_AdminPortNum"), CMDialog.ERROR);
			bRet &= false;
		}
		else {
			try
			{
				int portNum = Integer.parseInt(strAdminPortNum);
				if (portNum > 65535 || portNum == 80) {
					errorDialog.addMessage(ConfigManagerString.get("WS_err_AdminPortNumInvalid"), CMDialog.ERROR);
					bRet &= false;
				}
				if (portNum != 443 && wstype.equals("Domino"))
				{
					out("WAS_ERR_PORTNUMINVALID_DOMINO", classID, methodID);
					errorDialog.addMessage(ConfigManagerString.get("WAS_err_PORTNUMInvalid_Domino"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch(NumberFormatException nfe)
			{
				errorDialog.addMessage(ConfigManagerString.get("WS_err_AdminPortNumInvalid"), CMDialog.ERROR);
				bRet &= false;
			}
		}
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_ORGADMINPORT));
		comp = cmgui.getSwingComponent();
		String strOrgAdminPortNum = ((CMNumericTextField)comp).getText().trim();
		if(strOrgAdminPortNum.length() == 0) {
			errorDialog.addMessage(ConfigManagerString.get("WS_err_OrgAdminPortNum"), CMDialog.ERROR);
			bRet &= false;
		}
		else {			
			try
			{
				int portNum = Integer.parseInt(strOrgAdminPortNum);
				if (portNum > 65535 || portNum == 80) {
					errorDialog.addMessage(ConfigManagerString.get("WS_err_OrgAdminPortNumInvalid"), CMDialog.ERROR);
					bRet &= false;
				}
				if (portNum != 443 && wstype.equals("Domino"))
				{
					out("WAS_ERR_PORTNUMINVALID_DOMINO", classID, methodID);
					errorDialog.addMessage(ConfigManagerString.get("WAS_err_PORTNUMInvalid_Domino"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch(NumberFormatException nfe)
			{
				errorDialog.addMessage(ConfigManagerString.get("WS_err_OrgAdminPortNumInvalid"), CMDialog.ERROR);
				bRet &= false;
			}
		}

		// The two preview ports follow the same blank, range and not-80 rules but have no
		// type-specific rule.
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_SSLPREVIEWPORT));
		comp = cmgui.getSwingComponent();
		String strPreviewPortNum = ((CMNumericTextField)comp).getText().trim();
		if(strPreviewPortNum.length() == 0) {
			errorDialog.addMessage(ConfigManagerString.get("WS_err_SSLPreviewPortNum"), CMDialog.ERROR);
			bRet &= false;
		}
		else {
			try
			{
				int portNum = Integer.parseInt(strPreviewPortNum);
				if (portNum > 65535 || portNum == 80) {
					errorDialog.addMessage(ConfigManagerString.get("WS_err_SSLPreviewPortNumInvalid"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch(NumberFormatException nfe)
			{
				errorDialog.addMessage(ConfigManagerString.get("WS_err_SSLPreviewPortNumInvalid"), CMDialog.ERROR);
				bRet &= false;
			}
		}

		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_PREVIEWPORT));
		comp = cmgui.getSwingComponent();
		String strNonSSLPreviewPortNum = ((CMNumericTextField)comp).getText().trim();
		if(strNonSSLPreviewPortNum.length() == 0) {
			errorDialog.addMessage(ConfigManagerString.get("WS_err_PreviewPortNum"), CMDialog.ERROR);
			bRet &= false;
		}
		else {
			try
			{
				int portNum = Integer.parseInt(strNonSSLPreviewPortNum);
				if (portNum > 65535 || portNum == 80) {
					errorDialog.addMessage(ConfigManagerString.get("WS_err_PreviewPortNumInvalid"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch(NumberFormatException nfe)
			{
				errorDialog.addMessage(ConfigManagerString.get("WS_err_PreviewPortNumInvalid"), CMDialog.ERROR);
				bRet &= false;
			}
		}

		// The duplicate test compares the trimmed texts and runs only when all three are
		// non-blank. Example: tools 8000 and admin 8000 fail with one message.
		if(strToolsPortNum.length() > 0 && strAdminPortNum.length() > 0 && strOrgAdminPortNum.length() > 0) {
			if(strToolsPortNum.equals(strAdminPortNum) || strToolsPortNum.equals(strOrgAdminPortNum) || strAdminPortNum.equals(strOrgAdminPortNum)) {
				errorDialog.addMessage(ConfigManagerString.get("WS_err_dup_port"), CMDialog.ERROR);
				bRet &= false;
			}
		}

		// for manual webserver configuration, set the deployment.bManualWebServerConfig system property to true
		if (strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_Manual"))) {
			try {
				cmLoader.setSystemProperty("deployment.bManualWebServerConfig", "true");
			}
			catch (RemoteException re)
			{
				errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
				bRet &= false;
			}
		}
		else if (strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_HttpServer"))) {
			boolean bUseRemoteWebServer = false, bRemoteConfig = false, bMappedConfig = false;
			boolean bHTTPServer, bNES;
			String mappedConfigDir = null;
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_REMOTE));
			comp = cmgui.getSwingComponent();
			if ((comp instanceof CMCheckBox) && ((CMCheckBox) comp).isSelected()) {
				bUseRemoteWebServer = true;
			}

			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_FTP));
			comp = cmgui.getSwingComponent();
			if ((comp instanceof CMCheckBox) && ((CMCheckBox) comp).isSelected()) {
				bRemoteConfig = true;
			}

			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_NFS));
			comp = cmgui.getSwingComponent();
			if ((comp instanceof CMCheckBox) && ((CMCheckBox) comp).isSelected()) {
				bMappedConfig = true;
			}

			bHTTPServer = false;
			bNES = false;
			String ftpServer = null;
			// ftpPort starts at 21 so the login test below has a port even when the blank field is
			// filled with 21.
			int ftpPort = 21;
			String ftpUser = null;
			String ftpPwd = null;

			// Every check in this block runs only when the remote checkbox is set.
			if (bUseRemoteWebServer) {
				// bHTTPServer mirrors the selected choice and gates the install directory, mapped
				// path and remote config checks below.
				if (strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_HttpServer"))) {
					bHTTPServer = true;
				}
				if (strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_NES"))) {
					bNES = true;
				}

				// Outside OS400 a remote server needs one access method selected, FTP or mapped
				// path.
				if (!bMappedConfig && !bRemoteConfig && (bHTTPServer || bNES) && !CMUtil.isOS400()) {
					errorDialog.addMessage(ConfigManagerString.get("WS_err_WhichRemote"), CMDialog.ERROR);
					bRet &= false;
				}

				//Remote Directory edit box also should not be left blank when user has the remote web server
				//check box checked.
				if (bHTTPServer) {
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_IHS_INSTALLDIR));
					comp = cmgui.getSwingComponent();
					if ((comp instanceof CMTextField) && (((CMTextField)comp).getText().length() == 0) && !CMUtil.isOS400()) {
						errorDialog.addMessage(ConfigManagerString.get("WS_err_RemoteWSDirNull"), CMDialog.ERROR);
						bRet &= false;
					}
				}

				// On OS400 the FTP fields are checked for a remote server whether or not the FTP
				// option is set.
				if (bRemoteConfig || CMUtil.isOS400()) {
					//Servername edit box also should not be left blank and should point
					//to a resolvable host.
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_FTP_SERVER));
					comp = cmgui.getSwingComponent();

					if ((comp instanceof CMTextField) && (((CMTextField)comp).getText().length() == 0)) {
						errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPServerNameNull"), CMDialog.ERROR);
						bRet &= false;
					}
					else {
						ftpServer = ((CMTextField)comp).getText();
						try {
							InetAddress.getByName(ftpServer);
						}
						catch (UnknownHostException uhe) {
							errorDialog.addMessage(ConfigManagerString.get("WS_err_InvalidRemoteHostname"), CMDialog.ERROR);
							bRet &= false;
						}
					}


					//Portnumber edit box defaults to 21 when left blank and should
					//point to a valid port number
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_FTP_PORT));
					comp = cmgui.getSwingComponent();

					// Outside OS400 a blank FTP port is filled with 21 and only an info message is
					// added. On OS400 a blank port reaches parseInt and is reported as invalid.
					if ((comp instanceof CMNumericTextField) && (((CMTextField)comp).getText().length() == 0) && !CMUtil.isOS400()) {
						((CMTextField)comp).setText("21");
						errorDialog.addMessage(ConfigManagerString.get("WS_warn_FTPPortNull"), CMDialog.INFO);
					}
					else {
						// Check for valid server port
						String strServerPort = ((CMNumericTextField)comp).getText();
						try {
							ftpPort = Integer.parseInt(strServerPort);
						}
						catch (NumberFormatException nfe) {
							errorDialog.addMessage(ConfigManagerString.get("err_InvalidFTPServerPort"), CMDialog.ERROR);
							bRet &= false;
						}
					}

					//Username edit box should not be left blank
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_FTP_USER));
					comp = cmgui.getSwingComponent();
					if ((comp instanceof CMTextField) && (((CMTextField)comp).getText().length() == 0)) {
						errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPUserNull"), CMDialog.ERROR);
						bRet &= false;
					}
					else {
						ftpUser = ((CMTextField)comp).getText();
					}

					//Password edit box should not be left blank
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_FTP_PWD));
					comp = cmgui.getSwingComponent();

					if ((comp instanceof CMPasswordField) && (((CMPasswordField)comp).getText().length() == 0)) {
						errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPPwdNull"), CMDialog.ERROR);
						bRet &= false;
					}
					else {
						// The entered password is placed in a server system property before the
						// connection test; a remote failure becomes an error carrying the
						// exception text.
						ftpPwd = ((CMPasswordField)comp).getText();
						try {
							cmLoader.setSystemProperty("deployment.ftpUserPassword", ftpPwd);
						}
						catch (RemoteException re)
						{
							errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
							bRet &= false;
						}
					}

					// The connection test runs only if every earlier check passed, so bad input
					// never triggers a login. On OS400 the server tests the sign-on; elsewhere
					// this client logs in and quits with the entered server, port, user and
					// password.
					if (bRet) {
						if( CMUtil.isOS400()) {
							try
							{
								if (!cmLoader.getServerObj().check400FileProperties("validateSignon",ftpServer,ftpUser,ftpPwd,0))
								{
									errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPConnection"), CMDialog.ERROR);
									bRet &= false;
								}
							}
							catch (RemoteException re)
							{
								re.printStackTrace();
							}
						}
						else {
							try {
								FTPClient ftpClient = new FTPClient(ftpServer, ftpPort);
								out("DEBUG_WS_FTP_LOGIN", classID, methodID);
								ftpClient.login(ftpUser, ftpPwd);
								out("DEBUG_WS_FTP_QUIT", classID, methodID);
								ftpClient.quit();
							}
							catch (IOException ie) {
								bRet &= false;
								errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPIO"), CMDialog.ERROR);
							}
							catch (FTPException fe) {
								errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPConnection"), CMDialog.ERROR);
								bRet &= false;
							}
						}
					}
				}


				// For a remote HTTP server using a mapped path, the directory must be non-blank
				// and pass the server's checkFileProperties test. It is then given a trailing
				// separator and the same test is repeated on that form.
				if (bMappedConfig && bHTTPServer) {
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_NFS_DIR));
					comp = cmgui.getSwingComponent();
					if ((comp instanceof CMTextField) && (((CMTextField)comp).getText().length() == 0)) {
						errorDialog.addMessage(ConfigManagerString.get("WS_err_MappedIHSdir"), CMDialog.ERROR);
						bRet &= false;
					}
					else {
						mappedConfigDir = ((CMTextField)comp).getText();

						boolean bMappedConfigDirExists,
							bConfigurationFileDirExists = false,
								bDocRootDir = false,
								bLogDir = false;
						try {
							bMappedConfigDirExists = cmLoader.getServerObj().checkFileProperties(mappedConfigDir, 2);
						}
						catch (RemoteException e) {
							// A remote failure counts as a missing directory.
							bMappedConfigDirExists = false;
						}
						if (bMappedConfigDirExists == false) {
							errorDialog.addMessage(ConfigManagerString.get("WS_invalid_MappedIHSdir"), CMDialog.ERROR);
							bRet &= false;
						}
						else {

							// Backslashes become slashes only for the trailing-separator test; the
							// path keeps its own separators. Example: C:\conf\ already ends with
							// one after the replace, while C:\conf gets the separator from
							// CMUtil.getFileSeparator appended.
							String tmpMappedConfigDir = mappedConfigDir.replace('\\',
							'/');
							if (!tmpMappedConfigDir.endsWith("/"))
								mappedConfigDir = new StringBuffer(mappedConfigDir).append(CMUtil.getFileSeparator()).toString();

							String configurationFileDir = mappedConfigDir;

							String docRootDir = new StringBuffer(mappedConfigDir).append("web").toString();

							String logDir = new StringBuffer(mappedConfigDir).append("httplogs").toString();

							try {
								bConfigurationFileDirExists = cmLoader.getServerObj().checkFileProperties(configurationFileDir, 2);
							}
							catch (RemoteException e) {
								bConfigurationFileDirExists = false;
							}
							// A failure on the separator-terminated form reports the path itself
							// in the message.
							if (bConfigurationFileDirExists == false) {
								errorDialog.addMessage(ConfigManagerString.get("err_MappedConfigPathSubDirNotExists", configurationFileDir), CMDialog.ERROR);
								bRet &= false;
							}
						}
					}
				}
			}

			// validate RemotePluginInstallPath set
			if ((bUseRemoteWebServer) && !(CMUtil.isOS400())) {
				cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_REMOTE_PLG_DIR));
				comp = cmgui.getSwingComponent();
				if ((comp instanceof CMTextField) && (((CMTextField)comp).getText().length() == 0)) {
					errorDialog.addMessage(ConfigManagerString.get("err_InvalidRemotePluginInstallDir"), CMDialog.ERROR);
					bRet &= false;
				}
			}

			// validate RemoteConfigPath set
			if ((bUseRemoteWebServer) && (bHTTPServer)) {
				cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_REMOTE_CFG_DIR));
				comp = cmgui.getSwingComponent();
				if ((comp instanceof CMTextField) && (((CMTextField)comp).getText().length() == 0)) {
					errorDialog.addMessage(ConfigManagerString.get("err_RemoteConfigDirEmpty"), CMDialog.ERROR);
					bRet &= false;
				}
			}


			// Outside the wizard the alias tables are read into newProperties, and the first table
			// found is checked cell by cell; the first bad cell stops both loops.
			if (!bWizard) {


				this.GetCurrentAdvancedProperties();
				JTable WSTable;
				WSTable = getCurrentTable();
				// Without a table the method returns false at once, before the OS400 check and
				// before any message is shown.
				if(WSTable == null) {
					return false;
				}
				String strValue;

				Vector v = ((DefaultTableModel)WSTable.getModel()).getDataVector();

				for (int i = 0; i < WSTable.getRowCount(); i++) {
					for (int j = 0; j < WSTable.getColumnCount(); j++) {
						strValue = (String)WSTable.getValueAt(i, j);

						// An empty cell adds the empty alias error and ends the column loop; the
						// check after the loop then ends the row loop.
						if (strValue.length() <= 0) {
							errorDialog.addMessage(ConfigManagerString.get("WS_err_Alias"), CMDialog.ERROR);
							bRet &= false;
							break;
						}

						//For each string value entered by user, check for errors
						if (strValue.length() > 0) {
							// Column 0 must start with / and contain only /, A-Z, a-z and 0-9
							// (character codes 65-90, 97-122 and 48-57). Example: /store1 passes,
							// store fails at index 0, /my-store fails at the hyphen.
							for (int count = 0; count < strValue.length(); count++) {
								if ((j == 0) && (count == 0) && (strValue.charAt(count) != '/')) {
									errorDialog.addMessage(ConfigManagerString.get("WS_err_InvalidInput"), CMDialog.ERROR);
									bRet &= false;
									break;
								}
								else if ((j == 0) && (count != 0) && (strValue.charAt(count) != '/') && (((strValue.charAt(count) < 65) || (strValue.charAt(count) > 90)) && ((strValue.charAt(count) < 97) || (strValue.charAt(count) > 122)) && ((strValue.charAt(count) < 48) || (strValue.charAt(count) > 57)))) {
									errorDialog.addMessage(ConfigManagerString.get("WS_err_InvalidInput"), CMDialog.ERROR);
									bRet &= false;
									break;
								}
								else if ((j == 1) && ((strValue.charAt(count) == 34) || (strValue.charAt(count) == '|') || (strValue.charAt(count) == '<') || (strValue.charAt(count) == '>') || (strValue.charAt(count) == '?') || (strValue.charAt(count) == '*') || (strValue.charAt(count) == '&'))) {
									errorDialog.addMessage(ConfigManagerString.get("WS_err_InvalidInput"), CMDialog.ERROR);
									bRet &= false;
									break;
								}
							}
							if (!bRet) {
								break;
							}
						}
						// When this machine's host name equals strHost the path is tested here
						// with File.exists; otherwise the server is asked through
						// checkFileProperties. A failed lookup or remote call is only printed, and
						// the path then passes.
						if (j == 1) {
							File str = new File(strValue);
							try {
								//If same machine as the config utility, then check locally
								//otherwise we need to check on the server
								if(InetAddress.getLocalHost().getHostName().equals(strHost)) {
									if (!str.exists()) {
										errorDialog.addMessage(ConfigManagerString.get("WS_err_AliasPathInvalid"), CMDialog.ERROR);
										bRet &= false;
										break;
									}
								}
								else {
									boolean bRetValueOnWAS = false;
									bRetValueOnWAS = cmLoader.getServerObj().checkFileProperties(strValue, 8);

									if(bRetValueOnWAS == false){
										errorDialog.addMessage(ConfigManagerString.get("WS_err_AliasPathInvalid"), CMDialog.ERROR);
										bRet &= false;
										break;
									}
								}
							}
							catch(UnknownHostException uhe){
								uhe.printStackTrace();
							}
							catch(RemoteException re) {
								re.printStackTrace();
							}
						}
						// Column 0 is also limited to 25 characters and must be unique in its
						// table, which checkAlias checks while skipping this row.
						if (j == 0) {
							if (strValue.length() > 25) {
								errorDialog.addMessage(ConfigManagerString.get("WS_AliasTooLong"), CMDialog.ERROR);
								bRet &= false;
								break;
							}
							if (!checkAlias((String)WSTable.getValueAt(i,j), i)) {
								errorDialog.addMessage(ConfigManagerString.get("WS_dup_Alias"), CMDialog.ERROR);
								bRet &= false;
								break;
							}
						}
					}
					if (!bRet) {
						break;
					}
				}
			}

			// On OS400 the server checks for an existing server for this instance. Return 2 and -1
			// are errors with their own messages; 1 asks whether to delete it, and any answer but
			// the first button, a failed delete, or checkForErrors being set fails the check.
			if( CMUtil.isOS400()) {
				try
				{
					int nRetVal = cmLoader.getServerObj().check400ApacheServer(instanceName,ftpServer,ftpUser,ftpPwd);
					if (nRetVal == 2)
					{
						errorDialog.addMessage(ConfigManagerString.get("WS_err_server_exist1", instanceName), CMDialog.ERROR);
						bRet &= false;
					}
					else if (nRetVal == -1)
					{
						errorDialog.addMessage(ConfigManagerString.get("WS_err_server_exist2"), CMDialog.ERROR);
						bRet &= false;
					}
					else if (nRetVal == 1)
					{
					     if (!checkForErrors)
					     {
						int nRet = CMDialog.showQuestion(false, CMUtil.getTopLevelFrame(generalPanel), ConfigManagerString.get("WS_txt_ques_server_exist", instanceName), ConfigManagerString.get("WS_ttl_ques_server_exist"), 0, 2);

					// delete existing AS400 Apache Server
					        if (nRet == 0)
					        {
						  if (!cmLoader.getServerObj().delete400ApacheServer(instanceName, ftpServer, ftpUser, ftpPwd))
						  {
							errorDialog.addMessage(ConfigManagerString.get("WS_err_server_delete", instanceName), CMDialog.ERROR);
							bRet &= false;
						  }
					        }
						else
					            bRet &= false;
				}
					     else
					     {
					     	bRet &= false;
					     }
					}
				}
				catch (RemoteException re)
				{
					re.printStackTrace();
				}
			}
		}

		// checkForErrors acts once: the first call after it is set runs silently and clears it.
		// Otherwise the messages are shown, and any choice other than the HTTP server also gets a
		// manual configuration notice.
		if (checkForErrors) {
			checkForErrors = false;
		}
		else {
		    errorDialog.showMessages();

		    if(!strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_HttpServer")))
		    {
		    	Component parentComponent = null;
		    	if (bWizard)
		    		parentComponent = CMUtil.getTopLevelFrame(generalPanel);
		    	else
		    		parentComponent = CMUtil.getTopLevelFrame(CompTabPane);
		    	JOptionPane.showMessageDialog(parentComponent, ConfigManagerString.get("WS_info_manual_config"), ConfigManagerString.get("msg_UI_EndingTitle"), JOptionPane.INFORMATION_MESSAGE);
		    }

		}
		return bRet;
	}
	/**
	 * This method configures the web server,
	 * based on the selections entered into the Web Server
	 * Panel from the configuration utility
	 *
	 * @return CMDialog
	 */
	public CMDialog ConfigureComponent()
	{
		// Configures the selected server and returns the dialog of result messages without showing
		// it. MANUAL does nothing here; a studio server returns the dialog at once; when this
		// machine's host name differs from strHost the whole call is forwarded to the server with
		// this object and its dialog returned. Locally, each type builds a server object, calls
		// ConfigureWebserver, and turns the result into a success or warning message.
		methodID = "ConfigureComponent";
		if(bMigrate==false)
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "",
		bCmdLine, cmLoader);
		WSProperties newProperties = (WSProperties)this.newProperties;

		if (newProperties.getWSType() != WSProperties.MANUAL) {
			boolean bStudio = false;

			if(cmLoader != null) {
				try{
					// bStudio stays false when cmLoader is null or the call fails, and
					// configuration goes on.
					bStudio = cmLoader.getServerObj().isStudio();
				}
				catch(RemoteException re){
					re.printStackTrace();
				}
			}

			if(bStudio) {
				return errorDialog;
			}
			else {
				try {
					if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
						// bRemoteExecute is set before this object is handed to the server's
						// configureComponent; on OS400 lbl_title is cleared first.
						bRemoteExecute = true;
						if(CMUtil.isOS400()) {
							lbl_title = null;
						}
						errorDialog = cmLoader.getServerObj().configureComponent(this);
						return errorDialog;
					} else {

						// Decrypt the ftp password
						if (newProperties.getFTPPassword() != null) {
							// The FTP password in newProperties is replaced by the CMUtil.decrypt
							// result before any server object is built from newProperties.
							newProperties.setFTPPassword(CMUtil.decrypt(newProperties.getFTPPassword()));
						}

						if (newProperties.getWSType() == WSProperties.HTTP_SERVER) {
							if (bMigrate==false)
								out("_DEBUG_CONF_HTTP", classID, methodID);

							// The class name is built from the OS name; example: an OS name of
							// Linux gives com.ibm.commerce.config.components.SysLinuxWSIHS. A
							// missing class ends in the ClassNotFoundException handler with no
							// message added.
							Class wsClass = Class.forName(new StringBuffer("com.ibm.commerce.config.components.Sys"+CMUtil.getOSName()).append("WSIHS").toString());
							CMWebServer wsHTTPServer = null;
							WASProperties wasProperties = (WASProperties)getWASProperties(cmMigrate);
							// The normal constructor takes instance name, properties, WAS
							// properties and the loader. The migration one also takes the
							// WCSInstallDir of the Instance node first and the CMMigration object
							// last. Parameter types must match exactly, or getConstructor throws
							// and the general handler returns early.
							if (bMigrate==false)
							{
                                Class[] argsClass =new Class[]{
                                        String.class,
                                        WSProperties.class,
                                        WASProperties.class,
                                        CMRMIConnection.class
                                        };
								Constructor myConstructor = wsClass.getConstructor(argsClass);
								Object[] args = new Object[] {instanceName, newProperties, wasProperties, cmLoader};
								wsHTTPServer = (CMWebServer) myConstructor.newInstance(args);
							}
							else {
								String strInstallDir = null;
								CMTreeNode instNode = instanceTree.findSubTree("Instance");
								if (instNode != null) {
									strInstallDir = instNode.getAttrValue("WCSInstallDir");
								}
								Class[] argsClass =new Class[]{
                                               String.class,
                                               String.class,
											   WSProperties.class,
											   WASProperties.class,
											   CMRMIConnection.class,
											   CMMigration.class
                                             };
								Constructor myConstructor = wsClass.getConstructor(argsClass);
								Object[] args = new Object[] {strInstallDir, instanceName, newProperties, wasProperties, cmLoader, cmMigrate};
								wsHTTPServer = (CMWebServer) myConstructor.newInstance(args);
							}
							// A false result adds a WARN message rather than an ERROR one.
							if (wsHTTPServer.ConfigureWebserver() == false) {
								if (bMigrate==false)
									out("WS_ERR_CONFIG", classID, methodID);

								errorDialog.addMessage(ConfigManagerString.get("WS_err_Config", clientLocale), CMDialog.WARN);
							}
							else {
								if (bMigrate==false)
									out("WS_SUCC_CONFIG", classID, methodID);

								errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config", clientLocale), CMDialog.INFO);
							}

							// On Unix and Windows the method returns right after the restart hint,
							// skipping the virtual host port update at the end. Elsewhere, in the
							// wizard and not on OS400, the service is restarted if it is active.
							if (CMUtil.isOSUnix() || CMUtil.isOSWin32()) {
								if (bWizard && bMigrate==false)
									out("WS_MSG_RESTART", classID, methodID);

								errorDialog.addMessage(ConfigManagerString.get("WS_msg_Restart"), CMDialog.WARN);
								return errorDialog;
							}
							else {
								// The restart is tried only when the service named in this call is
								// active.
								boolean bActive = JNIAccess.ICIsSvcActive("IBMHTTPServer");
								if (bWizard && bActive && !CMUtil.isOS400()) {
									boolean bRetCode = false;
									try {
										bRetCode = cmLoader.getServerObj().restartWS();
										if (bRetCode) {
											if (bMigrate==false)
												out("WS_SUCC_RESTART", classID, methodID);
											errorDialog.addMessage(ConfigManagerString.get("WS_succ_Restart", clientLocale), CMDialog.INFO);
										}
										else {
											if (bMigrate==false)
												out("WS_ERR_RESTART", classID, methodID);
											errorDialog.addMessage(ConfigManagerString.get("WS_err_Restart", clientLocale), CMDialog.WARN);
										}
									}
									catch (RemoteException re) {
										re.printStackTrace();
									}
								}
							}
						}
						else if (newProperties.getWSType() == WSProperties.NETSCAPE && bMigrate==false) {
							// The same object is configured up to five times, once per
							// configuration file: secure, non-secure, tools, admin and org-admin.
							// Each step runs only if the previous one succeeded, and the first
							// failure adds a warning and ends the chain. The last three steps all
							// use the tools aliases.
							out("_DEBUG_CONF_NES", classID, methodID);
							Class wsClass = Class.forName(new StringBuffer("com.ibm.commerce.config.components.Sys"+CMUtil.getOSName()).append("NES").toString());
							CMWebServer wsNES = null;
							if (bMigrate==false)
							{
								Class[] argsClass =new Class[]{
                                               WSProperties.class,
											   String.class
                                             };
								Constructor myConstructor = wsClass.getConstructor(argsClass);
								Object[] args = new Object[] { newProperties, newProperties.getSecPath() };
								wsNES = (CMWebServer) myConstructor.newInstance(args);
							}
							else {
								Class[] argsClass =new Class[]{
                                               WSProperties.class,
											   String.class,
											   CMMigration.class
                                             };
								Constructor myConstructor = wsClass.getConstructor(argsClass);
								Object[] args = new Object[] { newProperties, newProperties.getSecPath(), cmMigrate };
								wsNES = (CMWebServer) myConstructor.newInstance(args);
							}

							wsNES.setAliases(newProperties.getSecureAliases());

							if (wsNES.ConfigureWebserver()) {
								out("WS_SUCC_CONFIG_SECURE", classID, methodID);
								errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config_Secure", clientLocale), CMDialog.INFO);
								wsNES.setConfFilePath(newProperties.getNonsecPath());
								wsNES.setAliases(newProperties.getNonSecureAliases());

								if (wsNES.ConfigureWebserver()) {
									out("WS_SUCC_CONFIG_NONSECURE", classID, methodID);
									errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config_Nonsecure", clientLocale), CMDialog.INFO);
									wsNES.setConfFilePath(newProperties.getToolsConfPath());
									wsNES.setAliases(newProperties.getToolsAliases());

									if (wsNES.ConfigureWebserver()) {
										out("WS_SUCC_CONFIG_TOOLS", classID, methodID);
										errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config_Tools", clientLocale), CMDialog.INFO);
										wsNES.setConfFilePath(newProperties.getAdminConfPath());
										wsNES.setAliases(newProperties.getToolsAliases());

										if (wsNES.ConfigureWebserver()) {
											errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config_Admin", clientLocale), CMDialog.INFO);
											wsNES.setConfFilePath(newProperties.getOrgAdminConfPath());
											wsNES.setAliases(newProperties.getToolsAliases());

											if (wsNES.ConfigureWebserver()) {
												errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config_OrgAdmin", clientLocale), CMDialog.INFO);
											}
											else {
												errorDialog.addMessage(ConfigManagerString.get("WS_err_Config_OrgAdmin", clientLocale), CMDialog.WARN);
											}
										}
										else {
											errorDialog.addMessage(ConfigManagerString.get("WS_err_Config_Admin", clientLocale), CMDialog.WARN);
										}
									}
									else {
										out("WS_ERR_CONFIG_TOOLS", classID, methodID);
										errorDialog.addMessage(ConfigManagerString.get("WS_err_Config_Tools", clientLocale), CMDialog.WARN);
									}
								}
								else {
									out("WS_ERR_CONFIG_NONSECURE", classID, methodID);
									errorDialog.addMessage(ConfigManagerString.get("WS_err_Config_Nonsecure", clientLocale), CMDialog.WARN);
								}
							}
							else {
								out("WS_ERR_CONFIG_SECURE", classID, methodID);
								errorDialog.addMessage(ConfigManagerString.get("WS_err_Config_Secure", clientLocale), CMDialog.WARN);
							}
							if (CMUtil.isOSUnix() || CMUtil.isOSWin32()) {
								if (bWizard && bMigrate==false)
									out("WS_MSG_RESTART", classID, methodID);

								errorDialog.addMessage(ConfigManagerString.get("WS_msg_Restart"), CMDialog.WARN);
							}
							// If there are no error messages in the error Dialog, then
							// add a message informing user of applied changes.
							if (errorDialog.getErrorMessages().size() <= 0) {
								out("WS_MSG_APPLYCHANGES", classID, methodID);
								errorDialog.addMessage(ConfigManagerString.get("WS_msg_ApplyChanges", clientLocale),CMDialog.INFO);
							}
						}
						else if (newProperties.getWSType() == WSProperties.DOMINO && bMigrate==false)
						{
							out("_DEBUG_CONF_DOM", classID, methodID);
							// The DOMINO and IIS objects are built directly from their classes
							// rather than chosen by OS name.
							CMWebServer wsDomino = new Domino(newProperties, instanceName);
							if (wsDomino.ConfigureWebserver()) {
								out("WS_SUCC_CONFIG", classID, methodID);
								errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config", clientLocale), CMDialog.INFO);
							}
							else {
								out("WS_ERR_CONFIG", classID, methodID);
								errorDialog.addMessage(ConfigManagerString.get("WS_err_Config", clientLocale), CMDialog.WARN);
							}
							// Give message if x509 card to be used.
							if (newProperties.getAuthMode()==WSProperties.AUTH_X509)
							{
								out("WS_CONFIGURE_DOMX509", classID, methodID);
								errorDialog.addMessage(ConfigManagerString.get("WS_configure_DOMX509", clientLocale), CMDialog.INFO);
							}
							if (CMUtil.isOSUnix() || CMUtil.isOSWin32()) {
								if (bWizard && bMigrate==false)
									out("WS_MSG_RESTART", classID, methodID);

								errorDialog.addMessage(ConfigManagerString.get("WS_msg_Restart"), CMDialog.WARN);
							}
						}
						else if (newProperties.getWSType() == WSProperties.IIS && bMigrate==false)
						{
							out("_DEBUG_CONF_IIS", classID, methodID);
							CMWebServer wsIIS = new IIS(newProperties, instanceName);
							if (wsIIS.ConfigureWebserver()) {
								out("WS_SUCC_CONFIG", classID, methodID);
								errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config", clientLocale), CMDialog.INFO);
							}
							else {
								out("WS_ERR_CONFIG", classID, methodID);
								errorDialog.addMessage(ConfigManagerString.get("WS_err_Config", clientLocale), CMDialog.WARN);
							}
							if (CMUtil.isOSUnix() || CMUtil.isOSWin32()) {
								if (bWizard && bMigrate==false)
									out("WS_MSG_RESTART", classID, methodID);
								errorDialog.addMessage(ConfigManagerString.get("WS_msg_Restart"), CMDialog.WARN);
								// On Unix and Windows the IIS branch returns here, skipping the
								// virtual host port update.
								return errorDialog;
							}
						}
					}
				}
				catch (UnknownHostException uhe) {
					uhe.printStackTrace();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
				catch (ClassNotFoundException nfe) {
					nfe.printStackTrace();
				}
				catch (Exception e)
				{
					// Any other exception, including reflection failures, returns at once with the
					// messages gathered so far; the three specific handlers above instead fall
					// through to the port update.
					e.printStackTrace();
					return errorDialog;
				}
			}
			// Outside the wizard and migration the virtual host port is set from newProperties
			// after configuring, unless an earlier branch already returned.
			if (!bWizard && bMigrate==false) {
				try
				{
					int nPort = newProperties.getWSServerPort();
					cmLoader.getServerObj().modifyVirtualHostPort(instanceTree, instanceName, nPort);
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
			}
		}
		return errorDialog;
	}
	/**
	 * This method gets the current values entered into the Advanced Panel
	 */
	public void GetCurrentAdvancedProperties()
	{
		// Reads the three alias tables (keys 1 to 3 in ht_AdvGUIComps) into newProperties as
		// non-secure, secure and tools aliases. Each row becomes a Vector of trimmed cell strings;
		// example: a row " /store ", "/web" becomes ["/store", "/web"].
		methodID = "GetCurrentAdvancedProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMGuiComponent cmgui;
		JComponent comp;
		JTable WSTable = null;
		int advGUIComps = 3;

		for (int k = 0; k < advGUIComps; k++)
		{
			cmgui = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(k+1));
			comp = cmgui.getSwingComponent();
			if (comp instanceof JTable) {
				WSTable = (JTable) comp;
			}

			//Stop editing if cell is currently being edited
			CellEditor ce = WSTable.getCellEditor();
			if (ce != null)
				ce.stopCellEditing();

			//Collect each table row as a Vector of trimmed cell values
			Vector vCurAliases = new Vector();
			for (int i = 0; i < WSTable.getRowCount(); i++) {
				vCurAliases.addElement(new Vector());
				for (int j = 0; j < WSTable.getColumnCount(); j++) {
					Vector curVector = (Vector)vCurAliases.elementAt(i);
					String strValue = (String)WSTable.getValueAt(i, j);
					curVector.addElement(strValue.trim());
				}
			}
			if (k == 0) {
				((WSProperties)newProperties).setNonSecureAliases(vCurAliases);
			}
			else if (k == 1) {
				((WSProperties)newProperties).setSecureAliases(vCurAliases);
			}
			else {
				((WSProperties)newProperties).setToolsAliases(vCurAliases);
			}
			((WSProperties)newProperties).setStartFlag(bTableChanged);
		}
	}
	/**
	 * Gets the values in the fields and properties in the
	 * general panel and assigns them to the newprops
	 * variable
	 */
	public void GetCurrentProperties()
	{
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMGuiComponent cmgui;
		JComponent comp;
		String strValue;
		Hashtable attributes = new Hashtable();

		// Builds a Hashtable keyed 1..n like ht_GenGUIComps and hands it to
		// newProperties.setProperties. Values follow the widget type: Integer for numeric fields
		// and comboboxes, String for text, encrypted String for passwords, Boolean for checkboxes
		// and radio buttons, and an empty String otherwise. setFields expects exactly these types
		// back.
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
			comp = cmgui.getSwingComponent();
			// Tested before CMTextField so a numeric field is stored as an Integer; blank or
			// non-numeric text makes new Integer throw NumberFormatException.
			if (comp instanceof CMNumericTextField) {
				strValue = ((CMNumericTextField)comp).getText();
				attributes.put(new Integer(i+1), new Integer(strValue));
			}
			else if (comp instanceof CMTextField)
			{
				strValue = ((CMTextField)comp).getText();
				attributes.put(new Integer(i+1), strValue);
			}
			else if (comp instanceof JPasswordField)
			{
				// The password is encrypted with CMUtil.encrypt before storing; setFields decrypts
				// it again only in the wizard.
				strValue = new String(((JPasswordField)comp).getPassword());
				strValue = CMUtil.encrypt(strValue);
				attributes.put(new Integer(i+1), strValue);
			}
			else if (comp instanceof CMComboBox)
			{
				// For the type combobox, found by its label text, the index is replaced by the
				// code 0 to 4 matched from the selected text. setFields can append the NES choice
				// at the end of the list, so item order and codes can differ.
				JLabel label = (JLabel)cmgui.getLabel();
				int nValue = ((CMComboBox)comp).getSelectedIndex();
				if (label.getText().equals(ConfigManagerString.get("WS_lbl_WSType"))) {
					String strSelectedWebServer = (String)((CMComboBox)comp).getSelectedItem();
					if (strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_HttpServer"))) {
						nValue = 0;
					}
					else if (strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_NES"))) {
						nValue = 1;
					}
					else if (strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_Domino"))) {
						nValue = 2;
					}
					else if (strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_IIS"))) {
						nValue = 3;
					}
					else if (strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_Manual"))) {
						nValue = 4;
					}
				}

				attributes.put(new Integer(i+1), new Integer(nValue));
			}
			else if (comp instanceof CMCheckBox)
			{
				boolean bSelected = ((CMCheckBox)comp).isSelected();
				attributes.put(new Integer(i+1), new Boolean(bSelected));
			}
			else if (comp instanceof CMRadioButton)
			{
				boolean bSelected = ((CMRadioButton)comp).isSelected();

				attributes.put(new Integer(i+1), new Boolean(bSelected));
			}
			else {
				attributes.put(new Integer(i+1), new String(""));
			}
		}
		newProperties.setProperties(attributes);
	}
	/**
	 * This method returns the first table found among the
	 * advanced panel components.
	 * @return JTable the first table, or null if there is none
	 */
	private JTable getCurrentTable() {
		methodID = "getCurrentTable";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		JTable curTable = null;
		CMGuiComponent cmgui;
		JComponent comp;
		// Scans keys 1 to size in order, so the table with the lowest key wins; checkAlias and
		// checkProperties therefore see only that table.
		for (int i = 0; i < ht_AdvGUIComps.size(); i++) {
			cmgui = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(i+1));
			comp = cmgui.getSwingComponent();
			if (comp instanceof JTable) {
				curTable = (JTable)comp;
				break;
			}
		}
		return curTable;
	}
	/**
	 * Replaces the first occurrence of each of three placeholders in a path: $INSTALL_DIR$ with
	 * the install directory, $LOCALE$ with the locale, and $WC_ENT_APP_INSTALL_DIR$ with the
	 * installed-apps path plus WC_<instance>.ear. Example: instance demo, apps path /apps and
	 * separator / turn $WC_ENT_APP_INSTALL_DIR$/x into /apps/WC_demo.ear/x. A remote failure
	 * leaves that placeholder in place.
	 */
	public String subVar(String strValue)
	{
		String strPath = strValue;
		int nIndex = strPath.indexOf("$INSTALL_DIR$");
		try {
			if (nIndex != -1) {
				String strInstallDir = "";
				// The server supplies the directory normally; during migration JNIAccess reads it
				// on this machine instead.
				if (bMigrate == false)
					strInstallDir = cmLoader.getServerObj().getInstallDir();
				else
					strInstallDir = JNIAccess.GetInstallDir();
				// On Windows the directory is expanded by CMUtil.getLongPathName before it is
				// inserted.
				if (CMUtil.isOSWin32()) {
					strInstallDir = CMUtil.getLongPathName(strInstallDir);
				}
				strPath = new StringBuffer(strPath.substring(0, nIndex)).append(strInstallDir).append(strPath.substring(nIndex+"$INSTALL_DIR$".length())).toString();
			}
		}
		catch (RemoteException re) {
			re.printStackTrace();
		}


		nIndex = strPath.indexOf("$LOCALE$");

		try {
			if (nIndex != -1) {
				// The locale comes from the server normally and from this JVM's default Locale
				// during migration.
				if (bMigrate == false)
					strPath = new StringBuffer(strPath.substring(0, nIndex)).append(cmLoader.getServerObj().getServerLocale()).append(strPath.substring(nIndex+"$LOCALE$".length())).toString();
				else
					strPath = new StringBuffer(strPath.substring(0, nIndex)).append(Locale.getDefault()).append(strPath.substring(nIndex+"$LOCALE$".length())).toString();
			}
		}
		catch (RemoteException re) {
			re.printStackTrace();
		}

        // bStudio stays false when cmLoader is null or the call fails.
        boolean bStudio=false;
        if (cmLoader!=null)
            try {
                bStudio = cmLoader.getServerObj().isStudio();
            } catch (RemoteException re) {
                re.printStackTrace();
            }

        // The application placeholder is replaced only outside OS400 and outside a studio server;
        // otherwise it stays in the returned path.
        if (!CMUtil.isOS400() && !bStudio) {
            nIndex = strPath.indexOf("$WC_ENT_APP_INSTALL_DIR$");

            try {
                if (nIndex != -1) {
                    String strAppInstallPath = new StringBuffer(String.valueOf(cmLoader.getServerObj().getInstalledAppsPath())).append(CMUtil.getFileSeparator()).append("WC_").append(instanceName).append(".ear").toString();
                    if (CMUtil.isOSWin32()) {
                        strAppInstallPath = CMUtil.getLongPathName(strAppInstallPath);
                    }
                    strPath = new StringBuffer(strPath.substring(0, nIndex)).append(strAppInstallPath).append(strPath.substring(nIndex+"$WC_ENT_APP_INSTALL_DIR$".length())).toString();
                }
            } catch (RemoteException re) {
                re.printStackTrace();
            }
        }
		return strPath;
	}
	/**
	 * Gets the values from the Instance node
	 * and sets them into the current values
	 * object
	 */
	public WSProperties GetValuesFromFile()
	{
		// Builds a fresh WSProperties from the attributes and alias children of this component's
		// node; it changes neither newProperties nor originalProperties. Boolean attributes are
		// compared with "true" ignoring case, and numeric ones go through Integer.parseInt, which
		// throws on a blank or missing value. In the wizard, before the first SetData, most values
		// are then replaced by defaults; if fetching those fails the method returns null and
		// SetData falls back to an empty WSProperties.
		methodID = "GetValuesFromFile";
		if(bMigrate == false)
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Vector vAliases;
		Vector vAliases2;
		Vector vAliases3;
		Vector vAliases4;
		WSProperties tempOriginalProperties = null;

		//store the values from the instance section
		CMTreeNode WSNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
		Hashtable attributes = WSNode.getAttrs();

		if (bMigrate==false)
		{
			tempOriginalProperties = new WSProperties();
			tempOriginalProperties.setServerConnection(cmLoader);
		}
		else{
			tempOriginalProperties = new WSProperties(cmMigrate);
		}
		if (((String)attributes.get("RemoteWS")).equalsIgnoreCase("true")) {
			tempOriginalProperties.setRemoteWS(true);
		}
		else {
			tempOriginalProperties.setRemoteWS(false);
		}
		if (((String)attributes.get("ViaFTP")).equalsIgnoreCase("true")) {
			tempOriginalProperties.setViaFTP(true);
		}
		else {
			tempOriginalProperties.setViaFTP(false);
		}
		tempOriginalProperties.setRemoteInstallPath(((String)attributes.get("RemoteInstallPath")));
		tempOriginalProperties.setFTPServername(((String)attributes.get("FTPServerName")));
		// The FTP port attribute is parsed only when ViaFTP is true; otherwise 21 is used, so a
		// blank port attribute does no harm then.
		if (((String)attributes.get("ViaFTP")).equalsIgnoreCase("true")) {
			tempOriginalProperties.setFTPPortnumber(Integer.parseInt((String)attributes.get("FTPServerPort")));
		}
		else {
			tempOriginalProperties.setFTPPortnumber(21);
		}
		tempOriginalProperties.setFTPUser(((String)attributes.get("FTPServerUser")));
		// The stored password is decrypted here, so the returned object holds it in plain form.
		tempOriginalProperties.setFTPPassword(CMUtil.decrypt((String)attributes.get("FTPServerPwd")));

		//Set Mapped config path stuff
		if (((String)attributes.get("SpecifyConfigPath")).equalsIgnoreCase("true")) {
			tempOriginalProperties.setSpecifyConfig(true);
		}
		else {
			tempOriginalProperties.setSpecifyConfig(false);
		}
		tempOriginalProperties.setMappedConfigPath(((String)attributes.get("MappedConfigPath")));
		tempOriginalProperties.setMappedInstallPath(((String)attributes.get("MappedServerPath")));
		tempOriginalProperties.setRemoteConfigPath(((String)attributes.get("RemoteConfigPath")));
		tempOriginalProperties.setRemotePluginInstallDir(((String)attributes.get("RemotePluginInstallDir")));

		//Set the type of web server
		int wsType=0;
		if (((String)attributes.get("WebServerType")).equals("HTTP")) {
			tempOriginalProperties.setWSType(WSProperties.HTTP_SERVER);
		}
		else if (((String)attributes.get("WebServerType")).equals("NES")) {
			wsType = 1;
			tempOriginalProperties.setWSType(WSProperties.NETSCAPE);
		}
		else if (((String)attributes.get("WebServerType")).equals("Domino")) {
			wsType = 2;
			tempOriginalProperties.setWSType(WSProperties.DOMINO);
		}
		else if (((String)attributes.get("WebServerType")).equals("IIS")) {
			wsType = 3;
			tempOriginalProperties.setWSType(WSProperties.IIS);
		}
		else if (((String)attributes.get("WebServerType")).equals("Manual")) {
			wsType = 4;
			tempOriginalProperties.setWSType(WSProperties.MANUAL);
		}
		else {
			tempOriginalProperties.setWSType(WSProperties.HTTP_SERVER);
		}
		// IISServerNumber is parsed only for that type, because setAttributes writes it as an
		// empty string for every other type.
		if (((String)attributes.get("WebServerType")).equals("IIS"))
			tempOriginalProperties.setServerNumber(Integer.parseInt((String)attributes.get("IISServerNumber")));
		tempOriginalProperties.setHostname(((String)attributes.get("HostName")));
		if (bMigrate==false)
			tempOriginalProperties.setDocRoot(((String)attributes.get("DocumentRoot")));
		else{
		    // When migrating, read the document root for the web server type
		    // instead of the attribute in the instance node.
		    tempOriginalProperties.setDocRoot(JNIAccess.getDocRoot(wsType));
		}
		tempOriginalProperties.setWSServerPort(Integer.parseInt((String)attributes.get("ServerPort")));
		tempOriginalProperties.setToolsPortNumber(Integer.parseInt((String)attributes.get("ToolsPort")));
		tempOriginalProperties.setAdminPortNumber(Integer.parseInt((String)attributes.get("AdminPort")));
		tempOriginalProperties.setOrgAdminPortNumber(Integer.parseInt((String)attributes.get("OrgAdminPort")));
		tempOriginalProperties.setPreviewPortNumber(Integer.parseInt((String)attributes.get("PreviewPort")));
		tempOriginalProperties.setNonSSLPreviewPortNumber(Integer.parseInt((String)attributes.get("NonSSLPreviewPort")));
		tempOriginalProperties.setSecPath(((String)attributes.get("NESSecureConf")));
		tempOriginalProperties.setNonsecPath(((String)attributes.get("NESNonSecureConf")));
		tempOriginalProperties.setToolsConfPath(((String)attributes.get("NESToolsConf")));
		tempOriginalProperties.setAdminConfPath(((String)attributes.get("NESAdminConf")));
		tempOriginalProperties.setOrgAdminConfPath(((String)attributes.get("NESOrgAdminConf")));

		// The server name and decrypted password are read only for the type named here;
		// setAttributes stores them blank for every other type.
		if (((String)attributes.get("WebServerType")).equals("Domino")) {
			tempOriginalProperties.setServerName(((String)attributes.get("DOMServerName")));
			String passwd = (String)attributes.get("DOMPassword");
			passwd = CMUtil.decrypt(passwd);
			tempOriginalProperties.setPassword(passwd);
		}
		// An AuthenticationMode other than Basic or X509 leaves the auth mode as the new
		// WSProperties holds it.
		if (((String)attributes.get("AuthenticationMode")).equals("Basic")) {
			tempOriginalProperties.setAuthMode(WSProperties.AUTH_BASIC);
		}
		else if (((String)attributes.get("AuthenticationMode")).equals("X509")) {
			tempOriginalProperties.setAuthMode(WSProperties.AUTH_X509);
		}
				//get the aliases
		vAliases = new Vector();
		// Each attribute of the WebServerAliases node except display becomes a row ["/" + key,
		// substituted path], in Hashtable key order.
		CMTreeNode WSAliasNode = WSNode.findSubTree("WebServerAliases", "WebServerAliases");
		Hashtable curAliases = WSAliasNode.getAttrs();
		Enumeration e = curAliases.keys();
		while (e.hasMoreElements()) {
			String strKey = (String)e.nextElement();
			String strPath = (String)curAliases.get(strKey);
			if (strKey.equals("display")) {
				continue;
			}
			strPath = subVar(strPath);
			vAliases.addElement(new Vector());
			((Vector)vAliases.lastElement()).addElement(new StringBuffer("/").append(strKey).toString());
			((Vector)vAliases.lastElement()).addElement(strPath);
		}

		//get the non-secure aliases
		vAliases2 = new Vector();
		// Each port node holds Alias children with name and value attributes; other tags are
		// skipped. Example: name store and value $INSTALL_DIR$/web become ["/store", "<install
		// dir>/web"]. setAdvancedAttributes strips the added / again when writing back.
		CMTreeNode WSPortNode = WSAliasNode.findSubTree("NonSecurePort", "NonSecurePort");
		Enumeration children = WSPortNode.children();
		while (children.hasMoreElements()) {
			CMTreeNode oneAlias = (CMTreeNode)children.nextElement();
			if (oneAlias.getTagName().equals("Alias")) {
				String strKey = oneAlias.getAttrValue("name");
				String strPath = oneAlias.getAttrValue("value");
				strPath = subVar(strPath);
				vAliases2.addElement(new Vector());
				((Vector)vAliases2.lastElement()).addElement(new StringBuffer("/").append(strKey).toString());
				((Vector)vAliases2.lastElement()).addElement(strPath);
			}
		}
		tempOriginalProperties.setNonSecureAliases(vAliases2);

		//get the secure aliases
		vAliases3 = new Vector();
		WSPortNode = WSAliasNode.findSubTree("SecurePort", "SecurePort");
		children = WSPortNode.children();
		while (children.hasMoreElements()) {
			CMTreeNode oneAlias = (CMTreeNode)children.nextElement();
			if (oneAlias.getTagName().equals("Alias")) {
				String strKey = oneAlias.getAttrValue("name");
				String strPath = oneAlias.getAttrValue("value");
				strPath = subVar(strPath);
				vAliases3.addElement(new Vector());
				((Vector)vAliases3.lastElement()).addElement(new StringBuffer("/").append(strKey).toString());
				((Vector)vAliases3.lastElement()).addElement(strPath);
			}
		}
		tempOriginalProperties.setSecureAliases(vAliases3);

		//get the tools aliases
		vAliases4 = new Vector();
		WSPortNode = WSAliasNode.findSubTree("ToolsPort", "ToolsPort");
		children = WSPortNode.children();
		while (children.hasMoreElements()) {
			CMTreeNode oneAlias = (CMTreeNode)children.nextElement();
			if (oneAlias.getTagName().equals("Alias")) {
				String strKey = oneAlias.getAttrValue("name");
				String strPath = oneAlias.getAttrValue("value");
				strPath = subVar(strPath);
				vAliases4.addElement(new Vector());
				((Vector)vAliases4.lastElement()).addElement(new StringBuffer("/").append(strKey).toString());
				((Vector)vAliases4.lastElement()).addElement(strPath);
			}
		}
		tempOriginalProperties.setToolsAliases(vAliases4);

		//if the node hasn't been initialized, and we're doing the whole wizard
		//then initialize the values with defaults
		if (bWizard && !getInit()) {
			try {
				// On OS400 the defaults are fixed: the HTTP server on the server's hostname,
				// document root and mapped config path under the instance path (/inst/ gives
				// /inst/web and /inst/conf), basic auth and the WSProperties default ports.
				if( CMUtil.isOS400()) {
					tempOriginalProperties.setWSType(WSProperties.HTTP_SERVER);
					tempOriginalProperties.setHostname(cmLoader.getServerObj().getHostName());
					tempOriginalProperties.setDocRoot(getInstancePath()+"web");
					tempOriginalProperties.setMappedConfigPath(getInstancePath()+"conf");

					tempOriginalProperties.setAuthMode(WSProperties.AUTH_BASIC);
					tempOriginalProperties.setWSServerPort(WSProperties.DEFAULT_SERVER_PORT);
					tempOriginalProperties.setToolsPortNumber(WSProperties.DEFAULT_TOOLS_PORT);
					tempOriginalProperties.setAdminPortNumber(WSProperties.DEFAULT_ADMIN_PORT);
					tempOriginalProperties.setOrgAdminPortNumber(WSProperties.DEFAULT_ORGADMIN_PORT);
					tempOriginalProperties.setPreviewPortNumber(WSProperties.DEFAULT_PREVIEW_PORT);
					tempOriginalProperties.setNonSSLPreviewPortNumber(WSProperties.DEFAULT_NON_SSL_PREVIEW_PORT);
					tempOriginalProperties.setWSInstallPath("/Qibm/ProdData/WebServer");

				}
				else {
					WSProperties tempProperties = cmLoader.getServerObj().getWSProperties(strHost,
					-1, false);
					// Detected values are used unless none came back or, on W2K, the detected type
					// is NETSCAPE. The else branch then defaults to a remote HTTP server with
					// blank host and paths plus the default alias sets.
					if (tempProperties != null && !(CMUtil.isOSW2K() && tempProperties.getWSType() == WSProperties.NETSCAPE)) {	
						tempOriginalProperties.setRemoteWS(tempProperties.getRemoteWS());
						tempOriginalProperties.setWSType(tempProperties.getWSType());
						tempOriginalProperties.setHostname(tempProperties.getHostname());
						if(CMUtil.isOS400()) {
							tempOriginalProperties.setDocRoot(getInstancePath()+"web");
						} else {
							tempOriginalProperties.setDocRoot(tempProperties.getDocRoot());
						}
						tempOriginalProperties.setAuthMode(WSProperties.AUTH_BASIC);
						tempOriginalProperties.setWSServerPort(WSProperties.DEFAULT_SERVER_PORT);
						tempOriginalProperties.setToolsPortNumber(WSProperties.DEFAULT_TOOLS_PORT);
						tempOriginalProperties.setAdminPortNumber(WSProperties.DEFAULT_ADMIN_PORT);
						tempOriginalProperties.setOrgAdminPortNumber(WSProperties.DEFAULT_ORGADMIN_PORT);
						tempOriginalProperties.setPreviewPortNumber(WSProperties.DEFAULT_PREVIEW_PORT);
						tempOriginalProperties.setNonSSLPreviewPortNumber(WSProperties.DEFAULT_NON_SSL_PREVIEW_PORT);
						tempOriginalProperties.setWSInstallPath(tempProperties.getWSInstallPath());
					}
					else {

						tempOriginalProperties.setRemoteWS(true);
						tempOriginalProperties.setWSType(WSProperties.HTTP_SERVER);	//defaults to the IHS web server
						tempOriginalProperties.setHostname("");

						tempOriginalProperties.setDocRoot("");
						tempOriginalProperties.setAuthMode(WSProperties.AUTH_BASIC);
						tempOriginalProperties.setWSServerPort(WSProperties.DEFAULT_SERVER_PORT);
						tempOriginalProperties.setToolsPortNumber(WSProperties.DEFAULT_TOOLS_PORT);
						tempOriginalProperties.setAdminPortNumber(WSProperties.DEFAULT_ADMIN_PORT);
						tempOriginalProperties.setOrgAdminPortNumber(WSProperties.DEFAULT_ORGADMIN_PORT);
						tempOriginalProperties.setPreviewPortNumber(WSProperties.DEFAULT_PREVIEW_PORT);
						tempOriginalProperties.setNonSSLPreviewPortNumber(WSProperties.DEFAULT_NON_SSL_PREVIEW_PORT);
						tempOriginalProperties.setWSInstallPath("");
						tempOriginalProperties.setDefaultAliases();	//sets up nonSecure,Secure,ToolsAlias
					}
				}
			}
			catch (RemoteException re) {
				re.printStackTrace();
				return null;
			}
		}

		return tempOriginalProperties;
	}
	/**
	 * This method is called by CMTopLevelComponent to display this component
	 *
	 * Hide components by setting them not visible.
	 * Add allowed labels to the given panels
	 * @param curHashTable a Hashtable
	 * @param labelPane a JPanel
	 * @param fieldPane a JPanel
	 * @param visibleComps a Vector
	 */
	public void hideComponents(Hashtable curHashTable, JPanel labelPane, JPanel fieldPane, Vector visibleComps) {
		super.hideComponents(curHashTable, labelPane, fieldPane, visibleComps);
	}
	public void mouseClicked(MouseEvent e)
	{
		methodID = "mouseClicked";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// With no advanced components the inherited click handling is skipped.
		if (ht_AdvGUIComps.size() <= 0)
			return;
		super.mouseClicked(e);
	}
	/**
	 * @param cmdString a java.lang.String
	 * @return boolean
	 */
	public static boolean runcmd(String cmdString)
	{
		// Creates an instance of the command call class.
		boolean bRet = true;
		// Runs one command through a default AS400 object and CommandCall, returning what run
		// reports. Messages are printed unless the command text contains CHGPFM or DLTF. Any
		// exception, including one while connecting, is printed and yields false.
		AS400 sys=new AS400();
		CommandCall cmd = new CommandCall(sys);
		try
		{
			// Run the command.
			if (cmd.run(cmdString))
				bRet = true;
			else
				bRet = false;
			// Show the messages.
			AS400Message[] messageList = cmd.getMessageList();
			if (cmdString.indexOf("CHGPFM")== -1 && cmdString.indexOf("DLTF")== -1)
			{
				if (messageList.length>0)
				{
					for (int i = 0; i < messageList.length; ++i)
					{
						// Show each message.
						System.out.println(new StringBuffer(String.valueOf(messageList[i].getID())).append(": ").append(messageList[i].getText()).toString());
					}
				}
			}
			// Reached only when run and getMessageList did not throw; on an exception this line is
			// skipped.
			sys.disconnectService(2);
		}
		catch (Exception e) {
		    // If the call throws, the exception is printed and false is returned.
		    e.printStackTrace();
		    bRet = false;
		}
		return bRet;
	}
	/**
	 * This method sets the Advanced Attributes that were entered
	 * by the customer on the Advanced Panel
	 * @param node the CMTreeNode we want to set the attributes to
	 */
	public void setAdvancedAttributes(CMTreeNode node)
	{
		// Rebuilds the Alias children under the NonSecurePort, SecurePort and ToolsPort nodes from
		// newProperties, one per advanced table, removing the old children first. Keys lose their
		// first character, so /store is written as name store; an empty key would throw here.
		methodID = "setAdvancedAttributes";
		if(bMigrate==false)
			out("_DEBUG_METHOD_ENTRY", classID, methodID);

		node.findSubTree("WebServerAliases", "WebServerAliases");
		WSProperties newProperties = (WSProperties)this.newProperties;
		Vector vCurAliases = null;
		CMTreeNode WSPortNode = null;
		Enumeration children = null;
		Hashtable ht_Aliases = null;
		String strKey, strValue;

		// The count comes from ht_AdvGUIComps.size(); every index past 1 maps to ToolsPort, so
		// with three tables each port node is written once.
		for (int j = 0; j < ht_AdvGUIComps.size(); j++) {
			if (j == 0) {

				WSPortNode = node.findSubTree("NonSecurePort", "NonSecurePort");
				vCurAliases = newProperties.getNonSecureAliases();
			}
			else if (j == 1) {

				WSPortNode = node.findSubTree("SecurePort", "SecurePort");
				vCurAliases = newProperties.getSecureAliases();
			}
			else {
				WSPortNode = node.findSubTree("ToolsPort", "ToolsPort");
				vCurAliases = newProperties.getToolsAliases();
			}
			// removeAllChildren drops aliases deleted in the tables; a null alias Vector leaves
			// the port node with no children.
			WSPortNode.removeAllChildren();
			ht_Aliases = WSPortNode.getAttrs();

			if (vCurAliases != null) {
				for (int i = 0; i < vCurAliases.size(); i++) {
					strKey = (String)((Vector)vCurAliases.elementAt(i)).elementAt(0);
					// substring(1) strips the leading / that GetValuesFromFile adds and
					// checkProperties requires.
					strKey = strKey.substring(1, strKey.length());
					strValue = (String)((Vector)vCurAliases.elementAt(i)).elementAt(1);

					Hashtable ht = new Hashtable();
					ht.put("name", strKey);
					ht.put("value", strValue);

					CMTreeNode aliasNode = new CMTreeNode("Alias", strKey, ht);

					WSPortNode.add(aliasNode);
				}
			}
			// The node's own attribute table is cleared and reused, so any attribute other than
			// display on a port node is lost.
			ht_Aliases.clear();
			ht_Aliases.put("display", "false");
			WSPortNode.setAttrs(ht_Aliases);
		}
	}
	/**
	 * define the method to set the advanced panel
	 * this defines how the advanced panel should look like
	 *
	 * @return a JScrollPane
	 */
	public JScrollPane SetAdvancedPanel()
	{
		// Puts the three alias tables (keys 1 to 3) in fixed 200x100 scroll panes under their
		// labels, stacked in a one-column grid, with single-interval selection and no tooltips.
		// Three String entries are appended to vColClasses on every call.
		methodID = "SetAdvancedPanel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMGuiComponent curGui;
		JComponent curLabel, curComponent;

		JPanel table1 = new JPanel();
		table1.setLayout(new BorderLayout(10, 10));
		JPanel table2 = new JPanel();
		table2.setLayout(new BorderLayout(10, 10));
		JPanel table3 = new JPanel();
		table3.setLayout(new BorderLayout(10, 10));

		JScrollPane advScrollPanel1 = null;
		JScrollPane advScrollPanel2 = null;
		JScrollPane advScrollPanel3 = null;

		JPanel advPanel = new JPanel();
		advPanel.setLayout(new GridLayout(0,1, 20, 20));

		curGui = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(1));
		curLabel = curGui.getLabel();
		curComponent = curGui.getSwingComponent();

		((JTable)curComponent).setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		((JTable)curComponent).setToolTipText(null);
		((JTable)curComponent).getTableHeader().setToolTipText(null);

		advScrollPanel1 = new JScrollPane(curComponent);
		advScrollPanel1.setMinimumSize(new Dimension(200, 100));
		advScrollPanel1.setPreferredSize(new Dimension(200, 100));
		advScrollPanel1.setMaximumSize(new Dimension(200, 100));

		table1.add(curLabel, BorderLayout.NORTH);
		table1.add(advScrollPanel1, BorderLayout.CENTER);

		curGui = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(2));
		curLabel = curGui.getLabel();
		curComponent = curGui.getSwingComponent();
		((JTable)curComponent).setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		((JTable)curComponent).setToolTipText(null);
		((JTable)curComponent).getTableHeader().setToolTipText(null);
		advScrollPanel2 = new JScrollPane(curComponent);
		advScrollPanel2.setMinimumSize(new Dimension(200, 100));
		advScrollPanel2.setPreferredSize(new Dimension(200, 100));
		advScrollPanel2.setMaximumSize(new Dimension(200, 100));
		table2.add(curLabel, BorderLayout.NORTH);
		table2.add(advScrollPanel2, BorderLayout.CENTER);

		curGui = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(3));
		curLabel = curGui.getLabel();
		curComponent = curGui.getSwingComponent();
		((JTable)curComponent).setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		((JTable)curComponent).setToolTipText(null);
		((JTable)curComponent).getTableHeader().setToolTipText(null);

		advScrollPanel3 = new JScrollPane(curComponent);
		advScrollPanel3.setMinimumSize(new Dimension(200, 100));
		advScrollPanel3.setPreferredSize(new Dimension(200, 100));
		advScrollPanel3.setMaximumSize(new Dimension(200, 100));
		table3.add(curLabel, BorderLayout.NORTH);
		table3.add(advScrollPanel3, BorderLayout.CENTER);

		if (vColClasses == null) {
			vColClasses = new Vector();
		}
		vColClasses.add("String");
		vColClasses.add("String");
		vColClasses.add("String");
		advPanel.add(table1);
		advPanel.add(table2);
		advPanel.add(table3);
		return new JScrollPane(advPanel);
	}
	/**
	 * Sets the attributes of the node based on the userProperties
	 *
	 * @param node The node we're working from.
	 * @return a CMTreeNode
	 */
	public CMTreeNode setAttributes(CMTreeNode node)
	{
		// Copies newProperties into the node's attributes as strings and also writes both preview
		// ports into the Preview module's InitParameters node. Attributes of other types are
		// written blank. FTP and mapped-path attributes are blanked unless the remote flag and
		// that access method are both set, except that OS400 keeps the FTP server, user, password
		// and mapped config path.
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		WSProperties newProperties = (WSProperties)this.newProperties;
		String strTemp;
		Hashtable attributes = node.getAttrs();

		if (newProperties.getRemoteWS()) {
			attributes.put("RemoteWS", "true");
		}
		else {
			attributes.put("RemoteWS", "false");
		}
		//put the type of web server into the node
		if (newProperties.getWSType() == WSProperties.HTTP_SERVER) {
			// The strings written here are the ones GetValuesFromFile reads back; any type not
			// listed, MANUAL included, is written as Manual.
			strTemp = "HTTP";
		}
		else if (newProperties.getWSType() == WSProperties.NETSCAPE) {
			strTemp = "NES";
		}
		else if (newProperties.getWSType() == WSProperties.DOMINO) {
			strTemp = "Domino";
		}
		else if (newProperties.getWSType() == WSProperties.IIS) {
			strTemp = "IIS";
		}
		else {
			strTemp = "Manual";
		}
		attributes.put("WebServerType", strTemp);

		//put the fully qualified domain name into the node
		attributes.put("HostName", newProperties.getHostname());
		//put the document root into the node
		attributes.put("DocumentRoot", newProperties.getDocRoot());

		if (newProperties.getAuthMode() == WSProperties.AUTH_BASIC) {
			strTemp = "Basic";
		}
		else if (newProperties.getAuthMode() == WSProperties.AUTH_X509) {
			strTemp = "X509";
		}
		attributes.put("AuthenticationMode", strTemp);

		//put the servers port# into the node
		attributes.put("ServerPort", String.valueOf(newProperties.getWSServerPort()));
		attributes.put("ToolsPort", Integer.toString(newProperties.getToolsPortNumber()));
		attributes.put("AdminPort", Integer.toString(newProperties.getAdminPortNumber()));
		attributes.put("OrgAdminPort", Integer.toString(newProperties.getOrgAdminPortNumber()));
		attributes.put("PreviewPort", Integer.toString(newProperties.getPreviewPortNumber()));
		attributes.put("NonSSLPreviewPort", Integer.toString(newProperties.getNonSSLPreviewPortNumber()));

		//Copy the preview ports into the init parameters of the Preview module
		CMTreeNode moduleNode = instanceTree.findSubTree("Module", "Preview");
		CMTreeNode targetNode = moduleNode.findSubTree("InitParameters");
		targetNode.modifyAttrValue("NonSSLPort", Integer.toString(newProperties.getNonSSLPreviewPortNumber()));
		targetNode.modifyAttrValue("SSLPort", Integer.toString(newProperties.getPreviewPortNumber()));


		//if it is an IIS web server, place the number into the IISServerNumber
		//otherwise set it to an empty string
		if (newProperties.getWSType() == WSProperties.IIS) {
			attributes.put("IISServerNumber", String.valueOf(newProperties.getServerNumber()));
		}
		else {
			attributes.put("IISServerNumber", new String(""));
		}

		//if it is a NES web server, place the path into the NESConfPath attributes
		//otherwise set it to an empty string
		if (newProperties.getWSType() == WSProperties.NETSCAPE) {
			attributes.put("NESSecureConf", newProperties.getSecPath());
			attributes.put("NESNonSecureConf", newProperties.getNonsecPath());
			attributes.put("NESToolsConf", newProperties.getToolsConfPath());
			attributes.put("NESAdminConf", newProperties.getAdminConfPath());
			attributes.put("NESOrgAdminConf", newProperties.getOrgAdminConfPath());
		}
		else {
			attributes.put("NESSecureConf", new String(""));
			attributes.put("NESNonSecureConf", new String(""));
			attributes.put("NESToolsConf", new String(""));
			attributes.put("NESAdminConf", new String(""));
			attributes.put("NESOrgAdminConf", new String(""));
		}

		//if it is a Domino web server, place the servername into the DOMServername
		//otherwise set it to an empty string
		if (newProperties.getWSType() == WSProperties.DOMINO) {
			attributes.put("DOMServerName", newProperties.getServerName());
			attributes.put("DOMPassword", newProperties.getPassword());
		}
		else {
			attributes.put("DOMServerName", new String(""));
			attributes.put("DOMPassword", new String(""));
		}
		//if user is using a remote server accessed via FTP, set these
		if (newProperties.getRemoteWS() && newProperties.getViaFTP()) {
			attributes.put("ViaFTP", "true");
			if (newProperties.getWSType() == WSProperties.HTTP_SERVER) {
				attributes.put("RemoteInstallPath", newProperties.getRemoteInstallPath());
			}
			else {
				attributes.put("RemoteIHSInstallPath", new String(""));
			}

			attributes.put("FTPServerName", newProperties.getFTPServername());
			attributes.put("FTPServerPort", String.valueOf(newProperties.getFTPPortnumber()));
			attributes.put("FTPServerUser", newProperties.getFTPUser());
			attributes.put("FTPServerPwd", newProperties.getFTPPassword());
		}
		else {
			attributes.put("ViaFTP", "false");
			if (newProperties.getWSType() == WSProperties.HTTP_SERVER) {
				attributes.put("RemoteIHSInstallPath", newProperties.getRemoteIHSInstallPath());
			}
			else {
				attributes.put("RemoteIHSInstallPath", new String(""));
			}

			attributes.put("FTPServerName", new String(""));
			attributes.put("FTPServerPort", new String(""));
			attributes.put("FTPServerUser", new String(""));
			attributes.put("FTPServerPwd", new String(""));
			// On OS400 the FTP server, user and password are written even when FTP is not
			// selected.
			if( CMUtil.isOS400()) {
				attributes.put("ViaFTP", "false");
				attributes.put("FTPServerName", newProperties.getFTPServername());
				attributes.put("FTPServerUser", newProperties.getFTPUser());
				attributes.put("FTPServerPwd", newProperties.getFTPPassword());
			}
		}

		// Remote config and plugin directories are kept only for a remote HTTP_SERVER; every other
		// case stores empty strings.
		if (newProperties.getRemoteWS() && newProperties.getWSType() == WSProperties.HTTP_SERVER)
		{
			attributes.put("RemoteConfigPath", newProperties.getRemoteConfigPath());
			attributes.put("RemotePluginInstallDir", newProperties.getRemotePluginInstallDir());
		}
		else
		{
			attributes.put("RemoteConfigPath", "");
			attributes.put("RemotePluginInstallDir", "");
		}

		//if user is using a remote server with a mapped configuration path, set these
		if (newProperties.getRemoteWS() && newProperties.getSpecifyConfig()) {
			attributes.put("SpecifyConfigPath", "true");
			attributes.put("MappedConfigPath", newProperties.getMappedConfigPath());
			if(CMUtil.isOS400()) {
				attributes.put("MappedServerPath", new String(""));
			} else {
				if (newProperties.getWSType() == WSProperties.HTTP_SERVER) {
					attributes.put("RemoteInstallPath", newProperties.getRemoteInstallPath());
				}
				else {
					attributes.put("RemoteIHSInstallPath", new String(""));
				}
				attributes.put("MappedServerPath", newProperties.getMappedInstallPath());
			}
		}
		else {
			attributes.put("SpecifyConfigPath", "false");
			attributes.put("MappedConfigPath", new String(""));
			attributes.put("MappedServerPath", new String(""));
                       // On OS400 the mapped config path is written even when no config path is
                       // specified.
                       if( CMUtil.isOS400()) {
                                attributes.put("MappedConfigPath", newProperties.getMappedConfigPath());
                        }
		}
		node.setAttrs(attributes);
		return node;
	}
	/**
	 * Sets the values from the file and then calls the setFields() method
	 */
	public void SetData()
	{
		// Loads the node into originalProperties and makes newProperties the same object, so edits
		// through newProperties also show in originalProperties until one is replaced. Widgets are
		// filled only outside command-line mode, and the init flag is set so later
		// GetValuesFromFile calls skip the wizard defaults.
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		originalProperties = GetValuesFromFile();
		if (originalProperties == null)
			originalProperties = new WSProperties();
		newProperties = originalProperties;
		if (!bCmdLine)
			setFields();
		setInit(true);
	}
	public void setFields()
	{
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMGuiComponent cmgui;
		JComponent comp, label;
		// Writes newProperties.getProperties into the general widgets by key, expecting the types
		// GetCurrentProperties produces; a null value for a numeric field, checkbox, radio button
		// or combobox throws NullPointerException.
		Hashtable curAttributes = newProperties.getProperties();

		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
			comp = cmgui.getSwingComponent();
			label = cmgui.getLabel();
			if (comp instanceof CMNumericTextField) {
				Integer iValue = (Integer)curAttributes.get(new Integer(i+1));
				((CMNumericTextField)comp).setText(String.valueOf(iValue.intValue()));
			}
			else if (comp instanceof CMTextField)
			{
				String strValue = (String)curAttributes.get(new Integer(i+1));
				((CMTextField)comp).setText(strValue);
			}
			else if (comp instanceof JPasswordField)
			{
				String strValue = (String)curAttributes.get(new Integer(i+1));
				// Passwords are decrypted before display only in the wizard.
				if (bWizard)
					strValue = CMUtil.decrypt(strValue);
				((JPasswordField)comp).setText(strValue);
			}
			else if (comp instanceof CMRadioButton)
			{
				Boolean boolValue = (Boolean)curAttributes.get(new Integer(i+1));

				((CMRadioButton)comp).setSelected(boolValue.booleanValue());
				((CMRadioButton)comp).setActionCommand(((CMRadioButton)comp).getText());
				((CMRadioButton)comp).addActionListener(this);
			}
			else if (comp instanceof CMCheckBox)
			{
				Boolean boolValue = (Boolean)curAttributes.get(new Integer(i+1));
				((CMCheckBox)comp).setSelected(boolValue.booleanValue());
				((CMCheckBox)comp).addActionListener(this);
			}
			else if (comp instanceof CMComboBox)
			{
				Integer iValue = (Integer)curAttributes.get(new Integer(i+1));
				//The remote web server checkbox determines if the NES selection should be
				//added to the combobox.
				CMGuiComponent cmgui2 = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_OPT_REMOTE));
				CMCheckBox comp2 = (CMCheckBox)cmgui2.getSwingComponent();
				Vector vItems = new Vector();
				for (int j = 0; j < ((CMComboBox)comp).getItemCount(); j++) {
					vItems.add((String)((CMComboBox)comp).getItemAt(j));
				}
				// When the remote checkbox is set and the NES choice is missing from a combobox,
				// it is appended at the end.
				if (comp2.isSelected() && !vItems.contains(ConfigManagerString.get("WS_chce_NES"))) {
					((CMComboBox)comp).insertItemAt(ConfigManagerString.get("WS_chce_NES"), ((CMComboBox)comp).getItemCount());
				}
				// The type combobox is selected by text from code 0 to 4, with any other code
				// selecting the HTTP server choice, because item order can differ from the codes;
				// other comboboxes use the stored index.
				if (((JLabel)label).getText().equals(ConfigManagerString.get("WS_lbl_WSType"))) {
					String strSelectedWebServer = null;
					if (iValue.intValue() == 0) {
						strSelectedWebServer = ConfigManagerString.get("WS_chce_HttpServer");
					}
					else if (iValue.intValue() == 1) {
						strSelectedWebServer = ConfigManagerString.get("WS_chce_NES");
					}
					else if (iValue.intValue() == 2) {
						strSelectedWebServer = ConfigManagerString.get("WS_chce_Domino");
					}
					else if (iValue.intValue() == 3) {
						strSelectedWebServer = ConfigManagerString.get("WS_chce_IIS");
					}
					else if (iValue.intValue() == 4) {
						strSelectedWebServer = ConfigManagerString.get("WS_chce_Manual");
					}
					else {
						strSelectedWebServer = ConfigManagerString.get("WS_chce_HttpServer");
					}

					((CMComboBox)comp).setSelectedItem(strSelectedWebServer);
				}
				else {
					((CMComboBox)comp).setSelectedIndex(iValue.intValue());
				}
				((CMComboBox)comp).addActionListener(this);
			}
		}

		// Outside the wizard the three alias tables are refilled from newProperties: each model is
		// emptied, every alias row added, and column 0 made narrow and column 1 wide.
		if (!bWizard) {

			JTable WSTable;
			JScrollPane curScrollPane;
			int advGUIComps = 3;
			for (int i = 0; i < advGUIComps; i++) {

				cmgui = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(i+1));
				comp = cmgui.getSwingComponent();
				label = cmgui.getLabel();
				if (comp instanceof JTable) {
					((JTable)comp).addMouseListener(this);
					((JTable)comp).getModel().addTableModelListener(this);

					// Clicks on the enclosing scroll pane, not only on the rows, then reach
					// mouseClicked.
					curScrollPane = this.findEnclosingScrollPane(comp);
					if (curScrollPane != null)
						curScrollPane.addMouseListener(this);
					Vector vAliases = null;

					if (i == 0) {

						vAliases = ((WSProperties)newProperties).getNonSecureAliases();
					}
					else if (i == 1) {

						vAliases = ((WSProperties)newProperties).getSecureAliases();
					}
					else {
						vAliases = ((WSProperties)newProperties).getToolsAliases();
					}
					((DefaultTableModel)((JTable)comp).getModel()).setRowCount(0);
					for (int j = 0; j < vAliases.size(); j++) {
						Vector vRow = (Vector)vAliases.elementAt(j);
						((DefaultTableModel)((JTable)comp).getModel()).addRow(vRow);
					}

					((AbstractTableModel)((JTable)comp).getModel()).fireTableDataChanged();
					for (int j = 0; j < ((JTable)comp).getColumnCount(); j++) {
						TableColumn column = ((JTable)comp).getColumnModel().getColumn(j);

						if (j == 0) {
							column.setPreferredWidth(10);
						}
						else {
							column.setPreferredWidth(150);
						}
					}
				}
			}
		}

		super.setFields();

	}
	/**
	 * method to define the general Panel
	 *
	 * @return a JPanel
	 */
	public JPanel SetGeneralPanel()
	{
		// Places each general component in two one-column grids, labels left and fields right,
		// with blank labels filling missing halves so rows stay aligned; a component without a
		// label goes in the label column. The layout is loaded with getUILayout when no components
		// exist yet. The panel is stored in generalPanel, which wizard-side dialogs use as parent.
		methodID = "SetGeneralPanel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		JPanel genPanel = new JPanel();
		JPanel labelPane = new JPanel();
		labelPane.setLayout(new GridLayout(0,1, 10, 10));
		JPanel fieldPane = new JPanel();
		fieldPane.setLayout(new GridLayout(0,1, 10, 10));
		if (ht_GenGUIComps.size() == 0) {
			getUILayout();
		}
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			Integer nIndex = new Integer(i+1);
			CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(nIndex);
			JComponent curLabel = curGui.getLabel();
			JComponent curComponent = curGui.getSwingComponent();

			// Both grids need one cell per row, or the label and field columns would shift against
			// each other.
			if ((curLabel == null) && (curComponent == null)) {
				labelPane.add(new JLabel(""));
				fieldPane.add(new JLabel(""));
			}
			else if ((curLabel == null) && (curComponent != null)) {
				labelPane.add(curComponent);
				fieldPane.add(new JLabel(""));
			}
			else if ((curLabel != null) && (curComponent == null)) {
				labelPane.add(curLabel);
				fieldPane.add(new JLabel(""));
			}
			else {
				labelPane.add(curLabel);
				fieldPane.add(curComponent);
			}

			// In the wizard each radio button also gets this object as its action listener.
			if (bWizard) {
				if (curComponent instanceof CMRadioButton) {
					((CMRadioButton)curComponent).addActionListener(this);
				}
			}
		}

		JPanel contentPane = new JPanel();
		contentPane.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
		contentPane.setLayout(new BorderLayout(10, 10));
		contentPane.add(labelPane, BorderLayout.CENTER);
		contentPane.add(fieldPane, BorderLayout.EAST);
		genPanel.add(contentPane);
		if (bWizard) {
			for (int i = 0; i < ht_AdvGUIComps.size(); i++) {
				CMGuiComponent curGui = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(i+1));
				JComponent curComponent = curGui.getSwingComponent();
				if (curComponent instanceof JTable) {
					((JTable)curComponent).setToolTipText(null);
					((JTable)curComponent).getTableHeader().setToolTipText(null);
				}
			}
		}

		JPanel tmpPanel = genPanel;
		// Grouping the basic and X509 radio buttons lets only one of them be selected at a time.
		javax.swing.ButtonGroup bg_AuthMode = new javax.swing.ButtonGroup();
		CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_AUTHMODE));
		CMRadioButton comp = (CMRadioButton)cmgui.getSwingComponent();
		bg_AuthMode.add(comp);
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(PARAM_NUM_X509));
		comp = (CMRadioButton)cmgui.getSwingComponent();
		bg_AuthMode.add(comp);

		generalPanel = tmpPanel;
		return tmpPanel;
	}
	public void setVisibility(Hashtable curHashTable)
	{
		// Only the general table reaches the inherited visibility logic; calls for any other table
		// do nothing.
		if (curHashTable == ht_GenGUIComps)
			super.setVisibility(curHashTable);
	}
	/**
	 * This method gets the instances path for the instance name
	 * @return a String
	 */
	public String getInstancePath() {
		// Returns the ConfigFilePath of the Instance node with a trailing separator, converted by
		// the server's getShortPathName outside migration. Example: /inst/conf becomes /inst/conf/
		// with separator /. An empty path throws at charAt; a remote failure returns the
		// unconverted path.
		methodID = "getInstancePath";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMTreeNode WCSNode = instanceTree.findSubTree("Instance","Instance");
		Hashtable ht_WCS = WCSNode.getAttrs();
		String strInstancePath = (String)ht_WCS.get("ConfigFilePath");
		if ((strInstancePath.charAt(strInstancePath.length()-1) != '/') && (strInstancePath.charAt(strInstancePath.length()-1) != '\\')) {
			strInstancePath = new StringBuffer(strInstancePath).append(CMUtil.getFileSeparator()).toString();
		}
		if (bMigrate==false)
		{
			try
			{
				strInstancePath = cmLoader.getServerObj().getShortPathName(strInstancePath);
			}
			catch (RemoteException re)
			{
				re.printStackTrace();
			}
		}
		return strInstancePath;
	}
	/**
	 * Updates the ANT properties file that holds the
	 * environment specific properties set by the config manager
	 */
	public boolean updateANTproperties()
	{
		//call updateANTproperties method passing instanceName
		Vector props = ((WSProperties)newProperties).getPropertiesInVector(instanceName);
		// The properties file is written only in the wizard; outside it the method returns true
		// without writing, and a remote failure returns false.
		if (bWizard)
		{
			try
			{
				cmLoader.getServerObj().updateANTPropertiesFile(props, instanceName);
			}
			catch(RemoteException re) {
				re.printStackTrace();
				return false;
			}
		}
		return true;
	}	
	/**
	 * Asks the server to test dirName on the remote host with check400FileProperties, using up to
	 * three calls with different mode values. When the first test fails and the second passes, the
	 * directory is deleted through delete400File if bRemove is set. Any exception yields false,
	 * and the result is printed.
	 */
	private boolean validateRemoteiSeriesDir(String dirName, String server, String userId, String pwd, boolean bRemove) {
		boolean result = true;

		try {
			if (!cmLoader.getServerObj().check400FileProperties(dirName,server,userId,pwd,8)) {
				if (!cmLoader.getServerObj().check400FileProperties(dirName,server,userId,pwd,4)) {
					result = false;
				}
				else if (bRemove) {
					// delete the file
					cmLoader.getServerObj().delete400File(dirName,server,userId,pwd);
				}
			}
			else if (!cmLoader.getServerObj().check400FileProperties(dirName,server,userId,pwd,2)) {
				result = false;
			}
		} catch (Exception ex) {
			result = false;
		}
		System.out.println("validateRemoteiSeriesDir: "+dirName+" return "+result);
		return result;
	}
	/**
	 * Tests fileName on the remote host with check400FileProperties. If the first test passes, a
	 * second decides; with overwrite set the user is asked, and confirming backs the file up,
	 * while declining or having checkForErrors set returns false. If the first test fails, another
	 * test decides between deleting the file and returning false. Exceptions yield false, and the
	 * result is printed.
	 */
	private boolean validateRemoteiSeriesFile(String fileName, String server, String userId, String pwd, boolean overwrite) {
		boolean result = true;
		try {
			if (cmLoader.getServerObj().check400FileProperties(fileName,server,userId,pwd,8)) {
				if (!cmLoader.getServerObj().check400FileProperties(fileName,server,userId,pwd,1)) {
					result = false;
				}
				else if (overwrite) {
					// ask user whether they want to overwrite the existing file
					if (!checkForErrors) {
						int nRet = CMDialog.showQuestion(false, CMUtil.getTopLevelFrame(generalPanel), ConfigManagerString.get("WS_txt_ques_configFile_exist", fileName), ConfigManagerString.get("WS_ttl_ques_server_exist"), 0, 2);
						if (nRet == 0) {
							// back up the existing file
							cmLoader.getServerObj().backup400File(fileName,server,userId,pwd);
						}
						else
							result = false;
					}
					else
						result = false;
				}
			} else
			if (!cmLoader.getServerObj().check400FileProperties(fileName,server,userId,pwd,32)) {
				result = false;
			}
			else {
				cmLoader.getServerObj().delete400File(fileName,server,userId,pwd);
			}
		} catch (Exception ex) {
			result = false;
		}
		System.out.println("validateRemoteiSeriesFile: "+fileName+" return "+result);
		return result;
	}
}
