/*
 * Configures one database entry of an instance tree. It checks the database fields of a GUI panel
 * or wizard, writes them into a DB node of the tree, and has DB2, DB2/390 or Oracle databases
 * created, populated or checked, either locally or through the remote server object.
 * actionPerformed routes apply, finish, help, combo-box and cancel events; the finish path runs
 * addNode and createInstTree, then start, whose thread runs run() to have the server execute ANT
 * targets. GUI values travel between numbered components in ht_GenGUIComps and newProperties
 * through GetCurrentProperties one way and setFields the other, while SetData rebuilds the
 * properties from the tree node or defaults before calling setFields. The selected database type,
 * the remote flag and the first-selection flags are static, so every Database instance shares
 * them.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Top-level component for the Database nodes of the instance tree. Handles the GUI of the component and
// provides the methods used to validate, configure and modify DB2, DB2/390 and Oracle databases.
public class Database extends CMTopLevelComponent implements Runnable, Serializable, DocumentListener {

	//Attributes
	public String classID = "com.ibm.commerce.config.components.Database";
	/**
	 * Set at the start of most methods and passed to out() together with classID, so it holds the
	 * name of whichever method set it last, including one running on the background thread.
	 */
	public String methodID;

	/**
	 * Created by SetAdvancedPanel; the apply path forwards the event to it, and the help path
	 * reads the help attribute from its guiTree.
	 */
	protected CMComponent dbNLV;

	/**
	 * Set through setDBConfigProperties or built fresh by SetData on the command line; SetData
	 * also registers it in originalProperties when the wizard GUI runs.
	 */
	private DBConfigProperties dbConfigProps = null;

	// Database name used for Wizard display
	protected String databaseName = null;

	//the execution thread
	protected transient Thread thread_Database = null;

	//Save which DBMS was selected
	private static boolean bDB2Selected = false;
	/**
	 * Exactly one of these four selection flags is true after any setXActive call, and all are
	 * false until the first such call; getDataSourceType tests them in the order DB2, DB2/390,
	 * Oracle, SQL.
	 */
	private static boolean bDB2_390Selected = false;
	private static boolean bOracleSelected = false;
	private static boolean bSQLSelected = false;

	/**
	 * Lets setFields choose a default database type from the installed products only once;
	 * setFields clears it at its end.
	 */
	private static boolean bFirstTime = true;

	/**
	 * These three flags decide whether picking a type resets the port field: picking one clears
	 * its own flag and sets the other two, so picking the same type twice keeps the port the user
	 * typed, while switching types refills it. resetDatabaseSelection sets all three.
	 */
	private static boolean bFirstTimeOracle = true;
	private static boolean bFirstTimeDB2 = true;
	private static boolean bFirstTimeDB2_390 = true;
	/**
	 * Encrypted form of the Oracle user password last checked by checkProperties. When the
	 * password field holds exactly this text, the field carries the stored encrypted value and is
	 * decrypted before the connection check, so it is not encrypted a second time.
	 */
	private static String strOriginalEncryptedDBUserPassword = null;

	byte[] bytes;

	String text;

	String driver;
	String logPath;
	String errPath;
	String urlName;
	String encrypt_passwd;
	String language;
	String infile;
	StringTokenizer infilelist;

	/**
	 * Compared in the OS/400 schema check; the check against the server runs only when the
	 * instance name, server, password or RDB name differs from these.
	 */
	private String strLastInstname = "";
	private String strLastDBServer = "";
	private String strLastPwd = "";
	private String strLastRDBName = "";

	/**
	 * Reported as attribute 25 by GetCurrentProperties and as the DBExist attribute by
	 * setAttributes, both only on OS/400.
	 */
	boolean b400DBExist = false;

	/**
	 * Filled from the server in setFields when the wizard runs on OS/400, and used to populate the
	 * RDB name combo box.
	 */
	private Vector vRDBList = new Vector();
	private String strLocalRDB = "";

	/**
	 * Copied from the remote check box (component 20) by checkProperties; because it is static,
	 * isRemoteDB reports the last checked value for every instance.
	 */
	private static boolean bRemoteDB = false;

	/**
	 * Log and error log names passed to the server's runTargets call in run().
	 */
	private static final String DB_WIZ_LOG = "dbWizardANT.log";
	private static final String DB_WIZ_ERR_LOG = "dbWizardANT.err.log";

	/**
	 * Loaded on first use by getUniqueResourceHandler and kept for all later calls.
	 */
	private static ResourceBundle resSchemaResourceBundle = null;

	/**
	 * Both property holders start empty; SetData later replaces newProperties with a copy built
	 * from originalProperties.
	 */
	public Database() {
		originalProperties = new DatabaseProperties();
		newProperties = new DatabaseProperties();
	}

	//Methods
	// This method handles the actionPerformed commands. It handles when finished is pressed, when help is pressed, when apply is pressed. If the command was none of these three, then
    // the super class actionPerformed() method is called passing the event object.
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the event in a fixed order: apply command, finish button by its label,
		// help outside the wizard, combo box, then any other button; whatever is not handled falls
		// through to the superclass.
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		writeLog(componentName + " actionPerformed()", 8);

		// Apply only takes effect when checkProperties passes. The node is changed, other active
		// DB nodes are cleared by setDBActive, the NLV panel applies its own part, and the client
		// tree is refreshed; a RemoteException is only printed and the success message is still
		// shown.
		if ("apply".equals(e.getActionCommand())) {
			if (checkProperties()) {
				DatabaseProperties originalProperties = (DatabaseProperties) super.originalProperties;
				DatabaseProperties newProperties = (DatabaseProperties) super.newProperties;

				// The node must carry the edited values before setDBActive walks its sibling DB
				// nodes by name.
				changeNode();
				setDBActive();

				dbNLV.actionPerformed(e);

				// One dialog collects both the optional "update EAR" note and the success message,
				// shown together by showMessages at the end.
				CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
				try {
					CMServer server = cmLoader.getServerObj();
					ClientUpdate treeUpdate = server.getClient();
					// The instance is flagged as updated only when the server has a client
					// callback to refresh.
					if (treeUpdate != null) {
						treeUpdate.updateTree(instanceTree);
						server.setInstConfigUpdated(instanceName, true);
						errDialog.addMessage(ConfigManagerString.get("info_updateEar"), CMDialog.INFO);
					}
				}
                catch (RemoteException re) {
					re.printStackTrace();
				}

				out("SUCC_DBMODIFIED", classID, methodID);
				errDialog.addMessage(ConfigManagerString.get("succ_DBModified"), CMDialog.INFO);

				errDialog.showMessages();
			}
		}
        else if(e.getSource() instanceof CMButton &&
                ((CMButton)e.getSource()).getText().equalsIgnoreCase(ConfigManagerString.get("lbl_finish"))){
                    // The finish button is recognised by its localized label, not by its action
                    // command. When checkWizardProperties fails nothing is saved, but the
                    // selection flags below are still reset. On success every wizard button is
                    // disabled and finishedButtPressed is set while the finish work runs.
                    if(checkWizardProperties()){

                        // Set item name
                        setItemName(getItemName());

                        // Disable Button
                        buttBack.setEnabled(false);
                        buttNext.setEnabled(false);
                        buttFinish.setEnabled(false);
                        buttCancel.setEnabled(false);
                        buttHelp.setEnabled(false);
                        finishedButtPressed=true;

                        // Set all the variables for the other parts of the wizard.
                        for (int counter=0; counter<numComponents; counter++) {

                            // Components never shown in the wizard get their panels and data built
                            // here, so createInstTree can call changeNode on each of them; Cache
                            // and Database are skipped.
                            if (!arrayComponent[counter].getInit() && !arrayComponent[counter].getComponentName().equals("Cache") && !arrayComponent[counter].getComponentName().equals("Database")) {
                                // Set up the component panel with the properties
                                arrayComponent[counter].SetGeneralPanel();
                                // Set field locations and enables/disables them
                                arrayComponent[counter].SetData();
                            }
                        }

                        //add node to tree
                        addNode();

			// save node to file.
			createInstTree();

                        // With the custom check box clear, the background thread configures the
                        // database; with it set, only the properties written by createInstTree are
                        // kept and the wizard closes with a notice.
                        if (!checkCustom.isSelected())
                            start();
                        else {
			    wizFrame.dispose();
			    JOptionPane.showMessageDialog(generalPanel,
 	                    	    ConfigManagerString.get("CM_STATUS_PROPSFILE_CREATED"),
					    ConfigManagerString.get("title_InstPropertiesFile"),
					    JOptionPane.INFORMATION_MESSAGE);
                        }

                        // The tree is pushed to the client in both cases; a RemoteException is
                        // printed and ignored.
                        try{
                            CMServer server = cmLoader.getServerObj();
                            ClientUpdate treeUpdate = server.getClient();
                            if (treeUpdate != null)
                                treeUpdate.updateTree(instanceTree);
                        }
                        catch(RemoteException re){
                            re.printStackTrace();
                        }
                    }

                    // After a finish attempt in the database wizard, the first-selection flags are
                    // reset both in the DBConfig component at index 0 and here, so the next wizard
                    // run refills the port field.
                    if ((!CMUtil.isOS400()) && (bDBWizard)) {
                        ((DBConfig)arrayComponent[0]).resetDatabaseSelection();
                        resetDatabaseSelection();
                    }
                }
                else if (!bWizard && "help".equals(e.getActionCommand())){
                    // The General tab keeps the superclass help; any other tab shows the page
                    // named by the NLV component's help attribute, prefixed with the install
                    // directory.
                    String strTitle=CompTabPane.getTitleAt(CompTabPane.getSelectedIndex());
                    if (strTitle.equals(ConfigManagerString.get("lbl_General"))) {
                        super.actionPerformed(e);
                    }
                    else {
                        String strInstallDir = "";
                        try {
                            // When the server host differs from this machine, the OS name is set
                            // to the local os.name only for the JNI lookup and then restored, so
                            // the install directory is read for this machine.
                            if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
                                String origOS = CMUtil.getOSName();
                                CMUtil.setOSName(System.getProperty("os.name"));
                                strInstallDir = JNIAccess.GetInstallDir();
                                CMUtil.setOSName(origOS);
                            }
                            else
                                strInstallDir = JNIAccess.GetInstallDir();
                            if (!bWizard) {
                                helpFrame.displayPage(strInstallDir + (String)((DatabaseNLV)dbNLV).guiTree.getAttrs().get("help"), cmLoader);
                            }
                        else {
                            String strHelpPage = (String)((CMTopLevelComponent)arrayComponent[wizardIndex]).guiTree.getAttrs().get("help");
                            helpFrame.displayPage(strInstallDir + strHelpPage, cmLoader);
                        }
                    }
                    catch (Exception rme) {
                        System.out.println("cannot display help for AS400");
                        System.out.println(rme.getMessage());
                        rme.printStackTrace();
                    }
                }
            }
            else if (e.getSource() instanceof CMComboBox) {
                // A type chosen in the combo box is recorded in the static selection flags before
                // the port field (component 22) is adjusted.
                String strType=(String)((CMComboBox)e.getSource()).getSelectedItem();
                if (strType != null) {
                    if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2")))
                        setDB2Active();
                    else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2_390")))
                        setDB2_390Active();
                    else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle")))
                        setOracleActive();

                    if (!CMUtil.isOS400()) {
                        // Example: picking Oracle first sets the port to 1521; switching to DB2
                        // clears it; switching back to Oracle sets 1521 again. OS/400 skips this
                        // handling entirely.
                        if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle")) && bFirstTimeOracle) {
                            bFirstTimeOracle = false;
                        	bFirstTimeDB2 = true;
                        	bFirstTimeDB2_390 = true;
                            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(22));
                            JComponent comp = cmgui.getSwingComponent();
		                    ((CMTextField)comp).setText("1521");
                        }
                        else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2")) && bFirstTimeDB2) {
		                    bFirstTimeDB2 = false;
                        	bFirstTimeDB2_390 = true;
                        	bFirstTimeOracle = true;
		                    CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(22));
           			        JComponent comp = cmgui.getSwingComponent();
       				        ((CMTextField)comp).setText("");
	    	            }
                        else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2_390")) && bFirstTimeDB2_390) {
        	                bFirstTimeDB2_390 = false;
               	            bFirstTimeOracle = true;
                           	bFirstTimeDB2 = true;
		                    CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(22));
           			        JComponent comp = cmgui.getSwingComponent();
       				        ((CMTextField)comp).setText("");
	    	            }
                    }
                }

                // The superclass still handles every combo-box event after the type bookkeeping
                // above.
                super.actionPerformed(e);
            }
            else if (!CMUtil.isOS400() && (e.getSource() instanceof CMButton)) {
                CMButton curButton = (CMButton)e.getSource();
                String strText = curButton.getText();
                // Cancelling the database wizard resets the first-selection flags here and in the
                // DBConfig component, just as finish does.
                if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_cancel")) && (bDBWizard)) {
                    ((DBConfig)arrayComponent[0]).resetDatabaseSelection();
                    resetDatabaseSelection();
                }
                super.actionPerformed(e);
            }
            else
                super.actionPerformed(e);
        }

//adds node to instance tree

	public CMTreeNode addNode() {
		methodID = "addNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Any DB node with the same name is removed first, so re-adding replaces it instead of
		// duplicating it.
		CMTreeNode oldDBNode = instanceTree.findSubTree(TAG_NAME, getItemName());
		if (oldDBNode != null) {
			oldDBNode.removeFromParent();
		}
		//Create a CMTreeNode object for General
		CMTreeNode DBNode = new CMTreeNode(TAG_NAME, getItemName());

		//Get the properties
		setCurrentProperties();
		//Set the attributes of the DBNode
		setAttributes(DBNode);

		//Attach to the tree
		instanceTree.findSubTree("Database").add(DBNode);

		// Returns the whole instance tree, not the new DB node.
		return instanceTree;
	}

