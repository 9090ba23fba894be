/*
 * Drives the configuration screens for a payments database component: it checks the values typed
 * into the general panel, stores them as properties, writes them onto an instance-tree node, and
 * creates or checks the database through a DBMS class loaded by reflection. On a panel, the
 * "apply" command runs checkProperties, then changeNode, then ConfigureComponent, and then asks
 * the server's client to refresh the tree. In the wizard, Finish validates the fields, loads any
 * components not yet loaded, rebuilds the tree and starts a thread whose run calls
 * configureComponents for each wizard component. The selected DBMS type, the first-time flags, the
 * remote-database flag and the remembered encrypted password are static, so all instances share
 * them. Fields are looked up by 1-based Integer keys in ht_GenGUIComps, and several keys differ on
 * OS/400. Passwords are held encrypted in the properties and are decrypted only around the checks
 * and around database creation.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Serves as its own Runnable, so start() can run the wizard configuration on a separate thread. It
 * is also registered as a DocumentListener on the database-name field, so that the service name
 * follows that field.
 */
public class PMDatabase extends CMTopLevelComponent implements Runnable,
		Serializable, DocumentListener {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
	/**
	 * classID and methodID label the trace messages sent to out(). Each method overwrites methodID
	 * on entry, so it holds the name of whichever method was entered most recently, on any thread.
	 */
	private String classID = "com.ibm.commerce.config.components.PMDatabase";
	private String methodID;

	/**
	 * Transient, so it is left out when the object is serialised. start() creates a thread only
	 * while this is null. configureComponents and run set it back to null on failure, so that
	 * Finish can start another run.
	 */
	private transient Thread thread_Database = null;
	/**
	 * Static selection flags shared by all instances. setDB2Active, setOracleActive and
	 * setSQLActive each leave exactly one of them true, and getDataSourceType reads them.
	 */
	private static boolean bDB2Selected = false;
	private static boolean bOracleSelected = false;
	private static boolean bSQLSelected = false;
	/**
	 * Makes setFields choose the default DBMS from what is installed only on its first call. After
	 * that, the stored selection flags decide which type is shown.
	 */
	private static boolean bFirstTime = true;
	/**
	 * These flags gate the resets of the port field (key 19) in actionPerformed, so the field
	 * changes only when the combo switches to the other type. resetDatabaseSelection sets both
	 * back to true.
	 */
	private static boolean bFirstTimeOracle = true;
	private static boolean bFirstTimeDB2 = true;
	/**
	 * Holds the encrypted form of the last password that checkProperties sent to the Oracle check.
	 * If the password field still shows this exact text, it is decrypted before use instead of
	 * being taken as typed.
	 */
	private static String strOriginalEncryptedDBUserPassword = null;
	/**
	 * Set from the checkbox only on OS/400, and read through isRemoteDB when SetData picks the
	 * JDBC driver class.
	 */
	private static boolean bRemoteDB = false;

	// common strings
	private static final String EMPTY_STRING = "";

	/**
	 * Loaded lazily by getUniqueResourceHandler and then reused for every line that executeSQL
	 * writes.
	 */
	private static java.util.ResourceBundle resSchemaResourceBundle = null;

	// progress bar
	private static final int PERCENT_100 = 100;

	/**
	 * Set by setPMDBConfigProperties. In GUI wizard mode SetData copies it into
	 * originalProperties; in command-line mode SetData replaces it with a new object built from
	 * the tree node.
	 */
	private PMDBConfigProperties dbConfigProps;

	/**
	 * Constructor.
	 */
	public PMDatabase() {
		// Both property sets start as empty objects. SetData later rebuilds newProperties from
		// originalProperties.
		super.originalProperties = new PMDatabaseProperties();
		super.newProperties = new PMDatabaseProperties();

	}

	/**
	 * Responds to actions from the buttons on various panels.
	 * 
	 * @param e
	 *            the ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the event in this order: the "apply" command, a CMButton whose text
		// matches the localised Finish label, help outside the wizard, the DBMS combo box, a
		// checkbox, and finally anything else, which goes to the superclass.
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		/*
		 * Logging code
		 */
		writeLog(super.componentName + " actionPerformed()", 8);

		// Nothing is changed unless validation passes. The success message is appended to the
		// dialog returned by ConfigureComponent, so it is shown together with whatever messages
		// that call added.
		if ("apply".equals(e.getActionCommand())) {
			if (this.checkProperties()) {
				this.changeNode();
				CMDialog errDialog = ConfigureComponent();
				try{
					// The tree refresh goes through the server's client callback. It is skipped
					// when no client is registered, and a remote failure is only printed.
					CMServer server = super.cmLoader.getServerObj();
					ClientUpdate treeUpdate = server.getClient();
					if( treeUpdate != null )
					{
						treeUpdate.updateTree(super.instanceTree,0);
					}
				}
				catch (RemoteException re)
				{
					re.printStackTrace();
				}
				out("SUCC_DBMODIFIED", classID, methodID);
				errDialog.addMessage(ConfigManagerString.get("succ_DBModified"),
						1);
				errDialog.showMessages();

			}
		} else if (e.getSource() instanceof CMButton
				&& ((CMButton) e.getSource()).getText().equalsIgnoreCase(
						ConfigManagerString.get("lbl_finish"))) {
			// All buttons are disabled before the work starts, so the wizard cannot be moved on or
			// cancelled while the thread runs. run re-enables Finish, Cancel and Help if
			// configuration fails.
			if (this.checkWizardProperties()) {
				this.setItemName(this.getItemName());
				buttBack.setEnabled(false);
				buttNext.setEnabled(false);
				buttFinish.setEnabled(false);
				buttCancel.setEnabled(false);
				buttHelp.setEnabled(false);
				finishedButtPressed = true;
				// Components the user never visited get their panel built and their data loaded
				// here, so that changeNode has values to write. Components named "Cache" and
				// "Database" are left as they are.
				for (int counter = 0; counter < numComponents; counter++) {
					if (!arrayComponent[counter].getInit()) {
						if (arrayComponent[counter].getComponentName()
								.equals("Cache")) {
							
						} else if (arrayComponent[counter]
								.getComponentName().equals("Database")) {

						} else {
							arrayComponent[counter].SetGeneralPanel();
							arrayComponent[counter].SetData();
						}
					}
				}
				// The order matters: every component writes its node into the tree before the
				// thread configures anything.
				this.changeNode();
				this.createInstTree();
				this.start();
			}
			// Runs whether or not validation passed. Index 1 must hold a PMDBConfig for the cast
			// to succeed.
			if (!CMUtil.isOS400()) {
				// Reset the database selection on platforms other than OS/400
				PMDBConfig pmDBConfig = (PMDBConfig) arrayComponent[1];
				pmDBConfig.resetDatabaseSelection();
			}
		} else if (!super.bWizard && "help".equals(e.getActionCommand())) {
			// On the panel, help is handled only when the General tab is selected; help on any
			// other tab is ignored here.
			String strTitle = super.CompTabPane
					.getTitleAt(super.CompTabPane.getSelectedIndex());
			if (strTitle.equals(ConfigManagerString.get("lbl_General"))) {
				super.actionPerformed(e);
			}
		} else if (e.getSource() instanceof CMComboBox) {
			// The selected text is compared, ignoring case, with the localised DB2 and Oracle
			// labels to update the shared selection flags.
			String strType = (String) ((CMComboBox) e.getSource())
					.getSelectedItem();
			
			if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2"))) {
				this.setDB2Active();
			}
			else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle"))) {
				this.setOracleActive();
			}
				
			
			// Key 19 is the server-port field. Switching to Oracle fills in 1521 and switching to
			// DB2 clears it. Each flag is cleared when it fires and re-armed by the other branch,
			// so choosing Oracle twice in a row leaves a port the user has edited untouched.
			if (!CMUtil.isOS400()) {
				if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle")) && bFirstTimeOracle) {
					bFirstTimeOracle = false;
					bFirstTimeDB2 = true;
					CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps
							.get(new Integer(19));
					JComponent comp = cmgui.getSwingComponent();
					((CMTextField) comp).setText("1521");
				}
				else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2")) && bFirstTimeDB2) {	
					bFirstTimeDB2 = false;
					bFirstTimeOracle = true;
					CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps
							.get(new Integer(19));
					JComponent comp = cmgui.getSwingComponent();
					((CMTextField) comp).setText("");
				}
					
			}
			super.actionPerformed(e);
		} else if (e.getSource() instanceof CMCheckBox) {
			// On OS/400 the checkbox picks the JDBC-driver combo (key 14): remote selects index 0
			// and local selects index 1. GetCurrentProperties later maps index 0 to the toolbox
			// pool class and any other index to the native one.
			if (CMUtil.isOS400()) {
				bRemoteDB = ((CMCheckBox) e.getSource()).isSelected();
				CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps
						.get(new Integer(14));
				JComponent comp = cmgui.getSwingComponent();
				if (bRemoteDB)
					((CMComboBox) comp).setSelectedIndex(0);
				else
					((CMComboBox) comp).setSelectedIndex(1);
			}
			super.actionPerformed(e);
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Verifies that the panel data is valid.
	 */
	public boolean checkProperties() {
		// Runs every check in turn and ANDs each result into bRet, adding one message per failure
		// so that all problems are shown together. It returns true only if no check failed.
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean bRet = true;
		CMDialog errorDialog = null;
		// The error dialog is parented to the general panel's frame in the wizard and to the tab
		// pane's frame otherwise.
		if (bWizard) {
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel),
					"", super.bCmdLine);
		} else {
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),
					"", super.bCmdLine);
		}

		// parse values
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps
				.get(new Integer(6));
		JComponent comp = cmgui.getSwingComponent();
		String strType = (String) ((CMComboBox) comp).getSelectedItem();

		// The database name is read from key 4, or from key 16 on OS/400.
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));

		if (CMUtil.isOS400()) {
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(16));
		}
		comp = cmgui.getSwingComponent();
		String strDBName = ((CMTextField) comp).getText();

		// Key 15 is read as the remote-database checkbox on every platform.
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(15));

		comp = cmgui.getSwingComponent();
		boolean bUseRemoteDB = false;
		if (((CMCheckBox) comp).isSelected())
			bUseRemoteDB = true;

		// An empty name is an error, except on OS/400 with a local database, where no message is
		// added and bRet is left unchanged.
		if (strDBName.length() == 0) {
			if (CMUtil.isOS400()) {
				if (bUseRemoteDB) {
					errorDialog.addMessage(ConfigManagerString
							.get("err_400DBNameNull"),
							0);
				}
			} else
				errorDialog.addMessage(
						ConfigManagerString.get("err_DBNameNull"),
						0);
			if (!CMUtil.isOS400() || bUseRemoteDB)
				bRet &= false;
		} else if (!strType.equals("Oracle") && strDBName.length() > 8) {
			if (strDBName.length() > 18) {
				if (CMUtil.isOS400()) {
					errorDialog.addMessage(ConfigManagerString
							.get("err_DB400NameTooLong"),
							0);
					bRet &= false;
				} else {
					errorDialog.addMessage(ConfigManagerString
							.get("err_DBNameTooLong"),
							0);
					bRet &= false;
				}
			}
		} else {
			// Only DB2 off OS/400 compares the name with the server's host name cut at its first
			// dot. For example, a host "srv.a.b" reserves the name "srv", matched regardless of
			// case.
			if (!CMUtil.isOS400() && strType.equals("DB2")) {
				// Check if the selected DB name is the same as hostname. If it
				// is, it is not allowed.
				try {
					String strHostname = super.cmLoader.getServerObj()
							.getHostName();
					int i = strHostname.indexOf(".");
					if (i != -1) {
						strHostname = strHostname.substring(0, i);
					}

					if (strDBName.equalsIgnoreCase(strHostname)) {
						out("ERR_DBNAMERESERVED", classID, methodID);
						errorDialog.addMessage(
								ConfigManagerString.get("err_DBNameReserved"),
								0);
						bRet &= false;
					}
				} catch (RemoteException e) {
				}
			}
		}

		// Check that the selected DBMS is installed
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(6));
		comp = cmgui.getSwingComponent();
		String strDBType = (String) ((CMComboBox) comp).getSelectedItem();
		boolean bDB2Installed = false;
		boolean bOracleInstalled = false;

		// A RemoteException leaves both installed flags false, so the checks that follow then
		// report the selected DBMS as not installed.
		try {
			bDB2Installed = super.cmLoader.getServerObj().isDB2Installed();
			bOracleInstalled = super.cmLoader.getServerObj().isOracleInstalled();
		} catch (java.rmi.RemoteException re) {
			re.printStackTrace();
		}
		
		if( strDBType.equalsIgnoreCase("DB2") && !bDB2Installed )
		{
			out("ERR_DB2NOTINSTALLED", classID, methodID);
			errorDialog.addMessage(ConfigManagerString
									.get("err_DB2NotInstalled"),
									0);
			bRet = false;
		}
		
		if( strDBType.equalsIgnoreCase("Oracle") && !bOracleInstalled )
		{
			out("ERR_ORACLENOTINSTALLED", classID, methodID);
			errorDialog.addMessage(ConfigManagerString
									.get("err_OracleNotInstalled"),
									0);
			bRet = false;
		}
		
		
		// The shared flags are also updated from the combo here, so getDataSourceType reflects the
		// validated choice even if no combo event fired.
		if( strDBType.equalsIgnoreCase("DB2") ){
			this.setDB2Active();
		}
		else if( strDBType.equalsIgnoreCase("Oracle") ){
			this.setOracleActive();			
		}

		// The user-name field is key 8, or key 17 on OS/400.
		int nDBUserId = 8;
		if (CMUtil.isOS400()) {
			nDBUserId = 17;
		}

		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(nDBUserId));
		comp = cmgui.getSwingComponent();
		String strName = ((CMTextField) comp).getText();
		boolean bReqCheck = true;
		// On OS/400, with the native driver and a local database, all user-name and password
		// checks are skipped.
		if (CMUtil.isOS400()) {
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(14));

			comp = cmgui.getSwingComponent();
			String strJDBCDriver = (String) ((CMComboBox) comp)
					.getSelectedItem();

			if (strJDBCDriver
					.equalsIgnoreCase(ConfigManagerString.get("lbl_400NativeDriver"))) {
				if (bUseRemoteDB == false) {
					bReqCheck = false;
				}
			}
		}

		if (bReqCheck) {
			// The user name must be 1 to 20 characters long. The check that the user exists runs
			// only for a local DB2 database.
			if (strName.length() == 0) {
				errorDialog.addMessage(
						ConfigManagerString.get("err_DBUserNameNull"),
						0);
				bRet &= false;
			} else if (strName.length() > 20) {
				// limit the DB user name to 20 characters
				errorDialog.addMessage(
						ConfigManagerString.get("err_DBUserNameTooLong"),
						0);
				bRet &= false;
			} else if (!bUseRemoteDB && strType.equals("DB2")) {
				// check for existence of DB user

				try {
					// If this client runs on the configured host, the check uses native calls
					// directly; otherwise it asks the server over RMI. When running as root it
					// checks that the name is a DB2 user; otherwise it only checks that the
					// account exists, adding a Windows-specific hint on Win32.
					if (InetAddress.getLocalHost().getHostName().equals(
							super.strHost)) {
						// Use JNIAccess
						if (CMUtil.getCurrentUser().equalsIgnoreCase("root")) {
							if (!JNIAccess.ICIsDB2User(strName)) {
								errorDialog
										.addMessage(ConfigManagerString
												.get("err_DBUserName"),
												0);
								bRet &= false;
							}
						} else {
							if (!JNIAccess.ICIsUserExist(strName)) {
								errorDialog
										.addMessage(ConfigManagerString
												.get("err_DBUserName"),
												0);
								if (CMUtil.isOSWin32()) {
									errorDialog.addMessage(
											ConfigManagerString
													.get("err_DBUserName_WIN"),
											0);
								}
								bRet &= false;
							}

						}
					} else {
						if (super.cmLoader.getServerObj().getCurrentUser()
								.equalsIgnoreCase("root")) {
							if (!super.cmLoader.getServerObj().isDB2User(
									strName)) {
								errorDialog
										.addMessage(ConfigManagerString
												.get("err_DBUserName"),
												0);
								bRet &= false;
							}
						} else {
							if (!super.cmLoader.getServerObj().isUserExist(
									strName)) {
								errorDialog
										.addMessage(ConfigManagerString
												.get("err_DBUserName"),
												0);
								if (CMUtil.isOSWin32()) {
									errorDialog.addMessage(
											ConfigManagerString
													.get("err_DBUserName_WIN"),
											0);
								}
								bRet &= false;
							}
						}
					}

				} catch (UnknownHostException uhe) {
					uhe.printStackTrace();
				} catch (RemoteException re) {
					re.printStackTrace();
				}
				// if it is a wizard, check for equal passwords, too
				if (super.bWizard) {
					// This block is reached only when strType is "DB2", and strDBType reads the
					// same combo box.
					if (strDBType.equals("DB2")) {
						// Compare the passwords (DBUserPwd and
						// DBUserPwdConfirm)
						cmgui = (CMGuiComponent) ht_GenGUIComps
								.get(new Integer(9));
						comp = cmgui.getSwingComponent();
						String strDBUserPassword = ((CMPasswordField) comp)
								.getText();
						cmgui = (CMGuiComponent) ht_GenGUIComps
								.get(new Integer(10));
						comp = cmgui.getSwingComponent();
						String strDBUserPasswordCfm = ((CMPasswordField) comp)
								.getText();

						if (!strDBUserPassword.equals(strDBUserPasswordCfm)) {
							errorDialog.addMessage(
									ConfigManagerString.get("err_PwdNotMatch"),
									0);
							bRet &= false;
						}
					}
				}
			}

			// the DB user password is required
			int pnldbip = 9;
			if (CMUtil.isOS400()) {
				pnldbip = 21;
			}
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(pnldbip));
			comp = cmgui.getSwingComponent();
			char[] cPswd = ((JPasswordField) comp).getPassword();
			if ((comp instanceof JPasswordField) && cPswd.length == 0) {
				if (CMUtil.isOS400())
					errorDialog.addMessage(
							ConfigManagerString.get("err_400DBUserPwdNull"),
							0);
				else
					errorDialog.addMessage(
							ConfigManagerString.get("err_DBUserPwdNull"),
							0);
				bRet &= false;
			}

		}
		// Off Windows, the Oracle user ID in key 7 is required and must exist as an account on the
		// target host, checked natively or over RMI as for the DB user.
		if (!CMUtil.isOSWin32() && strType.equals("Oracle")) {

			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(7));
			comp = cmgui.getSwingComponent();
			String strOraUser = ((CMTextField) comp).getText();

			if (comp instanceof CMTextField) {
				if (strOraUser.length() == 0) {
					errorDialog.addMessage(
							ConfigManagerString.get("err_DBOraUserIDNull"),
							0);
					bRet &= false;
				} else {
					try {
						if (InetAddress.getLocalHost().getHostName().equals(
								super.strHost)) {
							if (!JNIAccess.ICIsUserExist(strOraUser)) {
								errorDialog
										.addMessage(ConfigManagerString
												.get("err_DBOraUserID"),
												0);
								bRet &= false;
							}
						} else {
							if (!super.cmLoader.getServerObj().isUserExist(
									strOraUser)) {
								errorDialog
										.addMessage(ConfigManagerString
												.get("err_DBOraUserID"),
												0);
								bRet &= false;
							}
						}

					} catch (UnknownHostException uhe) {
						uhe.printStackTrace();
					} catch (RemoteException re) {
						re.printStackTrace();
					}
				}
			}
		}

		// Key 18 must be a checkbox for this check to run. When it is selected, with DB2 off
		// OS/400, the node name in key 20 must be 1 to 8 characters long.
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));
		comp = cmgui.getSwingComponent();
		String strDBServer = "";
		if (comp instanceof CMCheckBox) {
			if (((CMCheckBox) comp).isSelected()) {
				if (!CMUtil.isOS400() && strType.equals("DB2")) {
					// DB node name check
					cmgui = (CMGuiComponent) ht_GenGUIComps
							.get(new Integer(20));
					comp = cmgui.getSwingComponent();
					String strNode = ((CMTextField) comp).getText();
					if (strNode.length() == 0) {
						errorDialog.addMessage(
								ConfigManagerString.get("err_DBNodeNameNull"),
								0);
						bRet &= false;
					} else if (strNode.length() > 8) {
						errorDialog
								.addMessage(ConfigManagerString
										.get("err_DBNodeNameTooLong"),
										0);
						bRet &= false;
					}
				}
			}
		}
		
		// server port check for Oracle
		if (!CMUtil.isOS400()) {
			// The port must parse as an integer no greater than 65535. For example, "99999" and
			// "15a" both fail with err_ServerPortInvalid.
			if (strType.equals("Oracle")) {

				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(19));
				comp = cmgui.getSwingComponent();
				String strDBServerPort = ((CMNumericTextField) comp).getText();

				if (strDBServerPort.length() == 0) {
					errorDialog.addMessage(ConfigManagerString
							.get("err_ServerPortNull"),
							0);
					bRet &= false;
				} else {
					try {
						int DBServerPort = Integer.parseInt(strDBServerPort);
						if (DBServerPort > 65535) {
							errorDialog.addMessage(ConfigManagerString
									.get("err_ServerPortInvalid"),
									0);
							bRet &= false;
						}
					} catch (NumberFormatException nfe) {
						errorDialog.addMessage(ConfigManagerString
								.get("err_ServerPortInvalid"),
								0);
						bRet &= false;
					}
				}
			}
		}

		// Check that the user enters different user names for the DBA and the
		// Owner of the Database
		if (strType.equals("Oracle")) {
			// The DBA name comes from the stored config properties, not from a field. The
			// comparison is skipped when either the properties or the name is null.
			String strDBA = null;
			PMDBConfigProperties dbConfigProps = ((PMDatabaseProperties) super.newProperties)
					.getDbConfigProps();
			if (dbConfigProps != null)
				strDBA = dbConfigProps.getDBAName();
			if (strDBA != null) {
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
				comp = cmgui.getSwingComponent();
				String strDBUser = ((CMTextField) comp).getText();
				if (strDBA.equals(strDBUser)) {
					errorDialog.addMessage(ConfigManagerString
							.get("err_DBASameAsDBUser"),
							0);
					bRet &= false;
				}
			}
		}

		if (!CMUtil.isOS400() && strType.equals("DB2")) {
			// In the wizard, with no remote database, at least one other child of the Database
			// node must have its "active" attribute equal to "true". The child whose display value
			// equals this item's name is skipped.
			if (super.bWizard) {
				// Ensure that at least one of the DB instances is in an active
				// state
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));
				comp = cmgui.getSwingComponent();
				if (comp instanceof CMCheckBox) {
					if (!((CMCheckBox) comp).isSelected()) {
						CMTreeNode DBEntry = super.instanceTree
								.findSubTree("Database");
						CMTreeNode DBchild;
						Enumeration DB = DBEntry.children();
						boolean oneDBisActive = false;
						while (DB.hasMoreElements()) {
							DBchild = (CMTreeNode) DB.nextElement();
							if (DBchild.getDisplayValue().equals(
									this.getItemName())) {
								continue;
							}
							Hashtable attributes = DBchild.getAttrs();
							String DBisActive = (String) attributes.get("active");
							if (DBisActive.equals("true")) {
								oneDBisActive = true;
								break;
							}
						}
						if (!oneDBisActive) {
							bRet &= false;
							errorDialog
									.addMessage(
											ConfigManagerString.get("err_NoDBActive"),
											0);
						}
					}
				}
			}
			// In the database wizard, a name already used by a child of the Database node is
			// rejected, compared without case. The loop stops at the first match.
			if (super.bDBWizard) {
				// Check whether the dbName has been defined or not
				CMTreeNode DatabaseNode = super.instanceTree
						.findSubTree("Database");
				Enumeration children = DatabaseNode.children();
				CMTreeNode child;
				while (children.hasMoreElements()) {
					child = (CMTreeNode) children.nextElement();
					if (child.getDisplayValue().equalsIgnoreCase(this.getItemName())) {
						bRet &= false;
						out("MSG_DBEXIST", classID, methodID);
						errorDialog.addMessage(
								ConfigManagerString.get("msg_DBExist"),
								0);
						break;
					}
				}
			}
		}

		// Validate the Oracle database user password against the server
		if (!(((PMDatabaseProperties) super.newProperties)
				.getDbConfigProps().getDBCreate()) && strType.equals("Oracle")) {

			// Runs only when the database is not being created and the type is Oracle; the typed
			// credentials are then tested against the server.
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
			comp = cmgui.getSwingComponent();
			strDBName = ((CMTextField) comp).getText();

			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(5));
			comp = cmgui.getSwingComponent();
			String strDBServiceName = ((CMTextField) comp).getText();

			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
			comp = cmgui.getSwingComponent();
			String strDBUser = ((CMTextField) comp).getText();

			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));
			comp = cmgui.getSwingComponent();
			char[] cDBUserPwd = ((JPasswordField) comp).getPassword();
			String strDBUserPwd = new String(cDBUserPwd);
			String strDBHost = null;

			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(19));
			comp = cmgui.getSwingComponent();
			String strDBPort = ((CMNumericTextField) comp).getText();

			// For a remote database, the host and port come from keys 18 and 19. For a local one,
			// the host is this machine's name and the port is the one already read from key 19.
			if (bUseRemoteDB) {
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));
				comp = cmgui.getSwingComponent();
				strDBHost = ((CMTextField) comp).getText();

				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(19));
				comp = cmgui.getSwingComponent();
				strDBPort = ((CMTextField) comp).getText();
			} else {
				try {
                       strDBHost = InetAddress.getLocalHost().getHostName();
				} catch (UnknownHostException uhe) {
					uhe.printStackTrace();
				}
			}

			// Build the Oracle JDBC Open Database URL
			String oracleDriver = "oracle.jdbc.driver.OracleDriver";
			// Both URLs are built, but the server call below is given only the host, port, service
			// name, user and password.
			String OracleJDBCURLThinLite = "jdbc:oracle:thin:@" + strDBHost
					+ ":" + strDBPort + ":" + strDBServiceName;
			String OracleJDBCURLThickLite = "jdbc:oracle:oci8:@" + strDBName;

			// Load the Oracle JDBC driver

			try {
				// If the driver class cannot be loaded locally, validation fails, but the server
				// check still runs.
				Class.forName(oracleDriver);
			} catch (java.lang.ClassNotFoundException cnfe) {
				cnfe.printStackTrace();
				bRet &= false;
			}

			boolean bSuccess = true;
			try {
				// If the field still shows the stored encrypted text, which setFields places
				// there, it is decrypted so the server sees the real password. The stored
				// encrypted copy is then refreshed for the next call.
				if (strOriginalEncryptedDBUserPassword != null
						&& strDBUserPwd.equals(strOriginalEncryptedDBUserPassword)) {
					// decrypt first
					strDBUserPwd = CMUtil
							.decrypt(strOriginalEncryptedDBUserPassword);
				}
				strOriginalEncryptedDBUserPassword = CMUtil.encrypt(strDBUserPwd);

				// A RemoteException leaves bSuccess true, so only a negative answer from the
				// server fails this check.
				bSuccess = super.cmLoader.getServerObj()
						.checkOracleDBAPassword(strDBHost, strDBPort,
								strDBServiceName, strDBUser, strDBUserPwd);
			} catch (RemoteException re) {
				re.printStackTrace();
			}

			if (!bSuccess) {
				errorDialog.addMessage(
						ConfigManagerString.get("err_DBUserPwdIncorrect"),
						0);
				bRet &= false;
			}
		}
		// checkForErrors suppresses the dialog for one call and is then cleared. Otherwise the
		// dialog is shown now, with whatever messages were gathered.
		if (super.checkForErrors)
			super.checkForErrors = false;
		else
			errorDialog.showMessages();

		return bRet;
	}

	/**
	 * Configures the database for this component.
	 */
	public CMDialog ConfigureComponent() {
		// Returns a dialog that carries any messages, rather than a status; callers show it
		// themselves. The work either runs locally, building a DBMS object and creating the
		// database when asked, or is handed to the server.
		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bRet = true;
		CMDialog errDialog = new CMDialog(CMUtil
				.getTopLevelFrame(CompTabPane), "", super.bCmdLine,
				super.cmLoader);

		// Skipped on OS/400 and when already executing remotely. For Oracle, or when the database
		// is not being created, the user must confirm first. The password is decrypted only while
		// the question is up and re-encrypted on either answer.
		if (!CMUtil.isOS400() && !super.bRemoteExecute) {
			try {
				boolean bOracle = ((PMDatabaseProperties) super.newProperties)
						.getDBType().equals("Oracle");
				// The password is decrypted only so the question can be asked. It is re-encrypted
				// on YES, and on cancel before the method returns.
				if (bOracle
						|| !((PMDatabaseProperties) super.newProperties)
								.getDbConfigProps().getDBCreate()) {
					((PMDatabaseProperties) super.newProperties)
							.setDBUserPwd(CMUtil
									.decrypt(((PMDatabaseProperties) super.newProperties)
											.getDBUserPwd()));
					int nRet = CMDialog.showQuestion(super.bCmdLine,
							CMUtil.getTopLevelFrame(inputPanel),
							ConfigManagerString
									.get("msg_DBPopulate_Payments"),
							ConfigManagerString.get("ttl_DBOraQuestion"),
							JOptionPane.YES_OPTION,
							JOptionPane.OK_CANCEL_OPTION);

					// Any answer other than YES returns an empty dialog, and nothing is
					// configured.
					if (nRet != JOptionPane.YES_OPTION) {
						((PMDatabaseProperties) super.newProperties)
								.setDBUserPwd(CMUtil
										.encrypt(((PMDatabaseProperties) super.newProperties)
												.getDBUserPwd()));
						return errDialog;
					} else {
						// Encrypt the password again
						((PMDatabaseProperties) super.newProperties)
								.setDBUserPwd(CMUtil
										.encrypt(((PMDatabaseProperties) super.newProperties)
												.getDBUserPwd()));
					}
				}
			} catch (Exception e) {
				// An exception in the question block is only printed, and configuration continues.
				e.printStackTrace();
			}
		}
		// check to see whether this a remote execution or not.
		try {
			// If the configured host is not this machine, the component is passed to the server's
			// configureComponent and that dialog is returned. bRemoteExecute is set first, so the
			// object that is sent carries it.
			if (!(InetAddress.getLocalHost().getHostName()
					.equals(super.strHost))) {
				super.bRemoteExecute = true;
				if (CMUtil.isOS400()) {
					// On OS/400 the title label is cleared before the component is sent.
					super.lbl_title = null;
				}
				errDialog = super.cmLoader.getServerObj()
						.configureComponent((CMComponent) this);
				return errDialog;
			}
		} catch (UnknownHostException uhe) {
			uhe.printStackTrace();
		} catch (java.rmi.RemoteException re) {
			re.printStackTrace();
			errDialog.addMessage(ConfigManagerString.get("err_DBCreate",
					super.clientLocale), 0);
			return errDialog;
		}
		PMDatabaseProperties newProperties = (PMDatabaseProperties) super.newProperties;
		writeLog(
				ConfigManagerString
						.get("PM_msg_CreateDB", super.clientLocale),
				2);
		try {

			if (!CMUtil.isOS400()) {
				// Both passwords are decrypted in place here and stay decrypted in newProperties
				// after the method returns.
				newProperties.setDBAPwd(CMUtil.decrypt(newProperties
						.getDBAPwd()));

				newProperties.setDBUserPwd(CMUtil.decrypt(newProperties
						.getDBUserPwd()));
			}
			DBMS db;
			Class dbClass, argsClass[];
			Constructor myConstructor;
			Object args[];

			// The class name is built from the OS name. For an OS name X this gives SysXDB2 in
			// this package. Any type other than "DB2" selects SysXOracle.
			if (newProperties.getDBType().equals("DB2")) {
				dbClass = Class
						.forName("com.ibm.commerce.config.components.Sys"
								+ CMUtil.getOSName() + "DB2");

				argsClass = new Class[] { PMDatabaseProperties.class,
										  CMRMIConnection.class };
			} else {
				dbClass = Class
						.forName("com.ibm.commerce.config.components.Sys"
								+ CMUtil.getOSName() + "Oracle");

				argsClass = new Class[] { PMDatabaseProperties.class,
										  CMRMIConnection.class };
			}

			// The class needs a public constructor taking the properties and the loader. A missing
			// class or constructor ends up in the catch below as err_DBCreate.
			myConstructor = dbClass.getConstructor(argsClass);

			args = new Object[] { newProperties, super.cmLoader };
			db = (DBMS) myConstructor.newInstance(args);

			// Runs only when the config asks for creation. The first existence check's result is
			// discarded; after creation, a second check decides whether to report failure.
			if (newProperties.getDbConfigProps().getDBCreate()) {
				CMTreeNode instTree = super.instanceTree
						.findSubTree("PMInstance");
				String strInstPath = instTree.getAttrValue("ConfigFilePath");
				db.setInstPath(strInstPath + CMUtil.getFileSeparator());
				db.checkPaymentsDBExist();

				// Create an empty DB
				db.createEmptyPaymentsDB();

				if (!db.checkPaymentsDBExist()) {
					out("ERR_DBCREATE", classID, methodID);
					errDialog.addMessage(ConfigManagerString.get("err_DBCreate",
                                         super.clientLocale),
							0);
					bRet &= false;
				}
			}
		} catch (Exception e) {
			// Any failure while loading, constructing or creating is reported as err_DBCreate.
			e.printStackTrace();
			errDialog.addMessage(ConfigManagerString.get("err_DBCreate",
					super.clientLocale), 0);
			bRet &= false;
		}

		return errDialog;
	}

	/**
	 * Configures each of the wizard components.
	 */
	private CMDialog configureComponents() {

		// Configures the wizard components in array order, setting the progress bar before each
		// one. Messages at level 0 are collected as errors.
		methodID = "configureComponents";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Vector vMessages = new Vector();

		Vector vErrMessages = new Vector();

		CMDialog tmpDialog = new CMDialog(CMUtil
				.getTopLevelFrame(CompTabPane), "", super.bCmdLine);
		for (int i = 0; i < super.numComponents; i++) {
			setProgressBar(i, 0, PERCENT_100);
			tmpDialog = arrayComponent[i].ConfigureComponent();
			// Each message is a String array whose index 1 holds its level as a decimal string.
			// This class adds errors at level 0 and success messages at level 1, so {"text","0"}
			// counts as an error.
			Vector vCurMsgs = tmpDialog.getMessages();
			Enumeration e = vCurMsgs.elements();
			while (e.hasMoreElements()) {
				String[] curElement = (String[]) e.nextElement();
				vMessages.add(curElement);
				if (Integer.parseInt(curElement[1]) == 0) {
					vErrMessages.add(curElement);
				}
			}
			// Errors accumulate across components, so the first component that reports one ends
			// the loop, and later components are not configured.
			if (vErrMessages.size() > 0) {
				break;
			}
		}
		CMDialog errDialog = new CMDialog(wizFrame, "", super.bCmdLine);
		// On failure the dialog keeps only the errors plus err_DBCreate. Buttons are re-enabled
		// according to the current wizard page: Next on "Instance", Back on "Messaging", and both
		// elsewhere. The thread reference is cleared so Finish can start again.
		if (vErrMessages.size() > 0) {
			errDialog.setMessages(vErrMessages);
			out("ERR_DBCREATE", classID, methodID);
			errDialog.addMessage(
					ConfigManagerString.get("err_DBCreate", super.clientLocale),
					0);
			buttFinish.setEnabled(true);
			buttCancel.setEnabled(true);
			buttHelp.setEnabled(true);
			if (arrayComponent[wizardIndex].getComponentName().equals(
					"Instance")) {
				buttNext.setEnabled(true);
			} else if (arrayComponent[wizardIndex].getComponentName().equals(
					"Messaging")) {
				buttBack.setEnabled(true);
			} else {
				buttNext.setEnabled(true);
				buttBack.setEnabled(true);
			}
			finishedButtPressed = false;
			thread_Database = null;
			setProgressBar(-1, -1, 0); // disable the Progress Bar
		} else {
			// On success the returned dialog holds only the success message.
			out("WARN_RUNCREATESP", classID, methodID);
			out("SUCC_DBCREATE", classID, methodID);
			errDialog.addMessage(
					ConfigManagerString.get("succ_DBCreate", super.clientLocale),
					1);

		}
		return errDialog;
	}

	/**
	 * Changes the tree to reflect any changes made to the editable settings of
	 * the components.
	 */

	public void createInstTree() {
		// Every component except the last array entry is handed the current tree, writes its node,
		// and the result becomes the tree passed to the next component. Each component therefore
		// sees the changes made by the ones before it.
		methodID = "createInstTree";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		int i = 0;
		for (i = 0; i < (arrayComponent.length - 1); i++) {
			arrayComponent[i].setInstTree(super.instanceTree);
			arrayComponent[i].changeNode();
			instanceTree = arrayComponent[i].getInstTree();
		}
	}

	/**
	 * Add this component's panel to the mimic format panel
	 */
	public void displayComponent(JPanel panel) {
		methodID = "displayComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// The title is the localised "Database" text, then " - ", then the instance name.
		super.strTitle = ConfigManagerString.get("Database") + " - "
				+ super.instanceName;
		super.displayComponent(panel);
	}

	/**
	 * Invokes this component into a new frame
	 */
	public void displayWizard() {
		methodID = "displayWizard";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// bDBWizard turns on the duplicate-name check in checkProperties. Off OS/400 the wizard
		// has 3 components, and the first component's panel is built, loaded and given the tree at
		// once; on OS/400 it has 2.
		super.bDBWizard = true;
		if (!CMUtil.isOS400()) {
			super.numComponents = 3;
			super.displayWizard();
			wizFrame.setTitle(ConfigManagerString.get("title_wizard"));
			inputPanel.removeAll();
			addSteps();
			inputPanel.add(arrayComponent[0].SetGeneralPanel());
			arrayComponent[0].SetData();
			arrayComponent[0].setInstTree(super.instanceTree);
		} else {
			super.numComponents = 2;
			super.displayWizard();
			wizFrame.setTitle(ConfigManagerString.get("title_wizard"));
		}
		buttFinish.setEnabled(true);
	}

	/**
	 * Executes an SQL statement
	 */
	public static void executeSQL(String statement, String log, String url,
			String user, String decrypt_passwd) throws IOException,
			SQLException {
		
		// Opens a new connection for each call, passing user, password and prompt=false as driver
		// properties. It appends the statement to log + ".log" and then executes it as an update.
		Connection con = null;
		Statement stmt = null;
		
		try {
			
			Properties p2 = new Properties();
			p2.put("user", user);
			p2.put("password", decrypt_passwd);
			p2.put("prompt", "false");
			
			con = DriverManager.getConnection(url, p2);
			stmt = con.createStatement();
			try {
				// The statement is logged before it runs, so a statement that fails still appears
				// in the .log file. If the logging fails, the IOException is thrown and the
				// statement is not executed.
				RandomAccessFile raf = new RandomAccessFile(
					log + ".log", "rw");
				// Seeking to the end makes each call append to the log instead of overwriting it.
				raf.seek(raf.length());
				String s = getUniqueResourceHandler().getString("_n")
					+ statement
					+ getUniqueResourceHandler().getString("_n");
				byte b[] = s.getBytes();
				raf.write(b);
				
				raf.close();
				
			} catch (IOException e) {
				e.printStackTrace();
				System.out
					.println(getUniqueResourceHandler().getString(
					"*****Error_opening_or_writ"));
				throw e;
			}
			
			stmt.executeUpdate(statement); // execute the sql statement
			
		} // end of try
		catch (SQLException ex) {
			try {
				System.out.println(getUniqueResourceHandler().getString(
					"*****Please_check_log_file")
					+ " "
					+ log
					+ ".err");
				
				
				// The bytes written to log + ".err" are the header line, then the SQL state,
				// message and vendor code, each followed by the bundle's "_n" text, and then a
				// final "_n". Each string is converted with getBytes using the platform's default
				// charset.
				RandomAccessFile raf = new RandomAccessFile(
					log + ".err", "rw");
				raf.seek(raf.length());
				String s = getUniqueResourceHandler().getString("_n");
				byte b[] = s.getBytes();
				s = getUniqueResourceHandler().getString("_n") + statement
					+ getUniqueResourceHandler().getString("_n");
				b = s.getBytes();
				s = getUniqueResourceHandler().getString(
					"*The_SQLException_caught_*");
				b = s.getBytes();
				raf.write(b);
				s = getUniqueResourceHandler().getString("SQLState_____")
					+ ex.getSQLState()
					+ getUniqueResourceHandler().getString("_n");
				b = s.getBytes();
				raf.write(b);
				s = getUniqueResourceHandler().getString("Message______")
					+ ex.getMessage()
					+ getUniqueResourceHandler().getString("_n");
				b = s.getBytes();
				raf.write(b);
				s = getUniqueResourceHandler().getString("Vendor_Code__")
					+ ex.getErrorCode()
					+ getUniqueResourceHandler().getString("_n");
				b = s.getBytes();
				raf.write(b);
				s = getUniqueResourceHandler().getString("_n");
				b = s.getBytes();
				raf.write(b);
				raf.close();
			} catch (IOException e) {
				System.out
					.println(getUniqueResourceHandler().getString(
					"*****Error_opening_or_writ"));
				throw e;
			}
			// The original SQLException is rethrown after logging. If the logging itself fails,
			// the IOException is thrown instead.
			throw ex;
		} finally {
			// The connection and statement are closed on every path. A failure while closing
			// propagates as an SQLException.
			if (con != null)
				con.close();
			if (stmt != null)
				stmt.close();
		}
	}

	/**
	 * Gets current properties that are displayed in this panel
	 */
	public void GetCurrentProperties() {
		// Reads every field into a table under the same Integer keys and gives it to
		// newProperties. Text fields and combos give Strings, checkboxes give Booleans, and any
		// other component gives an empty String.
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Hashtable attributes = new Hashtable();
		// The keys are assumed to run from 1 to size() with no gaps.
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps
					.get(new Integer(i + 1));
			JComponent comp = cmgui.getSwingComponent();
			JLabel label = (JLabel) cmgui.getLabel();
			if (comp instanceof CMTextField) {
				String strValue = ((CMTextField) comp).getText();
				attributes.put(new Integer(i + 1), strValue);
			} else if (comp instanceof CMNumericTextField) {
				String strValue = ((CMNumericTextField) comp).getText();
				attributes.put(new Integer(i + 1), strValue);
			} else if (comp instanceof JPasswordField) {
				String strValue = new String(((JPasswordField) comp)
						.getPassword());
				if(label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBAPwd")))  
				{
					if (!((PMDatabaseProperties) super.newProperties).getDBAPwd().equals(strValue))
						strValue = CMUtil.encrypt(strValue);
				}
				else if(label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBUserPwd"))) 
				{
					if (!((PMDatabaseProperties) super.newProperties).getDBUserPwd().equals(strValue))
						 strValue = CMUtil.encrypt(strValue);
				}
				
				attributes.put(new Integer(i + 1), strValue);
			} else if (comp instanceof CMComboBox) {
				String strValue = (String)((CMComboBox) comp).getSelectedItem();
				// The OS/400 driver combo stores a class name, not its label. Index 0 maps to the
				// toolbox pool data source and any other index to the native one; setFields maps
				// these names back to labels.
				if (label.getText().equals(ConfigManagerString.get("lbl_400WASJDBCDriver"))) {
					if (((CMComboBox) comp).getSelectedIndex() == 0) {
						attributes.put(new Integer(i + 1),
								"com.ibm.as400.access.AS400JDBCConnectionPoolDataSource");
					} else {
						attributes.put(new Integer(i + 1),
								"com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource");
					}
				} else {
					attributes.put(new Integer(i + 1), strValue);
				}
			} else if (comp instanceof CMCheckBox) {
				boolean bSelected = ((CMCheckBox) comp).isSelected();
				attributes.put(new Integer(i + 1), new Boolean(bSelected));
			} else {
				attributes.put(new Integer(i + 1), new String());
			}
		}
		super.newProperties.setProperties(attributes);
	}

	/**
	 * Returns the data source type that is currently selected by the user.
	 * 
	 * @return the data source type
	 */
	public static String getDataSourceType() {
		// Returns the localised label for whichever flag is set. If none is set, it returns the
		// localised err_DataSourceType text, never null.
		String strDataSourceType = null;
		if (bDB2Selected) {
			strDataSourceType = ConfigManagerString.get("DB_chce_DB2");
		} else if (bOracleSelected) {
			strDataSourceType = ConfigManagerString.get("DB_chce_Oracle");
		} else if (bSQLSelected) {
			strDataSourceType = ConfigManagerString.get("DB_chce_SQL");
		} else {
			strDataSourceType = ConfigManagerString.get("err_DataSourceType");
		}
		return strDataSourceType;
	}

	public static boolean isRemoteDB() {
		return bRemoteDB;
	}

	/**
	 * Accessor for the DB2Active property.
	 */
	public boolean getDB2Active() {
		return bDB2Selected;
	}

	/**
	 * Accessor for the OracleActive property.
	 */
	public boolean getOracleActive() {
		return bOracleSelected;
	}

	/**
	 * Accessor for the SQLActive property.
	 */
	public boolean getSQLActive() {
		return bSQLSelected;
	}

	public static java.util.ResourceBundle getUniqueResourceHandler() {

		// The bundle is loaded on the first call and reused after that.
		if (resSchemaResourceBundle == null) {
			resSchemaResourceBundle = ResourceBundle
			.getBundle("com.ibm.commerce.util.schema.Schema");
		}

		return resSchemaResourceBundle;

	}

	/**
	 * Resets the database selection.
	 */
	public void resetDatabaseSelection() {
		// These flags are static, so this affects every instance. After the call, the next switch
		// to either type adjusts the port field again.
		this.bFirstTimeDB2 = true;
		this.bFirstTimeOracle = true;
	}

	/**
	 * Runs the thread
	 */
	public void run() {
		// Runs on thread_Database. Success means getErrorMessages is empty: the bar is then set to
		// 100, the tree refreshed, the messages shown, and the wizard frame closed.
		CMDialog errDialog = configureComponents();

		// Messages are displayed once all components are configured
		if (errDialog.getErrorMessages().size() == 0) {
			setProgressBar(-1, PERCENT_100, 0);

			try{
				CMServer server = super.cmLoader.getServerObj();
				ClientUpdate treeUpdate = server.getClient();
				if( treeUpdate != null )
				{
					treeUpdate.updateTree(super.instanceTree,0);
				}
			}
			catch (RemoteException re)
			{
				re.printStackTrace();
			}
			
			errDialog.showMessages();
			this.wizFrame.dispose();
			setProgressBar(-1, -1, 0); // turn off/disable the Progress Bar
		} else {
			// On failure the bar is turned off and the buttons re-enabled so the user can correct
			// the fields and press Finish again. Clearing the thread reference lets start() create
			// a new thread.
			setProgressBar(-1, -1, 0); //  turn off the Progress Bar
			thread_Database = null;
			super.finishedButtPressed = false;
			buttFinish.setEnabled(true);
			buttCancel.setEnabled(true);
			buttHelp.setEnabled(true);
			errDialog.showMessages();
		}
	}

	/**
	 * Set the instance tree attributes after the changes have been made in the
	 * tree
	 * 
	 * @param node
	 *            the current node
	 * 
	 * @return the CMTreeNode
	 */
	public CMTreeNode setAttributes(CMTreeNode node) {
		// Copies newProperties onto the node under fixed attribute names. The table returned by
		// getAttrs is changed in place and then set back on the node.
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		PMDatabaseProperties newProperties = (PMDatabaseProperties) super.newProperties;
		Hashtable attributes = node.getAttrs();
		attributes.put("DBAName", newProperties.getDBAName());
		attributes.put("DBAHomeDir", newProperties.getDBAHomeDir());
		attributes.put("DBMSName", newProperties.getDBType());
		attributes.put("DBName", newProperties.getDBName());
		attributes.put("ServiceName", newProperties.getDBServiceName());
		attributes.put("DBUserID", newProperties.getDBUserName());
		attributes.put("DBUserHomeDir", newProperties.getDBUserHomeDir());

		// Both passwords are stored exactly as newProperties holds them; no encryption or
		// decryption happens here.
		String strPswd = newProperties.getDBUserPwd();
		attributes.put("DBUserPwd", strPswd);

		strPswd = newProperties.getDBAPwd();
		attributes.put("DBAPwd", strPswd);

		if (newProperties.getDBRemote()) {
			attributes.put("RemoteDB", "true");
		} else {
			attributes.put("RemoteDB", "false");
		}

		attributes.put("DBHost", newProperties.getDBServerName());
		attributes.put("DBServerPort", newProperties.getDBServerPort());

		// On OS/400 the node name is the instance name, and the schema "*PYMS" is replaced by the
		// instance name. An empty database name is filled from the server's local RDB name, or ""
		// if that call fails.
		if (CMUtil.isOS400()) {
			attributes.put("DBNode", super.instanceName);
			attributes.put("ccsid", newProperties.getDBCcsid());
			if (newProperties.getDBSchemaName().equalsIgnoreCase("*PYMS"))
				attributes.put("SchemaName", super.instanceName);
			else
				attributes.put("SchemaName", newProperties.getDBSchemaName());
			if (newProperties.getDBName().length() == 0) {
				String strRDBName = "";
				try {
					strRDBName = super.cmLoader.getServerObj().getLocalRDBName();
				} catch (java.rmi.RemoteException rme) {
					rme.printStackTrace();
				}
				attributes.put("DBName", strRDBName);
			}

			attributes.put("WASDBDriver", newProperties.getWASDBDriver());
		} else {
			attributes.put("DBNode", newProperties.getDBNodeName());
		}

		// OraUserID is blanked for DB2, so any earlier Oracle user is overwritten on the node.
		if (newProperties.getDBType().equals("DB2")) {
			attributes.put("OraUserID", "");
		} else {
			attributes.put("OraUserID", newProperties.getDBOraUserID());
		}

		node.setAttrs(attributes);
		return node;
	}

	/**
	 * Sets the data for this component.
	 */
	public void SetData() {
		// Loads originalProperties from this component's node, or from defaults when there is
		// none, and applies wizard defaults. It then rebuilds newProperties and fills the fields.
		// It ends with setInit(true), which the Finish loop in actionPerformed checks.
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		super.originalProperties.setServerConnection(super.cmLoader);
		
		CMTreeNode DBNode = null;
		// Without both a tag name and a display value no node is looked up, and the no-argument
		// setParameters supplies defaults.
		if( super.TAG_NAME != null && super.DISPLAY_VALUE != null) {
           DBNode = super.instanceTree.findSubTree(super.TAG_NAME,
					super.DISPLAY_VALUE);
		} else {
			DBNode = null;
		}
		
		if (DBNode == null) {
			this.setParameters();
		} else
			this.setParameters(DBNode);

		// For Wizard only
		if (super.bWizard) {
			// Only on the first load in the wizard: names and passwords come from the loader's
			// credentials for this instance under the DBA and DB-user roles. The first entry of
			// each is used, with its password encrypted. An empty result leaves empty strings.
			if (!this.getInit()) {
				String DBAname = "";
				String DBApwd = "";
				String DBuser = "";
				String DBUpwd = "";
				CMTreeNode InstanceNode = super.instanceTree
						.findSubTree("PMInstance");

				String instanceName = (String) (InstanceNode.getAttrs())
						.get("InstanceName");

				// Get the DB administrator user and password
				Vector DBA_Pwd = super.cmLoader.getUserPassword(instanceName,
						ConfigManagerString.get("role_DBAdmin"));
				if (DBA_Pwd.size() > 0) {
					String dbapwd[] = (String[]) DBA_Pwd.elementAt(0);
					DBAname = dbapwd[0];
		
					DBApwd = CMUtil.encrypt(dbapwd[1]);
				}
				// Get the DB user and password
				Vector DBU_Pwd = super.cmLoader.getUserPassword(instanceName,
						ConfigManagerString.get("role_DBuser"));
				if (DBU_Pwd.size() > 0) {
					String dbupwd[] = (String[]) DBU_Pwd.elementAt(0);
					DBuser = dbupwd[0];
					
					DBUpwd = CMUtil.encrypt(dbupwd[1]);
				}

				// For DB2, the user name, both passwords and the DBA name are set and the home
				// directories cleared. For any other type, only the type "Oracle", the user name
				// and the DBA name are set. On Unix the DBA name is skipped in both cases.
				if (((PMDatabaseProperties) super.originalProperties)
						.getDBType().equalsIgnoreCase("DB2")) {
					((PMDatabaseProperties) super.originalProperties)
							.setDBType("DB2");
					((PMDatabaseProperties) super.originalProperties)
							.setDBUserName(DBuser);
					if (!CMUtil.isOSUnix())
					((PMDatabaseProperties) super.originalProperties)
							.setDBAName(DBAname);
					((PMDatabaseProperties) super.originalProperties)
							.setDBAPwd(DBApwd);
					((PMDatabaseProperties) super.originalProperties)
							.setDBUserPwd(DBUpwd);
					((PMDatabaseProperties) super.originalProperties)
							.setDBAHomeDir("");
					((PMDatabaseProperties) super.originalProperties)
							.setDBUserHomeDir("");

				} else {
					((PMDatabaseProperties) super.originalProperties)
							.setDBType("Oracle");
					((PMDatabaseProperties) super.originalProperties)
							.setDBUserName(DBuser);
					if (!CMUtil.isOSUnix())
					((PMDatabaseProperties) super.originalProperties)
							.setDBAName(DBAname);
				}

				// On OS/400 the database name is blanked, which setAttributes later fills from the
				// local RDB name. The schema is set to the instance name and the driver class
				// follows the shared remote flag. The CCSID is 37 unless the server returns
				// another value.
				if (CMUtil.isOS400()) {
					((PMDatabaseProperties) super.originalProperties)
							.setDBName("");
					((PMDatabaseProperties) super.originalProperties)
							.setDBSchemaName(instanceName);
					if (this.isRemoteDB()) {
						((PMDatabaseProperties) super.originalProperties)
								.setWASDBDriver("com.ibm.as400.access.AS400JDBCConnectionPoolDataSource");
					} else {
						((PMDatabaseProperties) super.originalProperties)
								.setWASDBDriver("com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource");
					}

					// CCSID 37 unless the server reports another one
					int dft_ccsid = 37;
					try {
						dft_ccsid = super.cmLoader.getServerObj().get400CCSID();
					} catch (java.rmi.RemoteException rme) {
						System.out.println(rme.getMessage());
					}
					((PMDatabaseProperties) super.originalProperties)
							.setDBCcsid(String.valueOf(dft_ccsid));
				}
			}
		}

		// For Wizard only
		if (super.bWizard && !super.bCmdLine && !CMUtil.isOS400()) {
			// In the GUI wizard off OS/400, a config object supplied through
			// setPMDBConfigProperties replaces the one held by originalProperties.
			if (dbConfigProps != null) {
				((PMDatabaseProperties) super.originalProperties)
						.setDbConfigProps(dbConfigProps);
			}
		}

		// For cmdline loading only
		if (super.bCmdLine) {
			// This path reads DBNode, so a node must have been found. The config object is rebuilt
			// from the node and from originalProperties.
			dbConfigProps = new PMDBConfigProperties();
			String strDBHost = DBNode.getAttrValue("DBHost");
			String strOraDefaultDataFile = "";
			// Set Database Data File
			if (((PMDatabaseProperties) super.originalProperties)
					.getDBType().equalsIgnoreCase("Oracle")) {
				// The OracleDataFile attribute is removed from the node after it is read. When it
				// is absent, the default is the Oracle path P plus "database" on non-Unix or "dbs"
				// on Unix. For example, on Unix this gives P + sep + "dbs" + sep + "wpm.dbf".
				strOraDefaultDataFile = DBNode
						.getAttrValue("OracleDataFile");
				DBNode.removeAttr("OracleDataFile");

				if (strOraDefaultDataFile == null) {
					String strOraclePath = "";
					try {
						strOraclePath = super.cmLoader.getServerObj()
								.getOraclePath();
					} catch (java.rmi.RemoteException re) {
						re.printStackTrace();
					}
					if (!CMUtil.isOSUnix()) {
						strOraDefaultDataFile = strOraclePath
								+ CMUtil.getFileSeparator() + "database"
								+ CMUtil.getFileSeparator() + "wpm.dbf";
					} else {
						strOraDefaultDataFile = strOraclePath
								+ CMUtil.getFileSeparator() + "dbs"
								+ CMUtil.getFileSeparator() + "wpm.dbf";
					}

				}
			}

			// A blank host is replaced by the server's host name. If that call fails, the blank
			// host is kept.
			if (strDBHost.trim().length() == 0) {
				try {
					strDBHost = super.cmLoader.getServerObj().getHostName();
				} catch (java.rmi.RemoteException re) {
					re.printStackTrace();
				}
			}

			dbConfigProps.setStrOraDatafilePath(strOraDefaultDataFile);
			dbConfigProps.setDBType(((PMDatabaseProperties) super.originalProperties)
					.getDBType());
			dbConfigProps.setDBName(((PMDatabaseProperties) super.originalProperties)
					.getDBName());
			dbConfigProps.setDBServiceName(((PMDatabaseProperties) super.originalProperties)
					.getDBServiceName());
			dbConfigProps.setDBServerName(strDBHost);
			dbConfigProps.setDBServerPort(((PMDatabaseProperties) super.originalProperties)
					.getDBServerPort());
			dbConfigProps.setDBAName(((PMDatabaseProperties) super.originalProperties)
					.getDBAName());
			dbConfigProps.setDBAPwd(((PMDatabaseProperties) super.originalProperties)
					.getDBAPwd());
			dbConfigProps.setDBAHomeDir(((PMDatabaseProperties) super.originalProperties)
					.getDBAHomeDir());
			dbConfigProps.setDBRemote(((PMDatabaseProperties) super.originalProperties)
					.getDBRemote());
			dbConfigProps.setDBNodeName(((PMDatabaseProperties) super.originalProperties)
					.getDBNodeName());
			((PMDatabaseProperties) super.originalProperties)
					.setDbConfigProps(dbConfigProps);
		}

		// newProperties is rebuilt from originalProperties here, so all panel edits start from the
		// values loaded above.
		super.newProperties = new PMDatabaseProperties(
				(PMDatabaseProperties) super.originalProperties, super.cmLoader);

		// Fields are filled only when there is a GUI.
		if (!super.bCmdLine) {
			this.setFields();
		}

		// OS400 only
		if( super.bCmdLine && CMUtil.isOS400()) {
			try {
				((PMDatabaseProperties) super.newProperties).setDBUserPwd(super.cmLoader
						.getServerObj().decrypt(
								((PMDatabaseProperties) super.newProperties)
										.getDBUserPwd()));
			} catch (java.rmi.RemoteException re) {
				re.printStackTrace();
			}
		}

		// Marks the component as loaded, so the Finish loop does not load it again.
		this.setInit(true);
	}

	/**
	 * Sets the DB2Active property.
	 */
	public void setDB2Active() {
		// Assigns the shared static flags through this, so every instance sees the change. Exactly
		// one flag is true afterwards.
		this.bDB2Selected = true;
		this.bOracleSelected = false;
		this.bSQLSelected = false;
	}

	/**
	 * Sets the fields in this panel.
	 */
	public void setFields() {
		// Fills each field from newProperties using the same 1-based keys. The loop index i is key
		// minus 1, so i 18 is the port (key 19), i 3 the name, i 4 the service name, i 17 the
		// server, and i 8 and 9 the password and its confirmation.
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Hashtable curAttributes = super.newProperties.getProperties();
		Vector vFieldsToDisable = new Vector();
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps
					.get(new Integer(i + 1));
			JComponent comp = cmgui.getSwingComponent();
			JComponent label = cmgui.getLabel();
			if (comp instanceof CMNumericTextField) {
				String strValue = (String) curAttributes
						.get(new Integer(i + 1));
				if (strValue != null && strValue.length() > 0)
					((CMNumericTextField) comp).setText(strValue);
				// When the database is being created off OS/400, the port is disabled and
				// remembered, so it can be disabled again after the superclass pass.
				if (!CMUtil.isOS400() && i == 18 && ((PMDatabaseProperties) super.newProperties)
                                .getDbConfigProps().getDBCreate()) {
					((CMTextField) comp).setEnabled(false);
					vFieldsToDisable.add(comp);
				}
			} else if (comp instanceof CMTextField) {
				String strValue = (String) curAttributes
						.get(new Integer(i + 1));

				((CMTextField) comp).setText(strValue);

				// The name field gets this object as its listener, so edits update the service
				// name. A non-empty name in the config object overrides the stored value.
				if (i == 3) {
					((CMTextField) comp).getDocument().addDocumentListener(this);
					String strDBName = ((PMDatabaseProperties) super.newProperties)
							.getDbConfigProps().getDBName();
					if (strDBName.length() > 0) {
						((CMTextField) comp).setText(strDBName);
					}
				}
				if (i == 17) {
					String strServerName = ((PMDatabaseProperties) super.newProperties)
							.getDbConfigProps().getDBServerName();
					if (strServerName.length() > 0) {
						((CMTextField) comp).setText(strServerName);
					}
				}
				if (!CMUtil.isOS400()
						&& (i == 3 || i == 4 || i == 17)
						&& ((PMDatabaseProperties) super.newProperties)
								.getDbConfigProps().getDBCreate()) {
					((CMTextField) comp).setEnabled(false);
					vFieldsToDisable.add(comp);
				}

			} else if (comp instanceof JPasswordField) {

				// The confirmation field (i 9) is not set from its own value. The password value
				// (i 8) is copied into it instead, so the two match on load.
				if (i != 9) {
					String strValue = (String) curAttributes
							.get(new Integer(i + 1));
					((JPasswordField) comp).setText(strValue);
					if (i == 8) {
						cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
								i + 2));
						comp = cmgui.getSwingComponent();
						((JPasswordField) comp).setText(strValue);
					}

				}
			} else if (comp instanceof CMCheckBox) {
				// The table must hold a Boolean for each checkbox. For i 13 off OS/400, the
				// selection comes from the config object's remote flag, and the box is locked when
				// the database is created.
				Boolean boolValue = (Boolean) curAttributes
						.get(new Integer(i + 1));
				((CMCheckBox) comp).setSelected(boolValue.booleanValue());
				((CMCheckBox) comp).addActionListener(this);
				if (!CMUtil.isOS400() && i == 13) {
					if (((PMDatabaseProperties) super.newProperties)
							.getDbConfigProps().getDBCreate()) {
						((CMCheckBox) comp).setEnabled(false);
						vFieldsToDisable.add(comp);
					}
					boolean bRemote = ((PMDatabaseProperties) super.newProperties)
							.getDbConfigProps().getDBRemote();
					((CMCheckBox) comp).setSelected(bRemote);
				}
			} else if (comp instanceof CMComboBox) {
				String strValue = (String) curAttributes
						.get(new Integer(i + 1));
				try {
					// On the first wizard load the default is the first installed type: DB2 at
					// index 0, else Oracle at index 1, else index 0 without changing the flags.
					// Later loads follow the shared flags. The selected item text becomes
					// newProperties' DB type.
					if (super.bWizard) {
						if (this.bFirstTime) {
							// Select the default DBMS Type based on what is
							// installed
							
							if (super.cmLoader.getServerObj().isDB2Installed()) {
								((CMComboBox) comp).setSelectedIndex(0);
								setDB2Active();
							}
							else if (super.cmLoader.getServerObj().isOracleInstalled()) {
								((CMComboBox) comp).setSelectedIndex(1);
								setOracleActive();
							} 
							else {
								((CMComboBox) comp).setSelectedIndex(0);
							}										  
							
						} else {
							if (this.getDB2Active())
								((CMComboBox) comp).setSelectedIndex(0);
							else if (this.getOracleActive())
								((CMComboBox) comp).setSelectedIndex(1);
							else
								((CMComboBox) comp).setSelectedIndex(0);
						}
						if (((CMComboBox) comp).getItemCount() > 0) {
							String selectedItem = (String)((CMComboBox) comp).getSelectedItem();
							((PMDatabaseProperties) super.newProperties)
									.setDBType(selectedItem);
						}
						// When the database is being created, the combo is forced to the config
						// object's type and locked.
						if (!CMUtil.isOS400()
								&& ((PMDatabaseProperties) super.newProperties)
										.getDbConfigProps().getDBCreate()) {

							if (((PMDatabaseProperties) super.newProperties)
									.getDbConfigProps().getDBType().equals(
											"DB2")) {
								((CMComboBox) comp)
										.setSelectedIndex(0);
							} else {
								((CMComboBox) comp)
										.setSelectedIndex(1);
							}
							((CMComboBox) comp).setEnabled(false);
							vFieldsToDisable.add(comp);
						}
					} else
						((CMComboBox) comp).setSelectedItem(strValue);

					// On OS/400 the stored driver class is mapped back to its label. The toolbox
					// class shows the toolbox label; any other value shows the native driver.
					if (((JLabel) label).getText().equals(
							ConfigManagerString.get("lbl_400WASJDBCDriver"))
							&& CMUtil.isOS400()) {
						String strSelectedJDBCDriver = null;
						if (strValue
								.equalsIgnoreCase("com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource")) {
							strSelectedJDBCDriver = ConfigManagerString
									.get("lbl_400NativeDriver");
						} else if (strValue
								.equalsIgnoreCase("com.ibm.as400.access.AS400JDBCConnectionPoolDataSource")) {
							strSelectedJDBCDriver = ConfigManagerString
									.get("lbl_400ToolboxDriver");
						} else {
							strSelectedJDBCDriver = ConfigManagerString
									.get("lbl_400NativeDriver");
						}
						((CMComboBox) comp)
								.setSelectedItem(strSelectedJDBCDriver);
					}

				} catch (java.rmi.RemoteException re) {
					re.printStackTrace();
				}
				((CMComboBox) comp).addActionListener(this);
			}
		}
		// In the wizard, the fields collected above are disabled again after the superclass pass
		// has run.
		super.setFields();
		if (super.bWizard) {
			Enumeration e = vFieldsToDisable.elements();
			while (e.hasMoreElements()) {
				((JComponent) e.nextElement()).setEnabled(false);
			}
		}

		// After the first call, the combo's default comes from the selection flags instead of the
		// installed check.
		if (this.bFirstTime) {
			this.bFirstTime = false;
		}
	}

	/**
	 * Sets the attributes of the Instance Node.
	 * 
	 * @param ListedLang
	 *            the default language code.
	 */
	public void setInstAttributes(String ListedLang) {
		// Writes DefaultLang onto the "Instance" node, changing its attribute table in place.
		CMTreeNode instanceNode = super.instanceTree.findSubTree("Instance");
		Hashtable instAttributes = instanceNode.getAttrs();
		instAttributes.put("DefaultLang", ListedLang);
		instanceNode.setAttrs(instAttributes);
	}

	/**
	 * Sets the OracleActive property.
	 */
	public void setOracleActive() {
		bDB2Selected = false;
		bOracleSelected = true;
		bSQLSelected = false;
	}

	/**
	 * Sets the progress bar.
	 * 
	 * @param compIndex
	 *            the component index, or -1 to only set the progress bar
	 * @param nIndex
	 *            the new value for the progress bar
	 * @param nMaxValue
	 *            the maximum value for the timer
	 */
	private void setProgressBar(int compIndex, int nIndex, int nMaxValue) {
		// When compIndex is -1, only the bar value is set. Any other value also calls setTimer
		// with a first argument of 1 on Win32 and 10 elsewhere, and nMaxValue as the limit.
		// Callers pass (-1,-1,0) to turn the bar off and (-1,100,0) on completion.
		methodID = "setProgressBar";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		try {
			CMServer server = super.cmLoader.getServerObj();
			ClientUpdate treeUpdate = server.getClient();
			// With no client registered, nothing is updated.
			if (treeUpdate == null) {
				return;
			}
			if( compIndex == -1 )
			{
				// treeUpdate is null-checked above, as in run and actionPerformed.
				treeUpdate.setProgressBar(nIndex);
			}
			else
			{
				treeUpdate.setProgressBar(nIndex);
				if(CMUtil.isOSWin32())
				{
				   treeUpdate.setTimer(1, nMaxValue);
				}
				else				
				{
				   treeUpdate.setTimer(10,nMaxValue);
				}				
			}
		} catch (RemoteException re) {
			re.printStackTrace();
		}
	}

	/**
	 * Sets the SQLActive property.
	 */
	public void setSQLActive() {
		bDB2Selected = false;
		bOracleSelected = false;
		bSQLSelected = true;
	}

	/**
	 * Starts the thread.
	 */
	public void start() {
		// A call made while the thread reference is still set does nothing, so Finish cannot start
		// two configuration runs at once.
		if (thread_Database == null) {
			thread_Database = new Thread(this);
			thread_Database.start();
		}
	}

	/**
	 * Update the service name with the updated DMBS name for Oracle.
	 */
	private void updateServiceName() {
		// For Oracle, the service-name field (key 5) is overwritten with the database-name field
		// (key 4) on every insert or removal. For other types nothing changes.
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
				6));
		JComponent comp = cmgui.getSwingComponent();
		String strType = (String) ((CMComboBox) comp).getSelectedItem();

		if (strType.equalsIgnoreCase("Oracle")) {
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
			comp = cmgui.getSwingComponent();
			String strDBName = ((CMTextField) comp).getText();

			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(5));
			comp = cmgui.getSwingComponent();
			((CMTextField) comp).setText(strDBName);
		}
	}

	public void insertUpdate(DocumentEvent e) {
		updateServiceName();
	}

	public void removeUpdate(DocumentEvent e) {
		updateServiceName();
	}

	/**
	 * Attribute changes leave the text unchanged, so the service name is not touched.
	 */
	public void changedUpdate(DocumentEvent e) {
	}

    public static String getLocalRDBName() 
    {
    	
        // Loads the native OS/400 JDBC class, connects to the local database, and reads DBXRDBN
        // from QSYS.QADBXRMTNM where DBXRMTN is '*LOCAL'. It returns the trimmed value, or "" when
        // loading fails, no row matches or the query fails. The result is also printed.
        final String DB2400DRIVER  = "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource";
        final String OS400JDBCURL = "jdbc:db2://";

    	String strLocalRDBName = "";

    	try {
    		// If the class cannot be loaded or instantiated, "" is returned before any connection
    		// is tried.
    		Class.forName(DB2400DRIVER).newInstance();
    	} 
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    		return strLocalRDBName;
    	}
    	Connection conn = null;
    	Statement stmt = null;
    	ResultSet clientResult = null;
    	try {
    		conn = DriverManager.getConnection(OS400JDBCURL + "localhost");
    		stmt = conn.createStatement();
    		String query = "SELECT DBXRDBN FROM QSYS.QADBXRMTNM where DBXRMTN='*LOCAL'"; 
    		clientResult = stmt.executeQuery(query);
    		// If several rows match, the last one read wins.
    		while (clientResult.next()) {	
    			strLocalRDBName = clientResult.getString("DBXRDBN");
    	        if(strLocalRDBName != null)
    	        	strLocalRDBName = strLocalRDBName.trim();

    		}

    	} catch (SQLException e) {
    		e.printStackTrace();
    	} finally {
    		try {
    			conn.close();
    			stmt.close();
    			clientResult.close();
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
        
        if(strLocalRDBName == null)
        	strLocalRDBName = "";
        System.out.println("RDBName is "+strLocalRDBName);

        return strLocalRDBName;
       }
    
   
    /**
     * Command-line entry point that only looks up and prints the local RDB name.
     */
    public static void main(String[] args) {
    	getLocalRDBName();
    }    
    
    /**
     * Must be called before SetData for the wizard to pick up this config object.
     */
    public void setPMDBConfigProperties(PMDBConfigProperties dbProps){
    	this.dbConfigProps = dbProps;
    }
}