// Checks the dialog properties

	public boolean checkProperties() {
		// Each check clears bRet through bRet &= false instead of returning early, so every failed
		// rule adds its message and all of them appear in one dialog. The method returns false if
		// any rule failed.
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// showWarnings and warningMessages collect Oracle notices that are displayed but never
		// change the result.
		boolean bRet = true;
		boolean showWarnings = false; // showWarnings turned on only when we have a potential
									  // problem.  warningMessages is the message to be shown.
		String warningMessages = "";
      	CMDialog errorDialog=null;
		if (bWizard)
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), "", bCmdLine);
		else
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);


		// Component 8 is read as the database type combo box and component 20 as the remote check
		// box.
		CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
               	JComponent comp = cmgui.getSwingComponent();
       	      	String strType= (String) ((CMComboBox)comp).getSelectedItem();

        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(20));
        comp = cmgui.getSwingComponent();
        bRemoteDB = ((CMCheckBox)comp).isSelected();

		// The database name string cannot be null
		if (getItemName().length() == 0) {
                // The database name rules form one else-if chain, so at most one name error is
                // reported: empty, too long, reserved, or equal to the server's short host name.
                if (CMUtil.isOS400())
			        errorDialog.addMessage(ConfigManagerString.get("err_400DBNameNull"), CMDialog.ERROR);
                else
			        errorDialog.addMessage(ConfigManagerString.get("err_DBNameNull"), CMDialog.ERROR);
			bRet &= false;
		}
// The database name string length cannot be greater than 8

		else if (!strType.equals("Oracle") && getItemName().length() > 8 ) {
			// Oracle names have no length limit here. Other types allow 8 characters, or 18 on
			// OS/400; for example a 12-character DB2 name fails on other systems but passes on
			// OS/400.
			if (CMUtil.isOS400()) {
				if (getItemName().length() > 18) {
					errorDialog.addMessage(ConfigManagerString.get("err_DB400NameTooLong"), CMDialog.ERROR);
				    bRet &= false;
				}
			}
			else {
				errorDialog.addMessage(ConfigManagerString.get("err_DBNameTooLong"), CMDialog.ERROR);
				bRet &= false;
			}
		}
		else if (getItemName().equalsIgnoreCase("VAJ_Demo")) {
			out("ERR_DBNAMERESERVED", classID, methodID);
			errorDialog.addMessage(ConfigManagerString.get("err_DBNameReserved"), CMDialog.ERROR);
			bRet &= false;
		}
		else if (!CMUtil.isOS400() && (strType.equals("DB2") || strType.equals("DB2/390"))) {
			try {
				// The name may not equal the server host name up to its first dot; for host
				// "alpha.beta" the database name "ALPHA" is rejected, since the comparison ignores
				// case. A RemoteException skips this check silently.
				String strHostname = cmLoader.getServerObj().getHostName();
				int i = strHostname.indexOf(".");
				if (i != -1) {
					strHostname = strHostname.substring(0,i);
				}

				if (getItemName().equalsIgnoreCase(strHostname)) {
					out("ERR_DBNAMERESERVED", classID, methodID);
					errorDialog.addMessage(ConfigManagerString.get("err_DBNameReserved"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch (RemoteException e) {}
		}		

		// The type is read again from the same combo box; strDBType and strType hold the same
		// selection.
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
		comp = cmgui.getSwingComponent();
		String strDBType = (String)((CMComboBox)comp).getSelectedItem();

		boolean bDB2Installed = false;
		boolean bOracleInstalled = false;

		// If the server cannot be reached, both flags stay false, so any DB2 or Oracle selection
		// then reports the product as not installed.
		try {
			bDB2Installed = cmLoader.getServerObj().isDB2Installed();
			bOracleInstalled = cmLoader.getServerObj().isOracleInstalled();
		}
		catch (RemoteException re) {
			re.printStackTrace();
		}

		// These two checks assign bRet = false directly; the effect is the same as the &= used
		// elsewhere.
		if ((strDBType.equalsIgnoreCase("DB2") || strDBType.equalsIgnoreCase("DB2/390")) && !bDB2Installed) {
			out("ERR_DB2NOTINSTALLED", classID, methodID);
			errorDialog.addMessage(ConfigManagerString.get("err_DB2NotInstalled"), CMDialog.ERROR);
			bRet = false;
		}

		if (strDBType.equalsIgnoreCase("Oracle") && !bOracleInstalled) {
			out("ERR_ORACLENOTINSTALLED", classID, methodID);
			errorDialog.addMessage(ConfigManagerString.get("err_OracleNotInstalled"), CMDialog.ERROR);
			bRet = false;
		}

		// Records the checked type in the static selection flags, as the combo box handler does.
		if (strDBType.equalsIgnoreCase("DB2"))
			setDB2Active();
		else if (strDBType.equalsIgnoreCase("DB2/390"))
			setDB2_390Active();
		else if (strDBType.equalsIgnoreCase("Oracle"))
			setOracleActive();

		String iPassword = "";
		// Becomes false once newProperties already holds a non-blank stored password, which tells
		// later steps that the field may contain the encrypted stored value rather than typed
		// text.
		boolean neverVisited = true; // help make sure that we don't decrypt a password twice.
// Validate the database user name and password
		
		if (!CMUtil.isOS400()) {
            // Stays false when no DBConfigProperties are attached, so the DB2 account checks and
            // the JDBC test below treat the database as existing.
            boolean bCreateDatabase = false;
            DBConfigProperties dbConfigProps=((DatabaseProperties)newProperties).getDbConfigProps();
            if (dbConfigProps != null)
                bCreateDatabase = dbConfigProps.getDBCreate();
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(10));
			comp = cmgui.getSwingComponent();
			String strName = ((CMTextField)comp).getText();

			// The database user name (component 10) must have 1 to 20 characters.
			if (strName.length() == 0) {
			    errorDialog.addMessage(ConfigManagerString.get("err_DBUserNameNull"), CMDialog.ERROR);
			    bRet &= false;
			}
			else if (strName.length() > 20) {
			    errorDialog.addMessage(ConfigManagerString.get("err_DBUserNameTooLong"), CMDialog.ERROR);
			    bRet &= false;
			}
			else if (strType.equals("DB2") && (!bRemoteDB) && bCreateDatabase) {
				try {
					// The account is checked only for a local DB2 database being created. When
					// this machine is not the server the checks go through the server object,
					// otherwise through JNI: as root the name must be a DB2 user, otherwise it
					// must be an existing user, with an extra hint on Windows.
					if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
					    if (cmLoader.getServerObj().getCurrentUser().equalsIgnoreCase("root")) {
						    if (!cmLoader.getServerObj().isDB2User(strName)) {
							    errorDialog.addMessage(ConfigManagerString.get("err_DBUserName"), CMDialog.ERROR);
							    bRet &= false;
						    }
					    }
					    else {
					        if (!cmLoader.getServerObj().isUserExist(strName)) {
							    errorDialog.addMessage(ConfigManagerString.get("err_DBUserName"), CMDialog.ERROR);
							    if (CMUtil.isOSWin32()) {
							        errorDialog.addMessage(ConfigManagerString.get("err_DBUserName_WIN"), CMDialog.ERROR);
							    }
							    bRet &= false;
						    }
				    	}
				    }
					else {
						if (CMUtil.getCurrentUser().equalsIgnoreCase("root")) {
						    if (!JNIAccess.ICIsDB2User(strName)) {
							    errorDialog.addMessage(ConfigManagerString.get("err_DBUserName"), CMDialog.ERROR);
							    bRet &= false;
						    }
					    }
					    else {
					        if (!JNIAccess.ICIsUserExist(strName)) {
							    errorDialog.addMessage(ConfigManagerString.get("err_DBUserName"), CMDialog.ERROR);
							    if (CMUtil.isOSWin32()) {
							        errorDialog.addMessage(ConfigManagerString.get("err_DBUserName_WIN"), CMDialog.ERROR);
							    }
							    bRet &= false;
						    }
					    }
					}
                }
				catch (java.net.UnknownHostException uhe) {
					uhe.printStackTrace();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
			}

            // DB2 password resolution: the field text is the default; a non-blank stored password
            // is decrypted, but if the stored value differs from the field text, the typed text
            // wins. Example: stored "Q7x", field "Q7x" gives decrypt("Q7x"); field "secret" gives
            // "secret".
            if (strName.length() > 0 && strType.equals("DB2")) {
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(11));
                comp = cmgui.getSwingComponent();
                char cPswd[] = ((JPasswordField)comp).getPassword();
                iPassword = new String(cPswd);

                if (((DatabaseProperties)newProperties).getDBUserPwd()!=null) {
                    if (((DatabaseProperties)newProperties).getDBUserPwd().trim().length()>0){
                        iPassword = CMUtil.decrypt(((DatabaseProperties)newProperties).getDBUserPwd());
                        neverVisited = false;
                    }

                    if (!((DatabaseProperties)newProperties).getDBUserPwd().equals(new String(cPswd)))
                        iPassword=new String(cPswd);
                }

		// The OS password check is skipped while checkForErrors is set and on other systems; a
		// non-zero result asks the user, and answering No fails validation while Yes keeps it
		// passing.
		if (!checkForErrors && (CMUtil.isOSWin32() || CMUtil.isOSUnix() || CMUtil.isOSLinux())) {
                    int result = JNIAccess.validateUserPwd(strName, new String(iPassword));
                    if (result != 0) {

                        int option = JOptionPane.showConfirmDialog(CMUtil.getTopLevelFrame(generalPanel), ConfigManagerString.get("err_DBUserPwdValidation"), "", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                        if (option == JOptionPane.NO_OPTION)
                            bRet &= false;
                    }
                }
            }

            // Only in the wizard: the password (11) and its confirmation (12) must match, and the
            // password is handed to the server as the deployment.dbUserPassword system property.
            if (bWizard) {
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(11));
                comp = cmgui.getSwingComponent();
                String strDBUserPassword =((CMPasswordField)comp).getText();

                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(12));
                comp = cmgui.getSwingComponent();
                String strDBUserPasswordCfm = ((CMPasswordField)comp).getText();
        		// Check if password and password confirm are the same
		        if (!strDBUserPassword.equals(strDBUserPasswordCfm)) {
			        errorDialog.addMessage(ConfigManagerString.get("err_PwdNotMatch"), CMDialog.ERROR);
                    bRet &= false;
                }

                // set system property "deployment.dbUserPassword" to be the password enterd in GUI.
                // this will be used by sql processing
                String password = strDBUserPassword;
                // If the field still holds the stored encrypted password, the decrypted text is
                // sent instead.
                if (!neverVisited && strDBUserPassword.equals(((DatabaseProperties)newProperties).getDBUserPwd())) {
                    password = CMUtil.decrypt(password);
                }

                // A RemoteException here both adds its message and fails validation.
                try {
                  cmLoader.setSystemProperty("deployment.dbUserPassword", password);
                }
                catch (RemoteException re) {
                    errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
                    bRet &= false;
                }

                // if we do not need to create database, we need to verify JDBC connnection
                if ((!bCreateDatabase) && strType.equals("DB2")) {
                    // An existing DB2 database must accept a JDBC connection; the URL is
                    // "jdbc:db2:" plus the name, so database "MALL" gives "jdbc:db2:MALL". Driver
                    // or SQL failures add their own message text.
                    try {
                      String strURL = "jdbc:db2:" + getItemName();
                      String strJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";
                      Class.forName(strJDBCDriver);

                      Connection conn = DriverManager.getConnection(strURL, strName, password);
                      conn.close();
                    }
                    catch (ClassNotFoundException nfe) {
                        errorDialog.addMessage(nfe.getMessage(), CMDialog.ERROR);
                        bRet &= false;
                    }
                    catch (java.sql.SQLException se) {
                        errorDialog.addMessage(se.getMessage(), CMDialog.ERROR);
                        bRet &= false;
                    }
                }
            }
        }

// User password cannot be null

        int pnldbip = 11;

		// The user password field is component 11, or component 16 on OS/400.
		if (CMUtil.isOS400()) {
		    pnldbip = 16;
		}

        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(pnldbip));
        comp = cmgui.getSwingComponent();
		char cPswd[] = ((JPasswordField)comp).getPassword();

        // An empty password always fails, with an OS/400-specific message on that platform.
        if ((comp instanceof JPasswordField) && (cPswd.length == 0)){
		    if (CMUtil.isOS400())
    			errorDialog.addMessage(ConfigManagerString.get("err_400DBUserPwdNull"), CMDialog.ERROR);
		    else
                errorDialog.addMessage(ConfigManagerString.get("err_DBUserPwdNull"), CMDialog.ERROR);
			bRet &= false;
		}

// DBuser password cannot exceed 10 characters

		if (CMUtil.isOS400()) {
			// OS/400 only: in the wizard the password may have at most 10 characters, and the
			// confirmation field (17) must match it exactly.
			if (bWizard && (cPswd.length > 10)) {
			    errorDialog.addMessage(ConfigManagerString.get("err_DB400PswdTooLong"), CMDialog.ERROR);
			    bRet &= false;
			}

			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(17));
			comp = cmgui.getSwingComponent();
			char cPswdCfrm[] = ((JPasswordField)comp).getPassword();

			String strPswd1 = String.valueOf(cPswd);
			String strPswd2 = String.valueOf(cPswdCfrm);
			if (!strPswd1.equals(strPswd2)) {
			    errorDialog.addMessage(ConfigManagerString.get("err_400PwdDoseNotMatch"), CMDialog.ERROR);
				bRet &= false;
			}

			// A stored non-blank password marks the entry as visited, which triggers the
			// default-language copy below.
			if(((DatabaseProperties)newProperties).getDBUserPwd()!=null) {
                if (((DatabaseProperties)newProperties).getDBUserPwd().trim().length()>0){
                    neverVisited = false;
                }
            }

			// set system property "deployment.dbUserPassword" to be the password enterd in GUI.
			// this will be used by sql processing
			try {
			  // On OS/400 the raw field text is sent as the deployment.dbUserPassword system
			  // property, without any decryption step.
			  cmLoader.setSystemProperty("deployment.dbUserPassword", new String(cPswd));
			}
			catch (RemoteException re) {
				errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
				bRet &= false;
			}

			    // The Instance node's DefaultLang is parsed with Integer.parseInt, so it must hold
			    // digits.
			    if (!neverVisited) {
				    CMTreeNode InstanceNode = instanceTree.findSubTree("Instance");
                    String strDefaultLang = InstanceNode.getAttrValue("DefaultLang");
				    ((DatabaseProperties)newProperties).setDBDefaultLang(Integer.parseInt(strDefaultLang));
				}
		}


        // Outside Windows, an Oracle setup requires component 9 to name an existing OS user,
        // checked on the server when this machine is not the server host, and through JNI
        // otherwise.
        if (!CMUtil.isOSWin32() && strType.equals("Oracle")) {
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(9));
            comp = cmgui.getSwingComponent();
            String strOraUser = ((CMTextField)comp).getText();

    		if ((comp instanceof CMTextField) && (strOraUser.length() == 0 )){
	    		errorDialog.addMessage(ConfigManagerString.get("err_DBOraUserIDNull"), CMDialog.ERROR);
			bRet &= false;
    	    }
    	    else {
	    		try {
		    		if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
			    		if (!cmLoader.getServerObj().isUserExist(strOraUser)) {
				    		errorDialog.addMessage(ConfigManagerString.get("err_DBOraUserID"), CMDialog.ERROR);
					    	bRet &= false;
					    }
				    }
				    else {
			    		if (!JNIAccess.ICIsUserExist(strOraUser)) {
					    	errorDialog.addMessage(ConfigManagerString.get("err_DBOraUserID"), CMDialog.ERROR);
						bRet &= false;
				    	}
			    	}
		        }
                catch (java.net.UnknownHostException uhe) {
			    uhe.printStackTrace();
		        }
		        catch (RemoteException re) {
			    re.printStackTrace();
		        }
	        }
        }

        // With the remote check box set, Oracle and OS/400 need a server name (component 21) that
        // InetAddress.getByName can resolve.
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(20));
        comp = cmgui.getSwingComponent();

        String strDBServer="";
        if ((comp instanceof CMCheckBox) && (((CMCheckBox)comp).isSelected())) {
            if (strType.equals("Oracle") || CMUtil.isOS400()) {
			    cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(21));
			    comp = cmgui.getSwingComponent();
			    strDBServer = ((CMTextField)comp).getText();

			    // If the user entered something, check to see that it was entered correctly.
	    		if (strDBServer.length() == 0){
		    	    errorDialog.addMessage(ConfigManagerString.get("err_DBServerNameNull"), CMDialog.ERROR);
			        bRet &= false;
			    }
			    else {
		    		// Check that the host name is a valid host name
			        try {
		    		    InetAddress.getByName(strDBServer);
		            }
                    catch (java.net.UnknownHostException uhe) {
		                uhe.printStackTrace();
		                errorDialog.addMessage(ConfigManagerString.get("err_InvalidDBServerName"), CMDialog.ERROR);
		                bRet &= false;
		    	    }
			    }
		}

            if (!CMUtil.isOS400()) {
			    if (strType.equals("Oracle")) {
				    // The Oracle port (22) must be present and parse as an int no greater than
				    // 65535; "70000" and "abc" both fail with the same message.
				    cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(22));
				    comp = cmgui.getSwingComponent();
				    String strDBServerPort = ((CMNumericTextField)comp).getText();

				    // If the user entered something, check to see that it was entered correctly.
	        		if (strDBServerPort.length() == 0){
			    	    errorDialog.addMessage(ConfigManagerString.get("err_ServerPortNull"), CMDialog.ERROR);
				        bRet &= false;
				    }
                    else {
		        		// Check that the port is a valid number
				        try {
		        		    int DBServerPort = Integer.parseInt(strDBServerPort);
				            if (DBServerPort > 65535) {
					            errorDialog.addMessage(ConfigManagerString.get("err_ServerPortInvalid"), CMDialog.ERROR);
					            bRet &= false;
				            }
                        }
                        catch (NumberFormatException nfe) {
				            errorDialog.addMessage(ConfigManagerString.get("err_ServerPortInvalid"), CMDialog.ERROR);
				            bRet &= false;
		    		    }
				    }
			    }
		    }
            else {
                // OS/400 remote branch: the remote RDB name (24) must be present, and the server
                // must accept a sign-on with the instance name as user and the entered password
                // before the RDB is checked.
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(24));
                comp = cmgui.getSwingComponent();
                String strRemoteDBName =((CMTextField)comp).getText();

	    	    if (strRemoteDBName.length() == 0){
			        errorDialog.addMessage(ConfigManagerString.get("err_RemoteDBNameNull"), CMDialog.ERROR);
		            bRet &= false;
		        }

                String strRet = "";
                try {
                    // If the call fails, strRet stays "", so the not-"true" test below also
                    // reports the entry as invalid.
                    strRet = cmLoader.getServerObj().validate400signon(strDBServer, instanceName, String.valueOf(cPswd));
                }
			    catch (RemoteException rme) {
                    System.out.println(rme.getMessage());
				    bRet &= false;
                }

                if (!strRet.equalsIgnoreCase("true")){
                    errorDialog.addMessage(ConfigManagerString.get("gen_err_entryInvalid", instanceName), CMDialog.ERROR);
                    errorDialog.addMessage(strRet, CMDialog.ERROR);
                    bRet &= false;
                }
                else {
                    int nRet = 1;

                    try {
                        // nRet starts at 1, which is accepted; -1 means an invalid RDB name and 0
                        // a warning, and both fail validation.
                        nRet = cmLoader.getServerObj().isUserDatabase(instanceName, String.valueOf(cPswd), strDBServer, strRemoteDBName);
                    }
			        catch (RemoteException rme) {
                        System.out.println(rme.getMessage());
				        bRet &= false;
                    }

                    if (nRet==-1) {
                        errorDialog.addMessage(ConfigManagerString.get("err_400InvalidRDBName", getItemName()), CMDialog.ERROR);
 				        bRet &= false;
                    }
                    else if (nRet==0) {
                        errorDialog.addMessage(ConfigManagerString.get("warn_400CheckRDBName"), CMDialog.ERROR);
 				        bRet &= false;
                    }
                }
            }
        }

        // Check that DBA and DBUser are not the same when dbtype is Oracle
        if (strType.equals("Oracle")) {
            // For Oracle, the DBA name from the attached DBConfigProperties must differ from the
            // database user; the comparison is exact and case-sensitive.
            String strDBA = null;
            DBConfigProperties dbConfigProps=((DatabaseProperties)newProperties).getDbConfigProps();
            if (dbConfigProps != null)
                strDBA = dbConfigProps.getDBAName();

            if (strDBA != null) {
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(10));
                comp = cmgui.getSwingComponent();
                String strDBUser = ((CMTextField)comp).getText();

                if (strDBA.equals(strDBUser)) {
                    errorDialog.addMessage(ConfigManagerString.get("err_DBASameAsDBUser"), CMDialog.ERROR);
                    bRet &= false;
                }
            }
        }

	// If this DB2 database is not selected, another database must already be active.
        if (!CMUtil.isOS400() && strType.equals("DB2")) {
            // When a DB2 database is saved with the active check box (19) clear, some other DB
            // node must still be marked active; nodes with this database's name are skipped.
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(19));
            comp = cmgui.getSwingComponent();
            if ((comp instanceof CMCheckBox) && (!((CMCheckBox)comp).isSelected())) {
                CMTreeNode DBEntry = instanceTree.findSubTree("Database");
                boolean oneDBisActive = false;
                for (Enumeration DB = DBEntry.children(); DB.hasMoreElements(); ) {
                    CMTreeNode DBchild = (CMTreeNode) DB.nextElement();
                    if (DBchild.getDisplayValue().equals(getItemName()))
                        continue;
                    Hashtable attributes = DBchild.getAttrs();
                    if (((String)attributes.get("active")).equals("true")) {
                        oneDBisActive = true;
                        break;
                    }
                }

                if (!oneDBisActive) {
                    bRet &= false;
                    errorDialog.addMessage(ConfigManagerString.get("err_NoDBActive"), CMDialog.ERROR);
                }
            }
        }

        if (bDBWizard) {
            // In the database wizard a new name may not repeat an existing DB node's name,
            // compared without regard to case.
            CMTreeNode DatabaseNode = instanceTree.findSubTree("Database");

            for (Enumeration children = DatabaseNode.children(); children.hasMoreElements(); ) {
                CMTreeNode child = (CMTreeNode) children.nextElement();
	    	    if (child.getDisplayValue().equalsIgnoreCase(getItemName())) {
		            bRet &= false;
		            out("MSG_DBEXIST", classID, methodID);
                    errorDialog.addMessage(ConfigManagerString.get("msg_DBExist"), CMDialog.ERROR);
                    break;
                }
            }
        }

        if (CMUtil.isOS400()) {
            if (bWizard && bRet) {
                // OS/400 wizard, only while every earlier rule has passed: if a user profile
                // exists for the uppercased instance name, its sign-on on localhost must also be
                // valid.
                try {
                    if (cmLoader.getServerObj().check400UsrPrf(instanceName.toUpperCase())) {
                        String sRet = cmLoader.getServerObj().validate400signon("localhost", instanceName.toUpperCase(), String.valueOf(cPswd));
                        if (!sRet.equalsIgnoreCase("true")) {
                            errorDialog.addMessage(ConfigManagerString.get("gen_err_entryInvalid", instanceName), CMDialog.ERROR);
                            errorDialog.addMessage(sRet, CMDialog.ERROR);
                            bRet &= false;
                        }
                    }
                }
                catch (RemoteException rme) {
    	            errorDialog.addMessage(ConfigManagerString.get("gen_err_entryInvalid", instanceName), CMDialog.ERROR);
                    bRet &= false;
                }
            }
        }

        if (CMUtil.isOS400()) {
            if (bWizard && bRet) {
                try {
                    // The server schema check is skipped when the instance name, server, password
                    // and RDB name all equal the strLast values, compared without regard to case.
                    if (!strLastInstname.equalsIgnoreCase(instanceName) || !strLastDBServer.equalsIgnoreCase(strDBServer) ||!strLastPwd.equalsIgnoreCase(String.valueOf(cPswd)) || !strLastRDBName.equalsIgnoreCase(getItemName())) {
                        if (cmLoader.getServerObj().check400Schema(instanceName.toUpperCase(), strDBServer, String.valueOf(cPswd), bRemoteDB)) {
                            errorDialog.addMessage(ConfigManagerString.get("err_existing_SchemaName", instanceName), CMDialog.ERROR);
                            bRet &= false;
                        }
                    }
                }
                catch (RemoteException rme) {
        	        errorDialog.addMessage(ConfigManagerString.get("err_check_SchemaName", instanceName), CMDialog.ERROR);
                    bRet &= false;
                }
            }
        }
        // If database already exists and type is oracle, checks whether the previously entered
        // credential is valid
        if (!(((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate()) && strType.equals("Oracle")) {
            // For an existing Oracle database the entered values are collected and tested against
            // the database itself: name (6), service (7), user (10), password (11) and port (22).
            String strDBHost = null, strDBUserPwd = null, strDBPort = null, strDBServiceName = null, strDBUser = null;
            boolean bSuccess = true, bUTF8 = true, bCorrectJDBCDriverVersion = true;
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
            comp = cmgui.getSwingComponent();
            String strDBName = ((CMTextField)comp).getText();
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(7));
            comp = cmgui.getSwingComponent();
            strDBServiceName = ((CMTextField)comp).getText();
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(10));
            comp = cmgui.getSwingComponent();
            strDBUser = ((CMTextField)comp).getText();
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(11));
            comp = cmgui.getSwingComponent();
            char [] cDBUserPwd = ((JPasswordField)comp).getPassword();
            strDBUserPwd = new String(cDBUserPwd);
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(22));
            comp = cmgui.getSwingComponent();
            strDBPort = ((CMNumericTextField)comp).getText();
            // A remote database takes its host from component 21; a local one uses this machine's
            // host name.
            if (bRemoteDB) {
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(21));
                comp = cmgui.getSwingComponent();
                strDBHost = ((CMTextField)comp).getText();
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(22));
                comp = cmgui.getSwingComponent();
                strDBPort = ((CMTextField)comp).getText();
            }
            else {
                try {
					strDBHost = InetAddress.getLocalHost().getHostName();
                }
                catch (java.net.UnknownHostException uhe) {
                    uhe.printStackTrace();
                }
            }

            // If the field still holds the stored encrypted password it is decrypted first; the
            // encrypted plain text is then stored, so a repeat check with an unchanged field
            // recognises it.
            try {
                // If the DB user password is the same as the original encrypted password, decrypt it
                // so that we do not encrypt it twice.
				if ( (strOriginalEncryptedDBUserPassword != null) && (strDBUserPwd.equals(strOriginalEncryptedDBUserPassword)))
                    strDBUserPwd = CMUtil.decrypt(strOriginalEncryptedDBUserPassword);
                strOriginalEncryptedDBUserPassword = CMUtil.encrypt(strDBUserPwd);

                // check if the credential for the Oracle database is valid or not.
                // if connectible, check the database character set
                bSuccess = cmLoader.getServerObj().checkOracleDBAPassword(strDBHost, strDBPort, strDBServiceName,strDBUser, strDBUserPwd);
                if (bSuccess) {
                    bUTF8 = cmLoader.getServerObj().checkOracleCharacterSet(strDBHost, strDBPort, strDBServiceName, strDBUser, strDBUserPwd);
                    // check if the proper version of JDBC Driver is installed or not for the Oracle database
                    bCorrectJDBCDriverVersion =  cmLoader.getServerObj().checkOracleJDBCDriverVersion(strDBHost, strDBPort, strDBServiceName,strDBUser, strDBUserPwd);
                }
            }
            catch (RemoteException re) {
                re.printStackTrace();
            }
            if (!bSuccess) {
                errorDialog.addMessage(ConfigManagerString.get("err_DBUserPwdIncorrect"), CMDialog.ERROR);
                bRet &= false;
            }
            else {//credential is correctly entered

                //checking database code set only produces a warning
                if (!bUTF8) {
                    // The two warnings are joined by a newline when both apply, for example "UTF-8
                    // warning\nversion warning", and are shown after the errors without affecting
                    // the result.
                    showWarnings = true;
                    warningMessages = ConfigManagerString.get("DB_WARNING_UTF8");
                }

                if (!bCorrectJDBCDriverVersion) {
                    if (showWarnings)
                        warningMessages += "\n";
                    showWarnings = true;
                    warningMessages += ConfigManagerString.get("DB_WARNING_ORACLE_VERSION");
                }
            }
        }

        // checkForErrors is a one-shot flag: when set, no dialogs are shown and the flag is
        // cleared for the next call.
        if (checkForErrors)
            checkForErrors = false;
        else {
            // Display any errors that occurred
            errorDialog.showMessages();

            if (showWarnings) {
                Component parentComponent = null;
                if (bWizard) {
                    parentComponent = CMUtil.getTopLevelFrame(generalPanel);
                }
                else {
                    parentComponent = CMUtil.getTopLevelFrame(CompTabPane);
                }
                JOptionPane.showMessageDialog(parentComponent, warningMessages, ConfigManagerString.get("msg_UI_Title_Warning"), JOptionPane.WARNING_MESSAGE);
            }
        }

        return bRet;
    }

    public CMDialog ConfigureComponent(){
        methodID="ConfigureComponent";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Return variable
        boolean bRet=true;

        // Error Dialog
        CMDialog errDialog=new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

        // The default locale is captured here and restored just before the final return.
        Locale originalLocale=LocaleVariables.getLocale();
		boolean bStudio = false;

        // Only on local runs outside OS/400: for Oracle, or for any database that is not being
        // created, the user is asked before the database is populated, and any answer other than
        // the first button returns the empty dialog.
        if (!CMUtil.isOS400() && !bRemoteExecute) {
            try {
                boolean bOracle=((DatabaseProperties)newProperties).getDBType().equals("Oracle");
                if (bOracle || (!((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate())){
                    CMTreeNode WSNode = instanceTree.findSubTree("WebServer");
                    String strWebSphereLocal=WSNode.getAttrValue("HostName");

                    // Ask before populating the database
                    ((DatabaseProperties)newProperties).setDBUserPwd(CMUtil.decrypt(((DatabaseProperties)newProperties).getDBUserPwd()));

                    // The user password is decrypted for the question and encrypted again when the
                    // first button is chosen.
                    int nButton=CMDialog.showQuestion(this.bCmdLine,CMUtil.getTopLevelFrame(this.inputPanel),
                                                      ConfigManagerString.get("msg_DBOraPopulate"), ConfigManagerString.get("ttl_DBOraQuestion"),
                                                      0, 2);

                    if (nButton!=0) return errDialog;
                    else ((DatabaseProperties)newProperties).setDBUserPwd(CMUtil.encrypt(((DatabaseProperties)newProperties).getDBUserPwd()));
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        // Set up the database
        // Check if component is run remotely or local
        try{
            // When the server host is not this machine, bRemoteExecute is set and the whole
            // configuration is delegated to the server object with this component passed along;
            // its dialog is returned as the result.
            if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
                bRemoteExecute = true;

                if (CMUtil.isOS400())
                    lbl_title=null;

                errDialog=cmLoader.getServerObj().configureComponent(this);

                return errDialog;
            }
            else
				bStudio = cmLoader.getServerObj().isStudio();
        }
        catch(UnknownHostException uhe){
            uhe.printStackTrace();
        }
        catch (RemoteException re){
            re.printStackTrace();
        }

        // On the command line, properties marked do-not-create end configuration before any
        // database work.
        if (bCmdLine) {
            if (((DatabaseProperties)newProperties).isDoNotCreate()) {
                return errDialog;
            }
        }

        DatabaseProperties newProperties=(DatabaseProperties)this.newProperties;

        try{
            // OS/400 takes the default language and user name from the instance and copies the
            // Websphere node's JDBC driver type into the DB node. Elsewhere both passwords are
            // decrypted for the DBMS classes and are encrypted again only on the failure paths
            // below.
            if (CMUtil.isOS400()) {
                // Set default language to value in Instance tree
                CMTreeNode InstanceNode = instanceTree.findSubTree("Instance");
                String strDefaultLang = InstanceNode.getAttrValue("DefaultLang");
                newProperties.setDBDefaultLang(Integer.parseInt(strDefaultLang));
                newProperties.setDBUserName(instanceName);

                CMTreeNode WASNode = instanceTree.findSubTree("Websphere");
                String strJDBCDriverType = WASNode.getAttrValue("JDBCDriverType");
                newProperties.setJDBCDriverType(strJDBCDriverType);
                CMTreeNode DatabaseNode = instanceTree.findSubTree("Database");
                DatabaseNode.setAttrValue("JDBCDriverType",strJDBCDriverType);
            }
            else {
                newProperties.setDBAPwd(CMUtil.decrypt(newProperties.getDBAPwd()));
                newProperties.setDBUserPwd(CMUtil.decrypt(newProperties.getDBUserPwd()));
            }

            // Declare the Database and set to the correct type
            DBMS db;

            // DB2
            if (newProperties.getDBType().equals("DB2")) {
                // Prepare the parameters for initialization
                Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "DB2");
			// The DBMS class is loaded by name as "Sys" + OS name + "DB2", so OS name "Linux"
			// gives SysLinuxDB2, built with (DatabaseProperties, CMRMIConnection). A missing class
			// ends in the catch below with the create error.
			Class[] argsClass = new Class[] {DatabaseProperties.class, CMRMIConnection.class};
                Constructor myConstructor=dbClass.getConstructor(argsClass);
                Object[] args = new Object[] {newProperties, cmLoader};

                // Try to initialize DB2
                db = (DBMS)(myConstructor.newInstance(args));

                // A local DB2 that is not active stops configuration with an error; a remote one
                // proceeds.
                if (!db.isActive()) {
                    if (!newProperties.getDBRemote()) {
                        errDialog.addMessage(ConfigManagerString.get("DB2_err_notStarted"), CMDialog.ERROR);
                        return errDialog;
                    }
                }
            }
            // DB2/390
            else if (newProperties.getDBType().equals("DB2/390")) {
                // Prepare the parameters for initialization
                Class dbClass = Class.forName("com.ibm.commerce.config.components.SysLinuxDB2_390");
			// DB2/390 always loads SysLinuxDB2_390 whatever the OS, and is given the command-line
			// flag after construction.
			Class[] argsClass = new Class[] {DatabaseProperties.class, CMRMIConnection.class};
                Constructor myConstructor=dbClass.getConstructor(argsClass);
                Object[] args = new Object[] {newProperties, cmLoader};

                // Try to initialize DB2/390
                db = (DBMS)(myConstructor.newInstance(args));

                if (!db.isActive()) {
                    if (!newProperties.getDBRemote()) {
                        errDialog.addMessage(ConfigManagerString.get("DB2_err_notStarted"), CMDialog.ERROR);
                        return errDialog;
                    }
                }

                ((SysLinuxDB2_390)db).setCmdLine(bCmdLine);
            }
            // Oracle
            else {
                // Oracle gets the short local host name, or "" for a remote database; "alpha.beta"
                // becomes "alpha".
                String strHostname = "";

                if(!newProperties.getDBRemote())
                    strHostname = strHost;

                int nIndex = strHostname.indexOf(".");
                if (nIndex != -1) {
                    strHostname = strHostname.substring(0,nIndex);
                }

                // Prepare the parameters for initialization
                Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() +"Oracle");
			// The Oracle constructor takes a third argument, the host name computed above.
			Class[] argsClass = new Class[] {DatabaseProperties.class, CMRMIConnection.class, String.class};
                Constructor myConstructor=dbClass.getConstructor(argsClass);
                Object[] args = new Object[] {newProperties, cmLoader, strHostname};

					// Creates the DBMS for Oracle
                db = (DBMS)(myConstructor.newInstance(args));
            }

            // Set the clientLocale
            db.setClientLocale(clientLocale);

            // Set up database if not already
            db.setInstPath(getInstancePath());
            // The DBMS object receives the client locale, instance path, host and the Instance
            // node's DefaultLang before any database call.
            db.setHost(strHost);

            // Set the installLocale and dbcodeset for the correct locale
            CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");
            String defaultLang = WCSNode.getAttrValue("DefaultLang");
            db.setInstallLocale(defaultLang);

            // Create empty db for 400
            if (CMUtil.isOS400()) {
                // On OS/400 the empty database is created before the existence check; elsewhere it
                // is created only below, when DBCreate is set.
                db.createEmptyDB();
            }

            // Check if database already exists
            boolean bDBExist = db.checkDBExist();
            boolean bDBCreate=newProperties.getDbConfigProps().getDBCreate();
            // A database that neither exists nor is to be created is an error, with an
            // OS/400-specific message on that platform.
            if (!bDBExist && !bDBCreate) {
                if (CMUtil.isOS400()) {
                    out("OS400_ERR_DBNOTEXIST", classID, methodID);
                    errDialog.addMessage(ConfigManagerString.get("msg_400DBNotExist", clientLocale), CMDialog.ERROR);
                }
                else {
                    out("MSG_DBNOTEXIST", classID, methodID);
                    errDialog.addMessage(ConfigManagerString.get("msg_DBNotExist", clientLocale), CMDialog.ERROR);
                }

                bRet&=false;
            }
            else {

                if (bDBCreate && !CMUtil.isOS400()) {

                    // After createEmptyDB the existence check is repeated, and only a database
                    // that now exists is filled.
                    db.createEmptyDB();
                    // check again
                    bDBExist = db.checkDBExist();

                    if (!bDBExist) {
                        out("ERR_DBCREATE", classID, methodID);
                        errDialog.addMessage(ConfigManagerString.get("err_DBCreate", clientLocale), CMDialog.ERROR);
                        bRet &= false;
                    }
                }

                if (bDBExist) {
                    //populate the database with default data
                    if (db.createDB()) {
                        // populateDB runs only after createDB succeeds; on failure both passwords
                        // are encrypted again so the properties keep their stored form.
                        if (!db.populateDB()) {//call populateDB method, which is implemented in the particular subclass.
                            out("ERR_DBPOPULATE", classID, methodID);
                            errDialog.addMessage(ConfigManagerString.get("err_DBPopulate", clientLocale), CMDialog.ERROR);
                            bRet&=false;
                            newProperties.setDBAPwd(CMUtil.encrypt(newProperties.getDBAPwd()));
                            newProperties.setDBUserPwd(CMUtil.encrypt(newProperties.getDBUserPwd()));
                        }

                        // update merchant key and site admin password
                        CMTreeNode instNode = instanceTree.findSubTree("Instance", "Instance");
                        // The merchant key and site administrator credentials are read from the
                        // Instance node and applied by updatePassword even if populateDB failed.
                        Hashtable ht_WCS = instNode.getAttrs();
                        String strMerchantKey = (String)ht_WCS.get("MerchantKey");
                        String strSiteAdminID = (String)ht_WCS.get("SiteAdminID");
                        String strSiteAdminPassword = (String)ht_WCS.get("SiteAdminPassword");

                        db.updatePassword(strMerchantKey, strSiteAdminID, strSiteAdminPassword);
                    }
                    else {//createDB method returned false
                        out("ERR_DBCREATE", classID, methodID);
                        errDialog.addMessage(ConfigManagerString.get("err_DBCreate", clientLocale), CMDialog.ERROR);
                        bRet&=false;
                        newProperties.setDBAPwd(CMUtil.encrypt(newProperties.getDBAPwd()));
                        newProperties.setDBUserPwd(CMUtil.encrypt(newProperties.getDBUserPwd()));
                    }
                }
            }
        }
        catch (Exception e){
                // Any exception, including reflection failures, adds the create error message but
                // leaves the dialog to be returned normally.
                e.printStackTrace();
                errDialog.addMessage(ConfigManagerString.get("err_DBCreate", clientLocale), CMDialog.ERROR);
        }

        // Outside OS/400, either wizard selects the connection customizer file by type; any type
        // other than DB2 or DB2/390 gets the Oracle customizer.
        if (!CMUtil.isOS400()) {
            if (bWizard || bDBWizard) {
                CMTreeNode DevToolsNode = instanceTree.findSubTree("DevTools");
                if (newProperties.getDBType().equals("DB2"))
                    DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2ConnectionCustomizer");
                else if (newProperties.getDBType().equals("DB2/390"))
                    DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2390ConnectionCustomizer");
                else
                    DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","OracleConnectionCustomizer");
            }
        }

        // Reset locale
        Locale.setDefault(originalLocale);
        return errDialog;
    }

    private CMDialog configureComponents() {
        // Runs ConfigureComponent on each wizard component in order and merges their messages,
        // stopping after the first component that reports an error.
        methodID="configureComponents";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        Vector vMessages=new Vector();
        // Vector containing all the error messages
        Vector vErrMessages=new Vector();

        // Error Dialog
        CMDialog tmpDialog=new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

        int i;

        // Configure all the components
        for (i=0; i<numComponents; i++){
            // The progress bar is set to index 0 with a maximum of 100 before each component; the
            // component index argument is not used by setProgressBar.
            setProgressBar(i, 0, 100);
            arrayComponent[i].setItemName(((DatabaseProperties)newProperties).getDBName());
            // Every component receives the database name as its item name before it configures
            // itself.
            tmpDialog=arrayComponent[i].ConfigureComponent();

            // Add the messages to the vector
            Vector vCurMsgs=tmpDialog.getMessages();
            Enumeration e=vCurMsgs.elements();

            String curElement[];

            while (e.hasMoreElements()){
                curElement=(String[])e.nextElement();
                vMessages.add(curElement);

                // Message entries are string arrays; those whose second element parses to 0 are
                // kept as errors.
                if (Integer.parseInt(curElement[1]) == 0)
                    vErrMessages.add(curElement);
            }

            // Check if there are errors, stop configuring
            if (vErrMessages.size() > 0)
                break;
        }

        CMDialog errDialog=new CMDialog(wizFrame, "", bCmdLine);

        // If there is an error
        if (vErrMessages.size() > 0){
            // On error only the error messages are shown, followed by the generic create error.
            errDialog.setMessages(vErrMessages);
            out("ERR_DBCREATE", classID, methodID);
            errDialog.addMessage(ConfigManagerString.get("err_DBCreate", clientLocale), CMDialog.ERROR);

            // The wizard buttons are enabled again according to the current page, so the user can
            // correct input and press finish again.
            buttFinish.setEnabled(true);
            buttCancel.setEnabled(true);
            buttHelp.setEnabled(true);

            // Go back to the previous page
            if (arrayComponent[wizardIndex].getComponentName().equals("Instance"))
                buttNext.setEnabled(true);
            else if (arrayComponent[wizardIndex].getComponentName().equals("Messaging")) {
                buttBack.setEnabled(true);
            }
            else{
                buttNext.setEnabled(true);
                buttBack.setEnabled(true);
            }

            finishedButtPressed=false;
            // Clearing the thread reference lets start() launch a new run.
            thread_Database=null;

            // Set progressbar to indeterminant state
            setProgressBar(-1, -1, 0);
        }
        else {
            out("SUCC_DBCREATE", classID, methodID);
            errDialog.addMessage(ConfigManagerString.get("succ_DBCreate", clientLocale), CMDialog.INFO);
        }

        return errDialog;
    }

	//Method to tell whether or not the database codeset is UTF-8
        private static String tempCodeCheckFile = "checkUTF";
        /**
         * Set true only when a "Database code set" line is found in the command output; reset at
         * the start of each check.
         */
        private boolean bCodesetChecked = false;
	/**
	 * Writes a two-line script that connects to the database and prints its configuration, runs
	 * it, and reports whether the "Database code set" line contains "UTF-8"; every failure returns
	 * false.
	 */
	public boolean isCodesetUTF8(String dbName, String dbUser, String password) {
		methodID = "isCodesetUTF8";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		boolean retValue = false;

        bCodesetChecked = false;

        Process dbProcess = null;
        Runtime runtime = Runtime.getRuntime();
        ExecStream outStream = null;

        // write out a .sh file with the commands that need to be executed
        // the calling path is the temp directory, and will be removed after this is done
        String tempDir = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "temp";
        CMUtil.createPathToFile(tempDir);
        String tempFile = null;
        // The base name tempCodeCheckFile yields the main script, .sh on Unix and .bat otherwise,
        // plus a "2.sh" wrapper used only when running as root.
        String tempFile2 = tempDir + CMUtil.getFileSeparator() + tempCodeCheckFile + "2.sh";
        if (CMUtil.isOSUnix())
            tempFile = tempDir + CMUtil.getFileSeparator() + tempCodeCheckFile + ".sh";
        else
            tempFile = tempDir + CMUtil.getFileSeparator() + tempCodeCheckFile + ".bat";

        // By default the script runs inside db2cmd, whose -w option waits for it to finish.
        String command = "db2cmd -c -i -w \"" + tempFile + "\"";

        try {
            // The script holds the password in plain text within its connect command.
            FileWriter fw = new FileWriter(tempFile);
            // The script holds the password: it is made readable by its owner only before it is
            // written, and is removed at exit if the cleanup below is not reached.
            CMUtil.chmod(tempFile, "700", false);
            new File(tempFile).deleteOnExit();
            fw.write("db2 connect to " + dbName + " user " + dbUser + " using " + password);
            fw.write(CMUtil.getLineSeparator());
            fw.write("db2 get db cfg for " + dbName);
            fw.close();

            // On Unix a non-root user runs the script directly. Root instead hands the script to
            // the database user and writes a wrapper that switches to that user with su, changes
            // to the temp directory and runs it.
            if (CMUtil.isOSUnix()) {
                if (CMUtil.getCurrentUser().equalsIgnoreCase("root")) {
                    // The database user runs the owner-only script, so it becomes that user's.
                    CMUtil.chown(tempFile, dbUser, null, false);
                    // write out a temp .sh file which switches to the dbUser
                    FileWriter fw2 = new FileWriter(tempFile2);
                    fw2.write("su - " + dbUser + " -c \"cd " + tempDir + "; ./" + tempCodeCheckFile + ".sh" + "\"");
                    fw2.close();

                    CMUtil.chmod(tempFile2, "775", false);

                    command = tempFile2;
                }
                else
                    command = tempFile;
            }

            // On Linux the chosen command is run through /bin/sh.
            if (CMUtil.isOSLinux())
                command = "/bin/sh "+command;

            dbProcess = runtime.exec(command);

            // An ExecStream collects the process's standard output on its own thread while waitFor
            // blocks.
            if (outStream == null) {
                outStream = new ExecStream(dbProcess.getInputStream(), "OUT");
                outStream.start();
            }

            dbProcess.waitFor();
        }
        catch (IOException io) {
            CMUtil.deleteFile(tempFile);
            CMUtil.deleteFile(tempFile2);
            io.printStackTrace();
            return false;
        }
        catch (InterruptedException ie) {
            CMUtil.deleteFile(tempFile);
            CMUtil.deleteFile(tempFile2);
            ie.printStackTrace();
            return false;
        }


        // read the Exec output stream queue and parse the codepage from there

        // get the output from the db2 command
        String sb = outStream.getOutputString();

        // Stays false when no code set line appears, which is logged as a failure to read the
        // configuration.
        boolean resultReturned = false; //keep track of whether the Database code set result is returned

        outStream = null;

        //now we read the resulting string into a string read buffer
        StringReader stringReader = null;
        BufferedReader in = null;
        String line;

        try {
            stringReader = new StringReader(sb);
            in = new BufferedReader(stringReader);
            int count = 0;

            while ((line = in.readLine()) != null) {
                line = line.trim();

                // For example "Database code set = UTF-8" yields true; any other value on that
                // line logs the code-set error and leaves false.
                if (line.startsWith("Database code set")) {
                    resultReturned = true;
                    if (line.indexOf("UTF-8") == -1) {//if "UTF-8" is not found in the line, then the result is false!
                        out("_ERR_CONFIG_DB_DB2_CODESET", classID, methodID, dbName);
                    }
                    else {//if "UTF-8" is found in the line, the code-set is correct
                        out("_INFO_CONFIG_DB_DB2_CODESET", classID, methodID, dbName, "UTF-8");
                        retValue = true;
                    }

                    bCodesetChecked = true;
                }
            }
        }
        catch (IOException ioe) {
            CMUtil.deleteFile(tempFile);
            CMUtil.deleteFile(tempFile2);
            ioe.printStackTrace();
            out("_ERR_CONFIG_DB_DB2_GET_CFG", classID, methodID, dbName);
            return false;
        }
        finally {
            try {
                in.close();
            }
            catch (Exception e) {
                CMUtil.deleteFile(tempFile);
                CMUtil.deleteFile(tempFile2);
                e.printStackTrace();
            }
        }

        // Both script files are deleted on every exit path, including the error returns above.
        if (!resultReturned)//if the result is not returned, there must be some problem retrieving the database code set.
            out("_ERR_CONFIG_DB_DB2_GET_CFG", classID, methodID, dbName);

        CMUtil.deleteFile(tempFile);
        CMUtil.deleteFile(tempFile2);

		return retValue;
	}

    public boolean createInstTree(){
        // Saves every wizard component into the instance tree, passing the tree from one component
        // to the next, and returns false if any ANT properties update or the final check fails;
        // all components still run.
        methodID="createInstTree";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        boolean rVal=true;
        DatabaseProperties newProperties=(DatabaseProperties)this.newProperties;
        // Order matters: each component gets the current tree, applies its changes, and the tree
        // it returns becomes the input of the next component.
        for (int i=0; i<arrayComponent.length-1; i++) {
					arrayComponent[i].setInstTree(instanceTree);
					arrayComponent[i].setItemName(newProperties.getDBName());
					arrayComponent[i].changeNode();
					if (!arrayComponent[i].updateANTproperties())
							rVal &= false;
					instanceTree = arrayComponent[i].getInstTree();
    		}
    		// The last component is changed after the loop and must also pass checkProperties
    		// before its ANT properties count as written.
    		arrayComponent[numComponents-1].changeNode();

    		if (!arrayComponent[numComponents-1].checkProperties() || !arrayComponent[numComponents-1].updateANTproperties())
        		rVal &= false;

        return rVal;
    }

    public void displayComponent(JPanel panel) {
        methodID = "displayComponent";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // The panel title is the localized "Database" label followed by this node's display value.
        strTitle=ConfigManagerString.get("Database") + " - " + DISPLAY_VALUE;

        super.displayComponent(panel);
    }

    public void displayWizard(){
        // Turns the generic wizard into the database wizard: bDBWizard is set first so later
        // handlers take the database-wizard paths.
        methodID="displayWizard";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Set the database wizard flag to true
        bDBWizard = true;

        if (!CMUtil.isOS400()) {
                    // Outside OS/400 the wizard has three components and shows the first one's
                    // general panel directly in the input area; on OS/400 it has two and keeps the
                    // superclass layout.
                    numComponents = 3;
            super.displayWizard();
            wizFrame.setTitle(ConfigManagerString.get("title_wizard"));

            inputPanel.removeAll();

            addSteps();
            inputPanel.add(arrayComponent[0].SetGeneralPanel());
            arrayComponent[0].SetData();
            arrayComponent[0].setInstTree(instanceTree);
        }
        else {
            numComponents = 2;
            super.displayWizard();
            wizFrame.setTitle(ConfigManagerString.get("title_wizard"));
        }

        buttFinish.setEnabled(true);
    }

    /* Static Methods */

    // Executes an SQL update statement, logging the statement to <log>.log
    // and any SQLException to <log>.err
    public static void executeSQL(String statement,
                                    String log,
                                    String url,
                                    String user,
                                    String decrypt_passwd) throws IOException, SQLException {

        // Opens its own connection with user, password and prompt=false as properties, appends the
        // statement to log + ".log" before executing it, and on SQLException appends the details
        // to log + ".err" and rethrows. With log "schema" the files are schema.log and schema.err.
        try {
			//get the Connection in the property mode by specifying property prompt = false
			Properties connProps = new Properties();
			connProps.put("user",user);
			connProps.put("password",decrypt_passwd);
			connProps.put("prompt","false");
			Connection con = DriverManager.getConnection(url, connProps);
            Statement stmt = con.createStatement();
            try {//Write the sql statement run into the .log file so that user can trace problem if have
                // Opening with "rw" and seeking to the length appends to an existing log or
                // creates a new one; if this write fails the IOException is rethrown and the
                // statement is never executed.
                RandomAccessFile raf = new RandomAccessFile(log + ".log", "rw");
                //append the log
                raf.seek(raf.length());
                // The separators and labels come from the schema resource bundle, looked up by
                // key.
                String text = getUniqueResourceHandler().getString("_n") + statement + getUniqueResourceHandler().getString("_n");
                byte[] bytes = text.getBytes();
                raf.write(bytes);
                raf.close();
            } catch (IOException e) {
                e.printStackTrace();
                System.out.println(getUniqueResourceHandler().getString("*****Error_opening_or_writ"));
                throw e;
            }
                // The connection is closed only after a successful update.
                stmt.executeUpdate(statement);
            con.close();
        } catch (SQLException ex) {
            try {//Write the exception details into the .err file so that user can trace the real reason of problem
                System.out.println(getUniqueResourceHandler().getString("*****Please_check_log_file") + " " + log + ".err");
                RandomAccessFile raf = new RandomAccessFile(log + ".err", "rw");
                //append the log
                raf.seek(raf.length());
                String text = getUniqueResourceHandler().getString("_n");
                byte[] bytes = text.getBytes();
                text = getUniqueResourceHandler().getString("_n") + statement + getUniqueResourceHandler().getString("_n");
                bytes = text.getBytes();
                text = getUniqueResourceHandler().getString("*The_SQLException_caught_*");
                bytes = text.getBytes();
                raf.write(bytes);
                // The SQL state, message and vendor error code are each written on their own line.
                text = getUniqueResourceHandler().getString("SQLState_____") + ex.getSQLState() + getUniqueResourceHandler().getString("_n");
                bytes = text.getBytes();
                raf.write(bytes);
                text = getUniqueResourceHandler().getString("Message______") + ex.getMessage() + getUniqueResourceHandler().getString("_n");
                bytes = text.getBytes();
                raf.write(bytes);
                text = getUniqueResourceHandler().getString("Vendor_Code__") + ex.getErrorCode() + getUniqueResourceHandler().getString("_n");
                bytes = text.getBytes();
                raf.write(bytes);
                text = getUniqueResourceHandler().getString("_n");
                bytes = text.getBytes();
                raf.write(bytes);
                raf.close();
            } catch (IOException e) {
                System.out.println(getUniqueResourceHandler().getString("*****Error_opening_or_writ"));
                throw e;
            }
            // The original SQLException is rethrown after logging, unless writing the error file
            // itself failed.
            throw ex;
        }
    }

    //Method used for getting and setting properties
    public void GetCurrentProperties() {
        // Reads every numbered GUI component into a table keyed by its number (1 upward), stored
        // as text or Boolean according to its Swing type, and hands the table to newProperties.
        methodID = "GetCurrentProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Store the current data type in newProperties
        Hashtable attributes = new Hashtable();

        // Keys run from 1 to the table size, so components must be numbered without gaps.
        for (int i = 0; i < ht_GenGUIComps.size(); i++) {
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
            JComponent comp = cmgui.getSwingComponent();
            JLabel label = (JLabel)cmgui.getLabel();

            // CMTextField
            if (comp instanceof CMTextField) {
                String strValue = ((CMTextField)comp).getText();
                attributes.put(new Integer(i+1), strValue);
            }
            else if (comp instanceof CMNumericTextField) {
                String strValue = ((CMNumericTextField)comp).getText();
                attributes.put(new Integer(i+1), strValue);
            }
            // JPasswordField
            else if (comp instanceof JPasswordField) {
                // Password fields are matched by their label text. Text equal to the value already
                // stored is taken as encrypted and kept; anything else is encrypted. Example:
                // stored "Q7x" and field "Q7x" keep "Q7x"; field "secret" becomes
                // encrypt("secret").
                String strValue = (new String(((JPasswordField)comp).getPassword()));
                if (label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBAPwd"))) {
                    if (!((DatabaseProperties)newProperties).getDBAPwd().equals(strValue)) {
                        strValue = CMUtil.encrypt(strValue);
                    }
                }
                else if (label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBUserPwd"))) {
                    if (!((DatabaseProperties)newProperties).getDBUserPwd().equals(strValue))
                        strValue = CMUtil.encrypt(strValue);
                }
                else if (label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBUserPwdCfm"))) {
                    if (!((DatabaseProperties)newProperties).getDBUserPwdCfm().equals(strValue))
                        strValue = CMUtil.encrypt(strValue);
                }
                attributes.put(new Integer(i+1), strValue);
            }
            // CMComboBox
            else if (comp instanceof CMComboBox) {
                String strValue = (String)((CMComboBox)comp).getSelectedItem();
                // A combo box with no selection leaves its key out of the table entirely.
                if (strValue != null) {
                    attributes.put(new Integer(i+1), strValue);
                }
            }
            //CMCheckBox
            else if (comp instanceof CMCheckBox){
                // Check boxes and radio buttons are stored as Boolean objects; unknown component
                // types are stored as "".
                boolean bSelected = ((CMCheckBox)comp).isSelected();
                attributes.put(new Integer(i+1), new Boolean(bSelected));
            }
            //CMRadioButton
            else if (comp instanceof CMRadioButton) {
                boolean bSelected = ((CMRadioButton)comp).isSelected();
                attributes.put(new Integer(i+1), new Boolean(bSelected));
            }
            else
                attributes.put(new Integer(i+1), new String(""));
        }

        // On OS/400, key 23 is blanked, key 25 carries b400DBExist and key 10 the instance name,
        // overriding the values read above.
        if (CMUtil.isOS400()) {
            attributes.put(new Integer(23), "");
            attributes.put(new Integer(25), new Boolean(b400DBExist));
            attributes.put(new Integer(10), instanceName);
        }

        // Set the new properties of the dialog
        newProperties.setProperties(attributes);
    }

    public static String getDataSourceType() {
        // Returns the localized label of the first selected type flag, or the text of the
        // err_DataSourceType entry when no type has been selected yet.
        String strDataSourceType = null;

        if (bDB2Selected) {
            strDataSourceType = ConfigManagerString.get("DB_chce_DB2");
        }
        else if (bDB2_390Selected) {
            strDataSourceType = ConfigManagerString.get("DB_chce_DB2");
        }
        else if (bOracleSelected) {
            strDataSourceType = ConfigManagerString.get("DB_chce_Oracle");
        }
        else if (bSQLSelected) {
            strDataSourceType = ConfigManagerString.get("DB_chce_SQL");
        }
        else {
            strDataSourceType = ConfigManagerString.get("err_DataSourceType");
        }

        return strDataSourceType;
    }

    public static boolean isRemoteDB() {
        // Reflects the remote check box as last read by checkProperties, for any Database
        // instance.
        return bRemoteDB;
    }

    public boolean getDB2Active() {
        return bDB2Selected;
    }

    public boolean getDB2_390Active() {
        return bDB2_390Selected;
    }

    private String getInstanceKey(){
        // Returns the MerchantKey attribute of the Instance node, or null when it is absent.
        methodID = "getInstanceKey";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");
        Hashtable ht_WCS = WCSNode.getAttrs();

        return (String)ht_WCS.get("MerchantKey");
    }

// Returns the name of the database from the general panel: a text field, or a combo box on AS/400.

    public String getItemName () {
        methodID = "getItemName";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Component 6 holds the name on most systems and component 15 on OS/400; the method
        // returns null when that component is neither type.
        String itemName=null;

        /* Get the name of the database */
        int pnldb=6;

        if (CMUtil.isOS400()) {
           pnldb = 15;
        }

        CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(pnldb));
        JComponent comp = cmgui.getSwingComponent();

        if (comp instanceof CMTextField) {
            itemName=((CMTextField)comp).getText();
        }
        else if ((comp instanceof CMComboBox) && CMUtil.isOS400()) {
            itemName = (String) ((CMComboBox)comp).getSelectedItem();
        }

        return itemName;
    }

    public boolean getOracleActive() {
        return bOracleSelected;
    }

    public boolean getSQLActive() {
        return bSQLSelected;
    }

    public static ResourceBundle getUniqueResourceHandler() {
        // Loads the bundle on the first call with the default locale and reuses it on every later
        // call.
        if (resSchemaResourceBundle == null)
            resSchemaResourceBundle = ResourceBundle.getBundle("com.ibm.commerce.util.schema.Schema");
        return resSchemaResourceBundle;
    }

    public void resetDatabaseSelection() {
        // Setting all three flags makes the next type choice refill the port field.
        bFirstTimeDB2 = true;
        bFirstTimeDB2_390 = true;
        bFirstTimeOracle = true;
    }

    /**
     * Body of the thread started by start(): it closes the wizard, chooses the ANT targets and has
     * the server run them for the instance, then pushes the tree to the client.
     */
    public void run() {
		//Get instanceName
		CMTreeNode instNode = instanceTree.findSubTree("Instance");
		// The local instanceName read from the Instance node shadows the field for the rest of
		// run().
		String instanceName = (String)instNode.getAttrs().get("InstanceName");

        wizFrame.dispose();

        try {
            Vector vTarget = new Vector();

            DatabaseProperties newProperties = (DatabaseProperties)this.newProperties;

            // Check the currently active Database node
            if (newProperties.getDBActive()) {
                // Only the first other active DB node is examined. A different database type is
                // marked inactive and no change target is added; the same type adds
                // ChangeDatabase. Example: new active DB2 with an active DB2 sibling gives
                // [ChangeDatabase, ConfigureDatabase]; with an active Oracle sibling, only
                // [ConfigureDatabase].
                CMTreeNode databaseNode = instanceTree.findSubTree("Database");
                for (Enumeration e = databaseNode.children(); e.hasMoreElements(); ) {
                    CMTreeNode curNode = (CMTreeNode)e.nextElement();
		            if (curNode.getDisplayValue().equals(newProperties.getDBName()))
                        continue;

                    Hashtable attributes = curNode.getAttrs();

                    if (((String)attributes.get("active")).equals("true")) {
                        if (!newProperties.getDBType().equals((String)attributes.get("DBMSName"))) {
                            attributes.put("active", "false");
                            break;
                        }

                        vTarget.add("ChangeDatabase");
                        break;
                    }

                    // Inactive nodes have their attribute table written back before the loop moves
                    // on.
                    curNode.setAttrs(attributes);
                }
            }

		    // ConfigureDatabase is always the last target.
		    vTarget.add("ConfigureDatabase");
            CMServer server=cmLoader.getServerObj();
            // The wizard log names are passed along with the targets and the instance name; a
            // RemoteException is printed and the tree is left unrefreshed.
            server.runTargets(vTarget, instanceName, DB_WIZ_LOG, DB_WIZ_ERR_LOG, 2);
            ClientUpdate treeUpdate = server.getClient();
            if (treeUpdate != null)
                treeUpdate.updateTree(instanceTree);
        }
        catch(RemoteException re){
            re.printStackTrace();
        }
    }

    /**
     * Builds the advanced tab from a DatabaseNLV component created by the loader and given this
     * component's name, tree, instance and host.
     */
    public JScrollPane SetAdvancedPanel(){
        methodID = "SetAdvancedPanel";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        JScrollPane advScrollPanel = null;

        try {
            dbNLV = cmLoader.createClassInstance("DatabaseNLV", null);

            dbNLV.setComponentName("DatabaseNLV");
            dbNLV.setItemName(databaseName);
            dbNLV.setInstTree(instanceTree);
            dbNLV.setInstName(instanceName);
            dbNLV.setServerHostName(strHost);

            // SetData runs after the general panel exists because it fills that panel's fields.
            advScrollPanel = new JScrollPane(dbNLV.SetGeneralPanel());
            dbNLV.SetData();
        }

        catch(CMSysException cse) {
            cse.printStackTrace();
        }

        // Returns null when the component cannot be created.
        return advScrollPanel;
    }

// Set the attributes for the node that is passed in

	public CMTreeNode setAttributes(CMTreeNode node) {
		// Copies newProperties into the node's attribute table under fixed keys, turning booleans
		// into "true"/"false" strings, and also updates the Instance and DevTools nodes where the
		// platform or wizard calls for it.
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		//Cast the originalProperties and newProperties objects to the
		//DatabaseProperties object
		DatabaseProperties originalProperties=(DatabaseProperties)this.originalProperties;
		DatabaseProperties newProperties=(DatabaseProperties)this.newProperties;
		String strPswd;
		//Get the attributes for this tag
		Hashtable attributes = node.getAttrs();

// Store the properties in the Hashtable with their respective keywords

		//Creator Properties
	    attributes.put("DBAName", newProperties.getDBAName());
	    attributes.put("DBAHomeDir", newProperties.getDBAHomeDir());

	    //Database Properties
	    attributes.put("DBMSName", newProperties.getDBType());
	    attributes.put("name",newProperties.getDBName());
	    attributes.put("ServiceName", newProperties.getDBServiceName());

	    // On OS/400 the instance name stands in as the database user ID and, below, as the DB
	    // node.
	    if (CMUtil.isOS400()) {
	        attributes.put("DBUserID", instanceName);
	    }
	    else {
	        attributes.put("DBUserID", newProperties.getDBUserName());
        }
	    attributes.put("DBUserHomeDir", newProperties.getDBUserHomeDir());

	    if (CMUtil.isOS400()) {
	        // On OS/400 a password that differs from the original is encrypted here, while an
	        // unchanged one is already in stored form; elsewhere the value is copied as held.
	        if (!newProperties.getDBUserPwd().equals(originalProperties.getDBUserPwd()))
	            strPswd = CMUtil.encrypt(newProperties.getDBUserPwd());
	        else
	            strPswd = newProperties.getDBUserPwd();
	  	}
	    else
	        strPswd = newProperties.getDBUserPwd();
	    attributes.put("DBUserPwd", strPswd);

	    strPswd = newProperties.getDBAPwd();
	    attributes.put("DBAPwd",strPswd);
	    if (newProperties.getDBRemote()) {
	        attributes.put("RemoteDB", "true");
	    }
	    else {
	        attributes.put("RemoteDB", "false");
	    }
	    if (newProperties.getDBStaging()) {
	        attributes.put("StagingEnable", "true");
	    }
	    else {
	        attributes.put("StagingEnable", "false");
	    }
	    if (newProperties.getDBActive()) {
	        attributes.put("active", "true");
	    }
	    else
	        attributes.put("active", "false");

	    attributes.put("DBHost",newProperties.getDBServerName());
        attributes.put("DBServerPort", newProperties.getDBServerPort());

	    if (CMUtil.isOS400()) {
            attributes.put("DBNode", instanceName);
        }
        else {
            attributes.put("DBNode", newProperties.getDBNodeName());
        }

	    //Only used for DB2390
	    if (newProperties.getDBType().equals("DB2/390")) {
	        // Location, schema owner and name prefix are written only for DB2/390.
	        attributes.put("DBLocation", newProperties.getDBLocationName());
            attributes.put("DBSchema", newProperties.getDBSchemaOwner());
            attributes.put("DBNamePrefix", newProperties.getDBNamePrefix());
	    }

	    // DB2 types clear OraUserID and keep their RunDB2SG flag; Oracle stores its user ID and
	    // always sets RunDB2SG to "false".
	    if (newProperties.getDBType().equals("DB2") || newProperties.getDBType().equals("DB2/390")) {
	        attributes.put("OraUserID","");
                if (newProperties.getRunDB2SG())
                    attributes.put("RunDB2SG", "true");
                else attributes.put("RunDB2SG", "false");
	    }
	    else {
	        attributes.put("OraUserID",newProperties.getDBOraUserID());
                attributes.put("RunDB2SG", "false");
	    }
	    //Only used for 400
	    if (CMUtil.isOS400()) {
    	    // OS/400 adds the default language, the existence flag and the Websphere node's JDBC
    	    // driver type.
    	    attributes.put("DefaultLang", newProperties.getDBDefaultLang());

			if (b400DBExist)
                attributes.put("DBExist", "true");
            else
                attributes.put("DBExist", "false");

			CMTreeNode instanceNode = instanceTree.findSubTree("Websphere");
			String strJDBCDriverType = (String)instanceNode.getAttrs().get("JDBCDriverType");
    	    attributes.put("JDBCDriverType", strJDBCDriverType);

            // An empty server name falls back to the host name, written both to the node and to
            // newProperties.
            if (newProperties.getDBServerName().length() == 0) {
                attributes.put("DBHost", strHost);
                newProperties.setDBServerName(strHost);
            }
        }

		// The CreateDB attribute is written only outside OS/400, from the attached
		// DBConfigProperties.
		if (!CMUtil.isOS400()) {
			if (newProperties.getDbConfigProps().getDBCreate()) {
	        	attributes.put("CreateDB", "true");
		    }
		    else {
		       	attributes.put("CreateDB", "false");
		    }
		}

		//put the updated attributes back into the database node
		node.setAttrs(attributes);

		// Set the default language in the instance node
        if (bWizard && CMUtil.isOS400()) {
            // The OS/400 wizard also stores the chosen language as the instance default.
            setInstAttributes(newProperties.getDBDefaultLang());
        }

        if (!CMUtil.isOS400()) {
            if (bWizard || bDBWizard) {
                CMTreeNode DevToolsNode = instanceTree.findSubTree("DevTools");
                if (newProperties.getDBType().equals("DB2"))
                    DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2ConnectionCustomizer");
                else if (newProperties.getDBType().equals("DB2/390"))
                    DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","DB2390ConnectionCustomizer");
                else
                    DevToolsNode.modifyAttrValue("IDResolverCustomizerFile","OracleConnectionCustomizer");
            }
        }

		return node;
	}

// Sets the properties from the existing node, or default values if none was found, then sets the GUI fields.

	public void SetData() {
		// Loads properties from this DB node, or defaults when there is none, prefills credentials
		// in the wizard, builds DBConfigProperties on the command line, copies the result into
		// newProperties and fills the fields; it marks the component initialised at the end.
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Get the current properties
		originalProperties.setServerConnection(cmLoader);

		// Find the node for this item
		CMTreeNode DBNode = null;

		// Find it as long as there is an identity
		if (TAG_NAME != null && DISPLAY_VALUE != null)
			DBNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
		else
			DBNode = null;

		// Set the parameters from the node.  If node is null (when called from wizard), use default values
		if (DBNode == null)
			setParameters();

		else
			setParameters(DBNode);

	    // if in the wizard, store the current DBA and DB user names and passwords
	    if (bWizard && !getInit()) {
            // Runs once per wizard component, before init is set: stored credentials for the
            // database admin and user roles are fetched and encrypted, and empty results leave "".
            String  DBAname     = "";
            String  DBApwd      = "";
            String  DBuser      = "";
            String  DBUpwd      ="";

            CMTreeNode InstanceNode = instanceTree.findSubTree("Instance");
            String instanceName = (String)InstanceNode.getAttrs().get("InstanceName");

            // Only the first entry of each returned list is used, as a name and password pair.
            Vector DBA_Pwd = cmLoader.getUserPassword(instanceName, ConfigManagerString.get("role_DBAdmin"));

            if (DBA_Pwd.size() > 0) {
                String dbapwd[] = (String[])DBA_Pwd.elementAt(0);
                DBAname = dbapwd[0];
                DBApwd = CMUtil.encrypt(dbapwd[1]);
            }

            Vector DBU_Pwd = cmLoader.getUserPassword(instanceName, ConfigManagerString.get("role_DBuser"));

            if (DBU_Pwd.size() > 0) {
                String dbupwd[] = (String[]) DBU_Pwd.elementAt(0);
                DBuser = dbupwd[0];
                DBUpwd = CMUtil.encrypt(dbupwd[1]);
            }

            boolean bIsDB2 = false;

            DBConfigProperties dbConfigProps=((DatabaseProperties)newProperties).getDbConfigProps();
            String databaseType = "";
            // The type comes from DBConfigProperties when a new database is created outside
            // OS/400, and from the original properties otherwise.
            if (!CMUtil.isOS400() && (dbConfigProps != null) && (dbConfigProps.getDBCreate())) {
                bIsDB2 = dbConfigProps.getDBType().equalsIgnoreCase("DB2");
                databaseType = dbConfigProps.getDBType();
            }
            else {
                bIsDB2 = ((DatabaseProperties)originalProperties).getDBType().equalsIgnoreCase("DB2");
                databaseType = ((DatabaseProperties)originalProperties).getDBType();
            }

            // Both DB2 types receive the user, both passwords and empty home directories, and the
            // DBA name except on Unix; Oracle receives the user and, except on Unix, the DBA name,
            // but no passwords.
            if (bIsDB2){
                ((DatabaseProperties)originalProperties).setDBType("DB2");
                ((DatabaseProperties)originalProperties).setDBUserName(DBuser);
                if (!CMUtil.isOSUnix()) {
                    ((DatabaseProperties)originalProperties).setDBAName(DBAname);
                }
                ((DatabaseProperties)originalProperties).setDBAPwd(DBApwd);
                ((DatabaseProperties)originalProperties).setDBUserPwd(DBUpwd);
                ((DatabaseProperties)originalProperties).setDBAHomeDir("");
                ((DatabaseProperties)originalProperties).setDBUserHomeDir("");
            }
            else if (databaseType.equalsIgnoreCase("DB2/390")){
                ((DatabaseProperties)originalProperties).setDBType("DB2/390");
                ((DatabaseProperties)originalProperties).setDBUserName(DBuser);
                if (!CMUtil.isOSUnix()) {
                    ((DatabaseProperties)originalProperties).setDBAName(DBAname);
                }
                ((DatabaseProperties)originalProperties).setDBAPwd(DBApwd);
                ((DatabaseProperties)originalProperties).setDBUserPwd(DBUpwd);
                ((DatabaseProperties)originalProperties).setDBAHomeDir("");
                ((DatabaseProperties)originalProperties).setDBUserHomeDir("");
            }
            else{
                ((DatabaseProperties)originalProperties).setDBType("Oracle");
                ((DatabaseProperties)originalProperties).setDBUserName(DBuser);
                if (!CMUtil.isOSUnix()) {
                    ((DatabaseProperties)originalProperties).setDBAName(DBAname);
                }
            }

            // On OS/400 the wizard starts with an empty database name.
            if (CMUtil.isOS400()) {
                ((DatabaseProperties)originalProperties).setDBName("");
            }
	    }

        // register dbConfigProps in the original properties when running the wizard GUI
        if (bWizard && !bCmdLine && !CMUtil.isOS400() &&
            (this.dbConfigProps != null))
            ((DatabaseProperties)originalProperties).setDbConfigProps(this.dbConfigProps);

       	if (bCmdLine) {

            // The command line needs an existing DB node, since its attributes are read here to
            // build a fresh DBConfigProperties.
            this.dbConfigProps = new DBConfigProperties();
            String strDBHost=DBNode.getAttrValue("DBHost");
            String strDBPort = ((DatabaseProperties)originalProperties).getDBServerPort();
            String  strOraDefaultDataFile = "";
            if(((DatabaseProperties)originalProperties).getDBType().equalsIgnoreCase("Oracle")){
                // The Oracle data file attribute is moved out of the node into DBConfigProperties;
                // when absent the default is wcs.dbf under the Oracle path, in a "database"
                // directory off Unix and "dbs" on Unix.
                strOraDefaultDataFile = DBNode.getAttrValue("OracleDataFile");
                DBNode.removeAttr("OracleDataFile");

                if (strOraDefaultDataFile == null) {
                    String strOraclePath = "";
                    try {
                        strOraclePath = cmLoader.getServerObj().getOraclePath();
                    }
                    catch(RemoteException re) {
                        re.printStackTrace();
                    }
                    if (!CMUtil.isOSUnix())
                        strOraDefaultDataFile = strOraclePath + CMUtil.getFileSeparator() + "database" + CMUtil.getFileSeparator() + "wcs.dbf";
                    else
                        strOraDefaultDataFile = strOraclePath + CMUtil.getFileSeparator() + "dbs" + CMUtil.getFileSeparator() + "wcs.dbf";
                }
            }

            // A blank host falls back to the server's host name and a blank port to 1521.
            if (strDBHost.trim().length()==0) {
                try {
                    strDBHost=cmLoader.getServerObj().getHostName();
                } catch(RemoteException re) {
                    re.printStackTrace();
                }
            }

            if (strDBPort.trim().length()==0)
                strDBPort = "1521";

            this.dbConfigProps.setStrOraDatafilePath(strOraDefaultDataFile);
            this.dbConfigProps.setDBType(((DatabaseProperties)originalProperties).getDBType());
            this.dbConfigProps.setDBName(((DatabaseProperties)originalProperties).getDBName());
            this.dbConfigProps.setDBServiceName(((DatabaseProperties)originalProperties).getDBServiceName());
			this.dbConfigProps.setDBServerName(strDBHost);
			this.dbConfigProps.setDBServerPort(strDBPort);
			this.dbConfigProps.setDBAName(((DatabaseProperties)originalProperties).getDBAName());
			this.dbConfigProps.setDBAPwd(((DatabaseProperties)originalProperties).getDBAPwd());
			this.dbConfigProps.setDBAHomeDir(((DatabaseProperties)originalProperties).getDBAHomeDir());
			this.dbConfigProps.setDBRemote(((DatabaseProperties)originalProperties).getDBRemote());
			this.dbConfigProps.setDBNodeName(((DatabaseProperties)originalProperties).getDBNodeName());
			this.dbConfigProps.setDBLocationName(((DatabaseProperties)originalProperties).getDBLocationName());
			this.dbConfigProps.setDBSchemaOwner(((DatabaseProperties)originalProperties).getDBSchemaOwner());
			this.dbConfigProps.setDBNamePrefix(((DatabaseProperties)originalProperties).getDBNamePrefix());
         	((DatabaseProperties)originalProperties).setDbConfigProps(this.dbConfigProps);
            ((DatabaseProperties)originalProperties).setDBServerName(strDBHost);
         }

		//Set the current properties as the new properties
		newProperties = new DatabaseProperties((DatabaseProperties)originalProperties, cmLoader);

// If set not for command line, set the fields for the component.
       	if (!bCmdLine)
			setFields();

		// decrypt the database user password on the AS/400 command line
		if (bCmdLine && CMUtil.isOS400()) {
            // On the OS/400 command line the user password is decrypted through the server object.
            try {
                ((DatabaseProperties)newProperties).setDBUserPwd(cmLoader.getServerObj().decrypt(((DatabaseProperties)newProperties).getDBUserPwd()));
            }
            catch(RemoteException re) {
                re.printStackTrace();
            }
        }

		// Marks the component initialised, so the finish loop in actionPerformed and the
		// credential block above skip it next time.
		setInit(true);
    }

    /**
     * Marks DB2 as the only selected type; the other three setters do the same for their own type.
     */
    public void setDB2Active() {
        bDB2Selected = true;
        bDB2_390Selected = false;
        bOracleSelected = false;
        bSQLSelected = false;
    }

    public void setDB2_390Active() {
        bDB2Selected = false;
        bDB2_390Selected = true;
        bOracleSelected = false;
        bSQLSelected = false;
    }

// setDBActive sets all other active Database nodes to inactive and, if this database is active, configures
// WebSphere for it. Returns true if a previously active database had a different type.

    private boolean setDBActive() {
        // Marks every other active DB node inactive when this database is active, then configures
        // the Websphere component for it. Returns true if one of those nodes had a different type;
        // the apply path ignores the result.
        methodID = "setDBActive";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        DatabaseProperties newProperties = (DatabaseProperties)this.newProperties;

        // Set the database that is currently active to not active
        // Only need to do this if this database is being set to active
        boolean bRetVal = false;

        if (newProperties.getDBActive()) {
            CMTreeNode databaseNode = instanceTree.findSubTree("Database");
            for (Enumeration e = databaseNode.children(); e.hasMoreElements(); ) {
                CMTreeNode curNode = (CMTreeNode)e.nextElement();
		// Nodes with this database's name are skipped so its own flag is never cleared; unlike
		// run(), all active siblings are cleared, not only the first.
		if (curNode.getDisplayValue().equals(newProperties.getDBName()))
                    continue;

                Hashtable attributes = curNode.getAttrs();

                if (((String)attributes.get("active")).equals("true")) {
                    if (!newProperties.getDBType().equals((String)attributes.get("DBMSName")))
                        bRetVal = true;

                    attributes.put("active", "false");
                }

                curNode.setAttrs(attributes);
            }
        }

        if (newProperties.getDBActive()) {
            //Create a WebSphere object
            Websphere was = new Websphere();
            // The Websphere component gets the static RMI connection settings and this instance's
            // tree, name and host, and runs its "DB" section.
            was.setConnectionProperties(CMRMIConnection.nPort, CMRMIConnection.strProtocol, CMRMIConnection.strHost);
            was.setComponentName("Websphere");
            was.setInstTree(instanceTree);
	        was.setInstName(instanceName);
	        was.setServerHostName(strHost);
            was.setWASSectionName("DB");
            was.ConfigureComponent();
        }

        return bRetVal;
    }

    public void setFields() {
        // Fills each numbered GUI component from newProperties. Loop index i matches key i+1, so
        // i==5 is the name field (key 6), i==20 the server (21), i==21 the port (22) and i==19 the
        // remote check box (20). Fields fixed by a planned database creation are collected and
        // disabled in the wizard.
        methodID = "setFields";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Loop through all the components and set the fields
        Hashtable curAttributes = newProperties.getProperties();

        // Used to disable database creation specific fields
        Vector vFieldsToDisable = new Vector();

        for (int i=0; i<ht_GenGUIComps.size(); i++) {
            // Get the component to store the field in
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
            JComponent comp = cmgui.getSwingComponent();
            cmgui.getLabel();
            //CMTextField
            if (comp instanceof CMNumericTextField){
                // An empty or missing port value leaves the numeric field as it is.
                String strValue = (String)curAttributes.get(new Integer(i+1));
                if (strValue != null && strValue.length() > 0)
                    ((CMNumericTextField)comp).setText(strValue);

                if (!CMUtil.isOS400()&& (i==21) && (((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate())) {
                    ((CMTextField)comp).setEnabled(false);
                    vFieldsToDisable.add(comp);
                }
            }
            else if (comp instanceof CMTextField) {
                String strValue = (String)curAttributes.get(new Integer(i+1));
                ((CMTextField)comp).setText(strValue);

                // update the service name as the database name is typed
                if (i == 5) {
                    ((CMTextField)comp).getDocument().addDocumentListener(this);
                    // The name field gets a document listener that mirrors typing into the service
                    // name, and DBConfigProperties' name wins when it is non-blank.
                    String strDBName=((DatabaseProperties)newProperties).getDbConfigProps().getDBName();
                    if (strDBName.length()>0)
                        ((CMTextField)comp).setText(strDBName);
                }

                if (i == 20) {
                    String strServerName=((DatabaseProperties)newProperties).getDbConfigProps().getDBServerName();
                    if (strServerName.length()>0)
                        ((CMTextField)comp).setText(strServerName);
                }

                // Name, service name and server cannot be edited while a new database is being
                // created outside OS/400.
                if (!CMUtil.isOS400()&& ((i==5)||(i==6)||(i==20)) && (((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate())) {
                    ((CMTextField)comp).setEnabled(false);
                    vFieldsToDisable.add(comp);
                }
            }
            // JPasswordField
            else if (comp instanceof JPasswordField) {
                // On OS/400 the confirmation field (i==16) is skipped here because the password
                // (i==15) also fills the next field with the same value.
                if (!CMUtil.isOS400() || (i!=16)) {
                    String strValue = (String)curAttributes.get(new Integer(i+1));
                    ((JPasswordField)comp).setText(strValue);
                    if (CMUtil.isOS400() && (i==15)) {
                        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+2));
                        comp = cmgui.getSwingComponent();
                        ((JPasswordField)comp).setText(strValue);
                    }
                }
            }
            //CMCheckBox
            else if (comp instanceof CMCheckBox){
                // The check box gets this component as listener; the remote box (i==19) then takes
                // its state from DBConfigProperties and is locked when creating.
                Boolean boolValue=(Boolean)curAttributes.get(new Integer(i+1));
                ((CMCheckBox)comp).setSelected(boolValue);
                ((CMCheckBox)comp).addActionListener(this);

                if (!CMUtil.isOS400()&& (i==19)) {
                    if (((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate()) {
                        ((CMCheckBox)comp).setEnabled(false);
                        vFieldsToDisable.add(comp);
                    }
                    boolean bRemote = ((DatabaseProperties)newProperties).getDbConfigProps().getDBRemote();
                    ((CMCheckBox)comp).setSelected(bRemote);
                }
            }
            // CMComboBox
            else if (comp instanceof CMComboBox) {
                String strValue = (String)curAttributes.get(new Integer(i+1));
                /* Lists the RDB names */
                if (CMUtil.isOS400() && (i==14)) {
			        // In the OS/400 wizard the RDB combo lists the server's RDB names with the
			        // first selected, or becomes editable when the server returns neither a list
			        // nor a local name; outside the wizard it holds only the stored value.
			        if (bWizard) {
				        vRDBList=new Vector();
				        strLocalRDB = "";
                        try{
                            strLocalRDB = cmLoader.getServerObj().getLocalRDBName();
                            vRDBList    = cmLoader.getServerObj().get400RDBList();
                        }
                        catch(RemoteException rme){
                            out("_EXCEPTION", classID, methodID, null, rme);
                        }

                        if (vRDBList.size()==0 && strLocalRDB.length()==0)
                            ((CMComboBox)comp).setEditable(true);
                        else {
                            ((CMComboBox)comp).removeAllItems();
                            ((CMComboBox)comp).setMaximumRowCount(vRDBList.size());
                            for (int j=0; j<vRDBList.size(); j++)
                                ((CMComboBox)comp).insertItemAt((String)vRDBList.get(j),j);
                            ((CMComboBox)comp).setSelectedIndex(0);
                        }
			        }
			        else {
				        ((CMComboBox)comp).removeAllItems();
				        ((CMComboBox)comp).addItem((String)curAttributes.get(new Integer(i+1)));
			        }
                    ((CMComboBox)comp).addActionListener(this);
                }

                // The type combo is fixed when creating a database outside OS/400: index 0 for
                // DB2, 1 for Oracle, 2 for anything else.
                if (!CMUtil.isOS400() && i!=14) {
			        if (((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate()) {

				        if (((DatabaseProperties)newProperties).getDBType().equals("DB2"))
					        ((CMComboBox)comp).setSelectedIndex(0);
				        else if (((DatabaseProperties)newProperties).getDBType().equals("Oracle"))
					        ((CMComboBox)comp).setSelectedIndex(1);
				        else // db2/390
					        ((CMComboBox)comp).setSelectedIndex(2);

				        ((CMComboBox)comp).setEnabled(false);
                        vFieldsToDisable.add(comp);
                    }
                }
		        else {
                    try{
			            //selection of default datasource - remember to set DBType
			            if (bWizard && (i!=14)) {
                            // On the first wizard display the default type is the first installed
                            // product, DB2 before Oracle, falling back to index 0; later displays
                            // restore the selected type.
                            if (bFirstTime) {
				                if (cmLoader.getServerObj().isDB2Installed()) {
					                ((CMComboBox)comp).setSelectedIndex(0);
					                setDB2Active();
				                }
				                else if (cmLoader.getServerObj().isOracleInstalled()) {
					                ((CMComboBox)comp).setSelectedIndex(1);
					                setOracleActive();
				                }
				                else
					                ((CMComboBox)comp).setSelectedIndex(0);
			                }
			                else {
				                if (getDB2Active())
					                ((CMComboBox)comp).setSelectedIndex(0);
				                else if (getOracleActive())
					                ((CMComboBox)comp).setSelectedIndex(1);
				                else
					                ((CMComboBox)comp).setSelectedIndex(0);
			                }

			                // The type shown is written back into newProperties so the wizard
			                // starts with a consistent type.
			                if (((CMComboBox)comp).getItemCount() > 0) {
				                String selectedItem = (String) ((CMComboBox)comp).getSelectedItem();
				                ((DatabaseProperties)newProperties).setDBType(selectedItem);
			                }
			            }
			            else {
				            ((CMComboBox)comp).setSelectedItem(strValue);
			            }
                    }
                    catch(RemoteException re){
                        re.printStackTrace();
                    }
		        }

                ((CMComboBox)comp).addActionListener(this);
            }
            //CMRadioButton
            else if (comp instanceof CMRadioButton && i==0) {
                //when creating the database, disable the create options
                boolean isDbCreate = ((DatabaseProperties)newProperties).getDbConfigProps().getDBCreate();
                // Radio buttons 1 and 2 work as a pair: creating a database selects the first and
                // locks both; otherwise the first takes its stored value and the second its
                // opposite.
                if(isDbCreate) {
                    ((CMRadioButton)comp).setSelected(true);
                    ((CMRadioButton)comp).setEnabled(false);
                    vFieldsToDisable.add(comp);

                    cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+2));
                    comp = cmgui.getSwingComponent();
                    ((CMRadioButton)comp).setSelected(false);
                    ((CMRadioButton)comp).setEnabled(false);
                    vFieldsToDisable.add(comp);
                }
                else { //default
                    Boolean boolValue=(Boolean)curAttributes.get(new Integer(i+1));
                    ((CMRadioButton)comp).setSelected(boolValue);
                    ((CMRadioButton)comp).setActionCommand(((CMRadioButton)comp).getText());
                    ((CMRadioButton)comp).addActionListener(this);

                    cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+2));
                    comp = cmgui.getSwingComponent();
                    ((CMRadioButton)comp).setSelected(!boolValue);
                    ((CMRadioButton)comp).addActionListener(this);
                }
            }
         }

        // Call component's method
        super.setFields();

        // Disable only during the wizard
        if (bWizard) {
            // The collected fields are disabled again after super.setFields, in the wizard only.
            Enumeration e = vFieldsToDisable.elements();
            while (e.hasMoreElements())
                ((JComponent)e.nextElement()).setEnabled(false);
        }

        if (CMUtil.isOS400()) {
            // Outside the wizard, OS/400 locks the RDB name (component 15) and its label.
            if (!bWizard) {
                CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(15));
                JComponent comp = cmgui.getSwingComponent();
                JComponent label = cmgui.getLabel();
                label.setEnabled(false);
                comp.setEnabled(false);
            }

            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(16));
            JComponent comp = cmgui.getSwingComponent();
            char cPswd[] = ((JPasswordField)comp).getPassword();

            if (cPswd != null) {
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(16));
                comp = cmgui.getSwingComponent();
                ((JPasswordField)comp).setText(String.valueOf(cPswd));
            }
        }

        // The first call clears the flag, so later displays restore the stored type instead of
        // checking installed products.
        if (bFirstTime)
           bFirstTime = false;
    }

    public JPanel SetGeneralPanel() {
        methodID = "SetGeneralPanel";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

         // Radio buttons 1 and 2 are put into one ButtonGroup, so selecting either deselects the
         // other.
         JPanel tmpPanel = super.SetGeneralPanel();

      // Put the first two radio buttons into one ButtonGroup so that
      // pressing one of them releases the other.
      ButtonGroup bgCreateDB = new ButtonGroup();

      CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
      CMRadioButton comp = (CMRadioButton)cmgui.getSwingComponent();
      bgCreateDB.add(comp);

      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
      comp = (CMRadioButton)cmgui.getSwingComponent();
      bgCreateDB.add(comp);

      return tmpPanel;
    }
//set instance default language
	public void setInstAttributes(String ListedLang) {
		//Find the instance node, defaultlang is in <Instance>
		CMTreeNode instanceNode = instanceTree.findSubTree("Instance");

		// Overwrites only the DefaultLang attribute of the Instance node and writes the table
		// back.
		Hashtable instAttributes = instanceNode.getAttrs();

		//Set default values
		instAttributes.put("DefaultLang", ListedLang);

		instanceNode.setAttrs(instAttributes);
	}

    /**
     * The tag is always "DB", which is what SetData and addNode use to find this node by name.
     */
    public void setItemName(String name){
        super.setItemName(name);

          // Set the appropriate variables
        TAG_NAME="DB";
        // databaseName is what SetAdvancedPanel passes to the NLV component.
        databaseName = name;
    }

    public void setOracleActive() {
        bDB2Selected = false;
        bDB2_390Selected = false;
        bOracleSelected = true;
        bSQLSelected = false;
    }

    /**
     * An index of -1 only sets the bar; any other index also starts the client's timer, with step
     * 1 on Windows and 10 elsewhere, up to nMaxValue.
     */
    private void setProgressBar(int compIndex, int nIndex, int nMaxValue) {
        methodID="setProgressBar";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Get the client's rmi server object
        try {
            CMServer server=cmLoader.getServerObj();
            ClientUpdate treeUpdate = server.getClient();

            // If the progress bar should be in an indeterminant state
            if (nIndex == -1)
                treeUpdate.setProgressBar(nIndex);
            // Set the progress bar normally
            else {
                treeUpdate.setProgressBar(nIndex);
                if(CMUtil.isOSWin32())
                    treeUpdate.setTimer(1,nMaxValue);
                else
                    treeUpdate.setTimer(10,nMaxValue);
            }
        }
        catch(RemoteException re) {
            re.printStackTrace();
        }
    }

    public void setSQLActive()
    {
        bDB2Selected = false;
        bDB2_390Selected = false;
        bOracleSelected = false;
        bSQLSelected = true;
    }

    /**
     * A second call while thread_Database is still set does nothing.
     */
    public void start() {
        // Run the thread only if one isn't already running.
        if (thread_Database == null) {
            thread_Database = new Thread(this);
            thread_Database.start();
        }
    }

    // Update the service name according to the database name being typed (Oracle only)

    private void updateServiceName() {
        // Only an Oracle selection copies the name field (6) into the service name field (7);
        // typing "SHOP" sets the service name to "SHOP".
        CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
        JComponent comp = cmgui.getSwingComponent();
        String strType= (String) ((CMComboBox)comp).getSelectedItem();

        if (strType.equalsIgnoreCase("Oracle")) {
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
            comp = cmgui.getSwingComponent();
            String strDBName = ((CMTextField)comp).getText();

            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(7));
            comp = cmgui.getSwingComponent();
            ((CMTextField)comp).setText(strDBName);
            }
    }


    /**
     * Insertions and removals in the name field both refresh the service name.
     */
    public void insertUpdate(DocumentEvent e) {
        updateServiceName();
    }

    public void removeUpdate(DocumentEvent e) {
        updateServiceName();
    }

    /**
     * Attribute changes do not alter the text, so they are ignored.
     */
    public void changedUpdate(DocumentEvent e) {
    }

    public void setDBConfigProperties(DBConfigProperties dbProps) {
        this.dbConfigProps = dbProps;
        // The properties are also attached to newProperties once it exists, so checks made before
        // SetData see them too.
        if (newProperties != null)
            ((DatabaseProperties)newProperties).setDbConfigProps(dbProps);
    }

	// update the ANT properties file with the database properties (wizard only)
    public boolean updateANTproperties() {

		// Only the wizard writes the ANT properties file; outside it the method returns true
		// without writing anything.
		Vector props = ((DatabaseProperties)newProperties).getPropertiesInVector();
    	if (this.bWizard) {
			try{
                cmLoader.getServerObj().updateANTPropertiesFile(props, instanceName);
            }
            catch(RemoteException re){
                re.printStackTrace();
                // A failed remote update is printed and reported as false, which createInstTree
                // counts as a failure.
                return false;
            }
    	}
    	return true;
    }
}
