/*
 * Runs the configuration of a payments database through a Swing wizard and a property page. The
 * fields are stored in ht_GenGUIComps under integer keys and are copied into a
 * PMDatabaseProperties object. That object is validated, written back into the instance tree, and
 * used to build a DBMS class chosen per platform, which creates the database. On Finish, the code
 * checks the wizard, fills the subcomponents, rebuilds the tree and starts a background thread
 * that calls configureComponents. The "apply" command instead validates with checkProperties and
 * sends the change to the server object. Static flags hold the chosen DBMS, the per-type
 * first-time state, the remote flag and a cached encrypted password, and every instance shares
 * them across calls.
 */
package com.ibm.commerce.config.components;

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
 * Top-level database component. As an ActionListener it reacts to the buttons, combo boxes and
 * check boxes that setFields registers. As a Runnable it carries out the Finish work on
 * thread_Database. As a DocumentListener it copies the database name into the service name while
 * Oracle is selected.
 */
public class PMDatabase extends CMTopLevelComponent implements Runnable, Serializable, DocumentListener
{
	public static final String COPYRIGHT =
		"(c) Copyright Example Vendor 1996,2006";

    /**
     * Passed with methodID to every out() trace call so that each trace line names this class.
     */
    private String classID = "com.ibm.commerce.config.components.PMDatabase";
    /**
     * Each traced method assigns this before its first out() call, so it holds the name of the
     * method entered most recently on any thread.
     */
    private String methodID;

    /**
     * Transient, so it is not serialized when the component is sent to the server. start() creates
     * a thread only while this is null, and the failure paths in configureComponents and run set
     * it back to null so Finish can start a new one.
     */
    private transient Thread thread_Database = null;

    /**
     * The four selection flags are static and shared by all instances. setDB2Active,
     * setDB2_390Active, setOracleActive and setSQLActive each set exactly one of them to true.
     */
    private static boolean bDB2Selected = false;
    private static boolean bDB2_390Selected = false;
    private static boolean bOracleSelected = false;
    private static boolean bSQLSelected = false;
    /**
     * Stays true until the first setFields pass ends. During that pass the wizard picks the
     * default DBMS from what the server reports as installed, instead of from the selection flags.
     */
    private static boolean bFirstTime = true;
    /**
     * Per-type first-time flags used by the combo handler in actionPerformed. The port field is
     * rewritten only when the newly chosen type's flag is true, and each switch sets that flag
     * false and the other two true.
     */
    private static boolean bFirstTimeOracle = true;
    private static boolean bFirstTimeDB2 = true;
    private static boolean bFirstTimeDB2_390 = true;
    /**
     * Encrypted form of the Oracle user password from the last checkProperties run. When the
     * password field later holds exactly this text, it is treated as encrypted and is decrypted
     * before use.
     */
    private static String strOriginalEncryptedDBUserPassword = null;
    /**
     * Set from the check box on OS/400. It chooses the JDBC driver combo index in actionPerformed
     * and the default WAS driver class in SetData.
     */
    private static boolean bRemoteDB = false;
    private static final String EMPTY_STRING = "";
    /**
     * Loaded lazily by getUniqueResourceHandler and then reused by executeSQL for its log text.
     */
    private static ResourceBundle resSchemaResourceBundle = null;
    /**
     * Component keys of the OS/400 password and confirmation fields. They replace keys 9 and 10 on
     * that platform.
     */
    private static final int PARAM_NUM_DB_400USER_PWD = 21;
    private static final int PARAM_NUM_DB_400USER_PWD_CFM = 22;
    /**
     * Passed as the maximum value to setProgressBar for each component step.
     */
    private static final int PERCENT_100 = 100;
    /**
     * Built in SetData in command-line mode or supplied through setPMDBConfigProperties. SetData
     * copies it into originalProperties in wizard GUI mode when it is non-null.
     */
    private PMDBConfigProperties dbConfigProps;

    /**
     * Class objects for the reflective DBMS constructor lookup. ConfigureComponent loads them on
     * first use and reuses them after that.
     */
    static Class propertiesClass, rmiConnectionClass;

	/**
	 * Both properties objects start empty. SetData later fills originalProperties and replaces
	 * newProperties with a copy of it.
	 */
	public PMDatabase()
    {
	/*
		 If not specified in the XML file, the original and new properties objects
		 have to be created here or calls into those objects fail later.
		 For example, originalProperties.setServerConnection(cmLoader);
		 would throw a NullPointerException.
	*/
		originalProperties = new PMDatabaseProperties();
		newProperties = new PMDatabaseProperties();
	}

	/**
		 * This method listens for any action and calls the correct method to process it
	     * 
	*/
	public void actionPerformed(ActionEvent e)
    {
        // Records the method name for the entry trace on the next line.
        methodID = "actionPerformed";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

		writeLog(componentName + " actionPerformed()", 8);
		// "apply" comes from the property page; the later branches serve the wizard and field
		// changes.
		if ("apply".equals(e.getActionCommand()))
		{
            // checkProperties shows its own error dialog. On failure nothing is written to the
            // tree or sent to the server.
            if (this.checkProperties())
			{
                // changeNode must run first so that the tree holds the edited values before the
                // PMInstance attributes are read.
                changeNode();  //update the hashtable
				//send the data to the server
                CMTreeNode instNode = instanceTree.findSubTree("PMInstance");
                // Instance name, password and workspace path are read from the PMInstance node and
                // passed to the server update.
                String instName = instNode.getAttrValue("InstanceName");
                String instPwd = instNode.getAttrValue("InstancePassword");
                String strWorkspacePath = instNode.getAttrValue("WorkspacePath");

                String dbUserID= ((PMDatabaseProperties) newProperties).getDBUserName();
                // The user password is held encrypted in newProperties and is decrypted only as
                // the argument of updatePMDatabase.
                String dbUserPwd = ((PMDatabaseProperties)newProperties).getDBUserPwd();

                try
                {
                    CMServer server = cmLoader.getServerObj();
                    // repaint GUI tree with new modifications
                    ClientUpdate treeUpdate = server.getClient();
                    // With no client registered the tree repaint is skipped, but the database
                    // update on the server still runs.
                    if (treeUpdate != null)
                    {
                        treeUpdate.updateTree(instanceTree, 0);
                    }
                    // The studio flag comes from the server and is passed to updatePMDatabase as
                    // its first argument.
                    bStudio = server.isStudio();
                    // update the payments tree with new modifications
                    server.updatePMDatabase(bStudio,instName, instPwd,cmLoader,strWorkspacePath,dbUserID,CMUtil.decrypt(dbUserPwd));
                }
                catch (RemoteException re)
                {
                    // When the remote update throws, the error is shown instead of the success dialog.
                    re.printStackTrace();
                    CMDialog failDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), EMPTY_STRING, bCmdLine, cmLoader);
                    failDialog.addMessage(re.getMessage(), CMDialog.ERROR);
                    failDialog.showMessages();
                    return;
                }
                // finally write a success message
                CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), EMPTY_STRING, bCmdLine, cmLoader);
                // Traced before the success dialog, which is reached only when the remote calls
                // did not throw.
                out("SUCC_DBMODIFIED", classID, methodID);
                errDialog.addMessage(ConfigManagerString.get(
                  "succ_DBModified"), CMDialog.INFO);
                errDialog.showMessages();
            }
        }
        else if ((e.getSource() instanceof CMButton) && (((CMButton)e.getSource()).getText().equalsIgnoreCase(ConfigManagerString.get("lbl_finish"))))
        {
            // The Finish button is recognized by comparing its text, ignoring case, with the
            // localized "lbl_finish" string rather than by an action command.
            if (this.checkWizardProperties())
            {
                setItemName(getItemName());
                // update UI
                buttBack.setEnabled(false);
                buttNext.setEnabled(false);
                buttFinish.setEnabled(false);
                buttCancel.setEnabled(false);
                buttHelp.setEnabled(false);
                finishedButtPressed = true;

                // display GUI from components
                for (int counter = 0 ; counter < numComponents ; counter++)
                {
                    // Components that are already initialized, or named Cache or Database, are
                    // skipped. Every other component builds its panel and loads its data so that
                    // changeNode and createInstTree see its values.
                    if (arrayComponent[counter].getInit() ||
                        arrayComponent[counter].getComponentName().equals("Cache") ||
                        arrayComponent[counter].getComponentName().equals("Database"))
                    {
                        continue;
                    }
                    else
                    {
                        arrayComponent[counter].SetGeneralPanel();
                        arrayComponent[counter].SetData();
                    }
                }

                // Writes this component's values into the tree after the subcomponents have been
                // filled.
                changeNode();

                // createInstTree
                // this method will update the instance tree when "Finish" button is pressed
                createInstTree();

                // configure components
                start();
            }

			// Runs whether or not validation passed. It casts the component at index 1 to
			// PMDBConfig, so that slot must hold one outside OS/400.
			if (!CMUtil.isOS400())
				((PMDBConfig)arrayComponent[1]).resetDatabaseSelection();
        }
		else if (!bWizard && "help".equals(e.getActionCommand()))
		{
			// Help on the property page is passed on only when the General tab is selected; on any
			// other tab the event is ignored.
			String strTitle = CompTabPane.getTitleAt(CompTabPane.getSelectedIndex());
			if (strTitle.equals(ConfigManagerString.get("lbl_General")))
			{
				super.actionPerformed(e);
			}
		}
        // for the DB2DataSourceType combo box
        else if (e.getSource() instanceof CMComboBox)
        {
            // The selected text is compared, ignoring case, with localized choice strings, and the
            // matching type becomes the active static selection.
            String strType = (String)((CMComboBox)e.getSource()).getSelectedItem();
            if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2")))
                this.setDB2Active();
            else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle")))
                this.setOracleActive();
            else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2_390")))
				this.setDB2_390Active();

            // Port defaults are managed only outside OS/400.
            if (!CMUtil.isOS400())
            {
	            // Example: switching from DB2 to Oracle while bFirstTimeOracle is true writes
	            // "1521" into the port field (key 19) and clears that flag. Switching back to DB2
	            // empties the field and sets bFirstTimeOracle true again, so the next switch to
	            // Oracle writes "1521" again.
	            if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_Oracle")) && this.bFirstTimeOracle)
	            {
					this.bFirstTimeOracle = false;
					this.bFirstTimeDB2 = true;
					this.bFirstTimeDB2_390 = true;

	                // Key 19 is the port field that checkProperties validates for Oracle.
	                CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(19));
	                JComponent comp = cmgui.getSwingComponent();
					((CMTextField)comp).setText("1521");
	            }
	            else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2")) && this.bFirstTimeDB2)
	            {
					this.bFirstTimeDB2 = false;
					this.bFirstTimeOracle = true;
					this.bFirstTimeDB2_390 = true;

	                CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(19));
	                JComponent comp = cmgui.getSwingComponent();
					((CMTextField)comp).setText(this.EMPTY_STRING);
				}
	            else if (strType.equalsIgnoreCase(ConfigManagerString.get("DB_chce_DB2_390")) && this.bFirstTimeDB2_390)
	            {
					this.bFirstTimeDB2_390 = false;
					this.bFirstTimeOracle = true;
					this.bFirstTimeDB2 = true;

	                CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(19));
	                JComponent comp = cmgui.getSwingComponent();
					((CMTextField)comp).setText(this.EMPTY_STRING);
				}
            }

            // The superclass still receives the combo event after the local handling.
            super.actionPerformed(e);
        }
		else if (e.getSource() instanceof CMCheckBox)
		{
			// On OS/400 any check box event sets the remote flag. The driver combo (key 14) is
			// then set to index 0 when remote and index 1 when local, which GetCurrentProperties
			// maps to the two WAS driver classes.
			if (CMUtil.isOS400())
			{
				this.bRemoteDB = ((CMCheckBox)e.getSource()).isSelected();
				CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(14));
				JComponent comp = cmgui.getSwingComponent();
				if (this.bRemoteDB)
					((CMComboBox)comp).setSelectedIndex(0);
				else
					((CMComboBox)comp).setSelectedIndex(1);
			}

			super.actionPerformed(e);
		}
        else
		{
			super.actionPerformed(e);
		}
	}

    /**
	  * This method verifies the data for the general property page when the user clicks on the apply button
      * 
      * @return boolean  True is returned if the data is valid otherwise a 
      *                  false is returned and a warning dialog is displayed.
      * 
      */
    public boolean checkProperties()
    {
        methodID = "checkProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // bRet starts true and each failing check clears it ("&= false" has the same effect as "=
        // false"). Every check runs even after a failure, so the dialog collects all messages
        // before it is shown.
        boolean bRet = true;
        CMDialog errorDialog = null;
        // The parent frame depends on context: the wizard's general panel, or the tab pane of the
        // property page.
        if (bWizard)
            errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), EMPTY_STRING, bCmdLine);
        else
            errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), EMPTY_STRING, bCmdLine);
        //DB name textfield verification
        CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
        JComponent comp = cmgui.getSwingComponent();
        // The DBMS type from combo key 6 is compared below with the literals "DB2", "DB2/390" and
        // "Oracle".
        String nDBtype  = (String)((CMComboBox)comp).getSelectedItem();

        // The database name is in key 4, or in key 16 on OS/400.
        int nIndex = 4;
        if (CMUtil.isOS400())
            nIndex = 16;
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(nIndex));
        comp = cmgui.getSwingComponent();
        String strDBName = ((CMTextField)comp).getText();

        // The check box in key 15 decides whether a remote database is used for the name and user
        // checks.
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(15));
        comp = cmgui.getSwingComponent();
        boolean bUseRemoteDB = false;

        if (((CMCheckBox)comp).isSelected())
            bUseRemoteDB = true;

        // An empty name is an error everywhere except a local OS/400 database. That case passes
        // because setAttributes later fills DBName from the server's local RDB name.
        if( strDBName.length() == 0 )
        {
            if (CMUtil.isOS400())
            {
                if (bUseRemoteDB)
                    errorDialog.addMessage(ConfigManagerString.get(
                        "err_400DBNameNull"), CMDialog.ERROR);
            }
            else
                errorDialog.addMessage(ConfigManagerString.get(
                  "err_DBNameNull"), CMDialog.ERROR);

            // Same condition as the message above, so bRet is cleared exactly when an error
            // message was added.
            if (!CMUtil.isOS400() || bUseRemoteDB)
                bRet &= false;
        }
        else if (!nDBtype.equals("Oracle") && strDBName.length() > 8)
        {
            if (strDBName.length() > 18)
            {
                if (CMUtil.isOS400())
                {
                    errorDialog.addMessage(ConfigManagerString.get(
                      "err_DB400NameTooLong"),CMDialog.ERROR);
                    bRet &= false;
                }
                else
                {
                    errorDialog.addMessage(ConfigManagerString.get(
                      "err_DBNameTooLong"),CMDialog.ERROR);
                    bRet &= false;
                }
            }
        }
        else if (!CMUtil.isOS400() && (nDBtype.equals("DB2") || nDBtype.equals("DB2/390")))
        {
            // Only names of 8 or fewer characters reach this check. The part of the server host
            // name before the first dot is compared, ignoring case, with the database name, and a
            // match is rejected as reserved.
            try
            {
                String strHostname = cmLoader.getServerObj().getHostName();
                int nIndexHost = strHostname.indexOf(".");
                if (nIndexHost != -1)
                    strHostname = strHostname.substring(0, nIndexHost);
                if (strDBName.equalsIgnoreCase(strHostname))
                {
                    out("ERR_DBNAMERESERVED", classID, methodID);
                    errorDialog.addMessage(ConfigManagerString.get(
                      "err_DBNameReserved"), CMDialog.ERROR);
                    bRet &= false;
                }
            }
            catch (RemoteException e) {}
        }

        //DB Host verification
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
            comp = cmgui.getSwingComponent();
            String strDBType  = (String)((CMComboBox)comp).getSelectedItem();

            boolean bDB2Installed = false;
            boolean bOracleInstalled = false;
            try
            {
                // If either remote call fails, both flags stay false, so any DB2, DB2/390 or
                // Oracle selection then fails as "not installed".
                bDB2Installed = cmLoader.getServerObj().isDB2Installed();
                bOracleInstalled = cmLoader.getServerObj().isOracleInstalled();
            }
            catch (RemoteException re)
            {
                re.printStackTrace();
            }

            if ((strDBType.equalsIgnoreCase("DB2") || strDBType.equalsIgnoreCase("DB2/390")) && !bDB2Installed)
            {
                out("ERR_DB2NOTINSTALLED", classID, methodID);
                errorDialog.addMessage(ConfigManagerString.get(
                  "err_DB2NotInstalled"),CMDialog.ERROR);
                bRet = false;
            }
            if (strDBType.equalsIgnoreCase("Oracle") && !bOracleInstalled)
            {
                out("ERR_ORACLENOTINSTALLED", classID, methodID);
                errorDialog.addMessage(ConfigManagerString.get(
                  "err_OracleNotInstalled"),CMDialog.ERROR);
                bRet = false;
            }
			// Validation also updates the static selection flags as a side effect, so the last
			// validated type becomes the active one.
			if (strDBType.equalsIgnoreCase("DB2"))
            {
            	this.setDB2Active();
            }
	        else if (strDBType.equalsIgnoreCase("DB2/390"))
            {
				this.setDB2_390Active();
            }
            else if (strDBType.equalsIgnoreCase("Oracle"))
            {
            	this.setOracleActive();
            }

        //DB User Name verification
        nIndex = 8;
        if (CMUtil.isOS400())
            nIndex = 17;
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(nIndex));
        comp = cmgui.getSwingComponent();
        String strName = ((CMTextField)comp).getText();
        boolean bReqCheck = true;

        // On OS/400, choosing the native driver for a local database skips the user name and
        // password checks below.
        if (CMUtil.isOS400())
        {
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(14));
            comp = cmgui.getSwingComponent();
            String strJDBCDriver = (String)((CMComboBox)comp).getSelectedItem();

            if (strJDBCDriver.equalsIgnoreCase(ConfigManagerString.get("lbl_400NativeDriver")))
            {
                if (!bUseRemoteDB)
                    bReqCheck = false;
            }
        }

        if (bReqCheck)
        {
            // The create flag comes from the config properties and stays false when none are set,
            // which makes the existing-database connection test apply.
            boolean bCreateDatabase = false;
            PMDBConfigProperties dbConfigProps = ((PMDatabaseProperties)newProperties).getDbConfigProps();
            if (dbConfigProps != null)
            {
            	bCreateDatabase = dbConfigProps.getDBCreate();
            }

            // The name must be 1 to 20 characters long; a 21-character name fails as too long.
            if(strName.length() == 0)
            {
                errorDialog.addMessage(ConfigManagerString.get(
                  "err_DBUserNameNull"), CMDialog.ERROR);
                bRet &= false;
            }
            else if (strName.length() > 20)
            {
                errorDialog.addMessage(ConfigManagerString.get(
                  "err_DBUserNameTooLong"), CMDialog.ERROR);
                bRet &= false;
            }
            else if (!bUseRemoteDB && (nDBtype.equals("DB2") && bCreateDatabase))
            {
                try
                {
                    // When strHost is this machine, the checks go through JNIAccess locally;
                    // otherwise they go through the server object. A root user needs the name to
                    // be a DB2 user, and any other user needs the account to exist.
                    if (InetAddress.getLocalHost().getHostName().equals(strHost))
                    {
                        if (CMUtil.getCurrentUser().equalsIgnoreCase("root"))
                        {
                            if (!JNIAccess.ICIsDB2User(strName))
                            {
                                errorDialog.addMessage(ConfigManagerString.get(
                                  "err_DBUserName"),CMDialog.ERROR);
                                bRet &= false;
                            }
                        }
                        else
                        {
                            if (!JNIAccess.ICIsUserExist(strName))
                            {
                                errorDialog.addMessage(ConfigManagerString.get(
                                  "err_DBUserName"),CMDialog.ERROR);
                                // Windows gets an extra explanatory message alongside the generic
                                // one.
                                if (CMUtil.isOSWin32())
                                    errorDialog.addMessage(ConfigManagerString.get(
                                      "err_DBUserName_WIN"),CMDialog.ERROR);
                                bRet &= false;
                            }
                        }
                    }
                    else
                    {
                        if (cmLoader.getServerObj().getCurrentUser().equalsIgnoreCase("root"))
                        {
                            if (!cmLoader.getServerObj().isDB2User(strName))
                            {
                                errorDialog.addMessage(ConfigManagerString.get(
                                  "err_DBUserName"),CMDialog.ERROR);
                                bRet &= false;
                            }
                        }
                        else
                        {
                            if (!cmLoader.getServerObj().isUserExist(strName))
                            {
                                errorDialog.addMessage(ConfigManagerString.get(
                                  "err_DBUserName"),CMDialog.ERROR);
                                if (CMUtil.isOSWin32())
                                    errorDialog.addMessage(ConfigManagerString.get(
                                      "err_DBUserName_WIN"),CMDialog.ERROR);
                                bRet &= false;
                            }
                        }
                    }
                }
                catch (UnknownHostException uhe)
                {
                    uhe.printStackTrace();
                }
                catch (RemoteException re)
                {
                    re.printStackTrace();
                }
            }

            //okay - lets try to connect to make sure everything checks out
            String iPassword = "";
            // Connectivity is tested only for an existing DB2 database with a non-empty user name.
            if ((strName.length() > 0) && (nDBtype.equals("DB2") && !bCreateDatabase))
            {
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(9));
                comp = cmgui.getSwingComponent();
                // The password is resolved in steps. The default is the field text. If the stored
                // password is non-blank, its decrypted value replaces it. If the stored value
                // differs from the field text, the field text wins. Example: setFields loaded the
                // encrypted stored value into the field, so the two match and the decrypted value
                // is used; a newly typed password differs and is used as typed.
                char[] cPswd = ((JPasswordField)comp).getPassword();
                iPassword = new String(cPswd);

                if(((PMDatabaseProperties)this.newProperties).getDBUserPwd() != null)
                {
                    if(((PMDatabaseProperties)this.newProperties).getDBUserPwd().trim().length() > 0)
                        iPassword = CMUtil.decrypt(((PMDatabaseProperties)this.newProperties).getDBUserPwd());
                    // check whether the user has changed password already
                    if(!((PMDatabaseProperties)this.newProperties).getDBUserPwd().equals(new String(cPswd)))
                        iPassword = new String(cPswd);
                }

				// Skipped in silent mode (checkForErrors set). When validateUserPwd returns
				// non-zero the user is asked: No fails the check, Yes goes on to the connection
				// test.
				if (!this.checkForErrors && (CMUtil.isOSWin32() || CMUtil.isOSUnix() || CMUtil.isOSLinux()))
				{
				    int result;
				    result = JNIAccess.validateUserPwd(strName, new String(iPassword));
				    if (result != 0)
				    {
				        int option =
				            JOptionPane.showConfirmDialog(CMUtil.getTopLevelFrame(generalPanel),
				                ConfigManagerString.get("err_DBUserPwdValidation"),
				                "",
				                JOptionPane.YES_NO_OPTION,
				                JOptionPane.WARNING_MESSAGE);
				        if (option == JOptionPane.NO_OPTION)
				            bRet &= false;
				    }
                }

                // Opens and closes a connection to "jdbc:db2:" plus the name, using the DB2 app
                // driver. A missing driver class or any SQLException adds that exception's message
                // as an error.
                try
                {
                    String strURL = "jdbc:db2:" + strDBName;
                    String strJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";

                    Class.forName(strJDBCDriver);

                    Connection conn = DriverManager.getConnection(strURL, strName, iPassword);
                    conn.close();
                }
                catch (ClassNotFoundException nfe)
                {
                    errorDialog.addMessage(nfe.getMessage(),CMDialog.ERROR);
                    bRet &= false;
                }
                catch (SQLException se)
                {
                    errorDialog.addMessage(se.getMessage(),CMDialog.ERROR);
                    bRet &= false;
                }
            }

            //need to check for matching of password and password confirmation if we're in the wizard
            if (bWizard)
            {
                int pwdIndex = 9;
                int pwdCfmIndex = 10;

                if (CMUtil.isOS400())
                {
                    pwdIndex = PARAM_NUM_DB_400USER_PWD;
                    pwdCfmIndex = PARAM_NUM_DB_400USER_PWD_CFM;
                }

                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(pwdIndex));
                comp = cmgui.getSwingComponent();
                String strDBUserPassword = ((CMPasswordField)comp).getText();

                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(pwdCfmIndex));
                comp = cmgui.getSwingComponent();
                String strDBUserPasswordCfm = ((CMPasswordField)comp).getText();

                if ( !strDBUserPassword.equals(strDBUserPasswordCfm) )
                {
                    errorDialog.addMessage(ConfigManagerString.get(
                    "err_PwdNotMatch"),CMDialog.ERROR);
                    bRet &= false;
                }
            }

            // An empty password field (key 9, or 21 on OS/400) fails with a platform-specific
            // message.
            int pnldbip = 9;
            if (CMUtil.isOS400())
                pnldbip = PARAM_NUM_DB_400USER_PWD;

            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(pnldbip));
            comp = cmgui.getSwingComponent();
            char[] cPswd = ((JPasswordField)comp).getPassword();

            if( comp instanceof JPasswordField && cPswd.length == 0)
            {
                if (CMUtil.isOS400())
                {
                    errorDialog.addMessage(ConfigManagerString.get(
                    "err_400DBUserPwdNull"), CMDialog.ERROR);
                }
                else
                {
                    errorDialog.addMessage(ConfigManagerString.get(
                    "err_DBUserPwdNull"), CMDialog.ERROR);
                }
                bRet &= false;
            }
        }

        // DB User ID GUI field verification
        // only done on non-Windows platforms when the DBMS selected is Oracle
        if (!CMUtil.isOSWin32() && nDBtype.equals("Oracle"))
        {
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(7));
            comp = cmgui.getSwingComponent();
            String strOraUser = ((CMTextField)comp).getText();
        
            if (comp instanceof CMTextField && strOraUser.length() == 0)
            {
        		errorDialog.addMessage(ConfigManagerString.get(
                	"err_DBOraUserIDNull"), CMDialog.ERROR);
                bRet &= false;
            }
            else
            {
                try
                {
                    if (InetAddress.getLocalHost().getHostName().equals(strHost))
                    {
                        if (!JNIAccess.ICIsUserExist(strOraUser) )
                        {
                            errorDialog.addMessage(ConfigManagerString.get(
                              "err_DBOraUserID"),CMDialog.ERROR);
                            bRet &= false;
                        }
        			}
        			else
        			{
                        if (!cmLoader.getServerObj().isUserExist(strOraUser) )
                        {
        					errorDialog.addMessage(ConfigManagerString.get(
        					  "err_DBOraUserID"),CMDialog.ERROR);
        					bRet &= false;
        				}
        			}
        		}
        		catch (UnknownHostException uhe)
        		{
        			uhe.printStackTrace();
        		}
        		catch (RemoteException re)
        		{
        			re.printStackTrace();
        		}
            }
        }

        // remote node name verification
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(18));
		comp = cmgui.getSwingComponent();
		String strDBServer = this.EMPTY_STRING;

		if (comp instanceof CMCheckBox)
		{
			if (((CMCheckBox)comp).isSelected() && !CMUtil.isOS400() && (nDBtype.equals("DB2") || nDBtype.equals("DB2/390")))
			{
				cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(20));
				comp = cmgui.getSwingComponent();
				String strNode = ((CMTextField)comp).getText();

                if (strNode.length() == 0)
                {
                    errorDialog.addMessage(ConfigManagerString.get(
                      "err_DBNodeNameNull"), CMDialog.ERROR);
                    bRet &= false;
                }
                else if (strNode.length() > 8)
                {
                    errorDialog.addMessage(ConfigManagerString.get(
                      "err_DBNodeNameTooLong"), CMDialog.ERROR);
                    bRet &= false;
                }
			}
		}

        // server port check
        if (!CMUtil.isOS400() && nDBtype.equals("Oracle"))
        {
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(19));
            comp = cmgui.getSwingComponent();
            String strDBServerPort = ((CMNumericTextField)comp).getText();

            if (strDBServerPort.length() == 0)
            {
                errorDialog.addMessage(ConfigManagerString.get(
                  "err_ServerPortNull"), CMDialog.ERROR);
                bRet &= false;
            }
            else
            {
                try
                {
                    int DBServerPort = Integer.parseInt(strDBServerPort);

                    if (DBServerPort > 65535)
                    {
                        errorDialog.addMessage(ConfigManagerString.get(
                          "err_ServerPortInvalid"), CMDialog.ERROR);
                        bRet &= false;
                    }
                }
                catch (NumberFormatException nfe)
                {
                    errorDialog.addMessage(ConfigManagerString.get(
                      "err_ServerPortInvalid"), CMDialog.ERROR);
                    bRet &= false;
                }
            }
        }

        // make sure DBA name and DB User name are not the same
        // if the DataType option is Oracle
        if (nDBtype.equals("Oracle"))
        {
			String strDBA = null;
			PMDBConfigProperties dbConfigProps = ((PMDatabaseProperties)newProperties).getDbConfigProps();
			if (dbConfigProps != null)
			{
				strDBA = dbConfigProps.getDBAName();
			}
			if (strDBA != null)
			{
				cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
				comp = cmgui.getSwingComponent();
				String strDBUser = ((CMTextField)comp).getText();
				if (strDBA.equals(strDBUser))
				{
					errorDialog.addMessage(ConfigManagerString.get("err_DBASameAsDBUser"),
										CMDialog.ERROR);
					bRet &= false;
				}
			}
        }

        // when no remote DB is used, at least one other database must be active
        if (!CMUtil.isOS400() && nDBtype.equals("DB2"))
        {
			// Only in the wizard and only when the key 18 check box is clear. Children of the
			// Database node whose display value equals this item's name are skipped, and the first
			// remaining child whose "active" attribute is "true" satisfies the rule.
			if (bWizard)
			{
				cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(18));
				comp = cmgui.getSwingComponent();
				if (comp instanceof CMCheckBox)
				{
					if (!((CMCheckBox)comp).isSelected())
					{
						boolean oneDBisActive = false;

						CMTreeNode DBEntry = instanceTree.findSubTree("Database");
						Enumeration DB = DBEntry.children();
						CMTreeNode DBchild;
						while (DB.hasMoreElements())
						{
							DBchild = (CMTreeNode)DB.nextElement();
							if (DBchild.getDisplayValue().equals(getItemName()))
								continue;
							Hashtable attributes = DBchild.getAttrs();
							if (((String)attributes.get("active")).equals("true"))
							{
								oneDBisActive = true;
								break;
							}
						}

						if (!oneDBisActive)
						{
							bRet &= false;
							errorDialog.addMessage(ConfigManagerString.get("err_NoDBActive"), CMDialog.ERROR);
						}
					}
				}
			}

			// if we are here from the Database tab of the database component window, then make sure we
			// are not duplicating a Database
			if (bDBWizard)
			{
				CMTreeNode DatabaseNode = instanceTree.findSubTree("Database");
				Enumeration children = DatabaseNode.children();

				// while not the last child
				while (children.hasMoreElements())
				{
					CMTreeNode child = (CMTreeNode)children.nextElement();

					if (child.getDisplayValue().equalsIgnoreCase(getItemName()))
					{
						bRet &= false;
						out("MSG_DBEXIST", classID, methodID);
						errorDialog.addMessage(ConfigManagerString.get("msg_DBExist"), CMDialog.ERROR);
						break;
					}
				} // end, while
			}
        }

        // Oracle user specified an existing database: check the user id and password
        if (!((PMDatabaseProperties)newProperties).getDbConfigProps().getDBCreate() && nDBtype.equals("Oracle"))
        {
			// get the Oracle DB name
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
            // For an existing Oracle database the name, service name, user and password are read
            // from keys 4, 5, 8 and 9 for the credential check below.
            comp = cmgui.getSwingComponent();
            strDBName = ((CMTextField)comp).getText();

			// get the Oracle DB service name
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
            comp = cmgui.getSwingComponent();
            String strDBServiceName = ((CMTextField)comp).getText();

			// get the Oracle DB user id
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
            comp = cmgui.getSwingComponent();
            String strDBUser = ((CMTextField)comp).getText();

			// get the Oracle DB user password
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(9));
            comp = cmgui.getSwingComponent();
            char[] cDBUserPwd = ((JPasswordField)comp).getPassword();
            String strDBUserPwd = new String(cDBUserPwd);

			// get the Oracle DB host
			String strDBHost = null;

			// get the Oracle DB listener port
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(19));
            comp = cmgui.getSwingComponent();
            String strDBPort = ((CMNumericTextField)comp).getText();

			// For a remote database the host is read from key 18 as a text field and the port from
			// key 19 again. For a local database the host is this machine's name, which stays null
			// if the lookup fails.
			if (bUseRemoteDB)
			{
				cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(18));
				comp = cmgui.getSwingComponent();
				strDBHost = ((CMTextField)comp).getText();

				// reset the DB's listener port
				cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(19));
				comp = cmgui.getSwingComponent();
				strDBPort = ((CMTextField)comp).getText();
			}
			else
			{
				try
				{
					strDBHost = InetAddress.getLocalHost().getHostName();
				}
				catch (UnknownHostException uhe)
				{
					uhe.printStackTrace();
				}
			}

			String jdbcDriver = "oracle.jdbc.driver.OracleDriver";
			String jdbcURL = null;

			// Oracle driver options are thin, oci8, oci7
			if (!CMUtil.isOSWin32())
				jdbcURL = "jdbc:oracle:oci8:@" + strDBName;
			else
	   	    	jdbcURL = "jdbc:oracle:thin:@" + strDBHost + ":" + strDBPort + ":" + strDBServiceName;

		    try
		    {
				// The Oracle driver class must be loadable; otherwise validation fails.
				Class.forName(jdbcDriver);
			}
			catch (ClassNotFoundException cnfe)
			{
				cnfe.printStackTrace();
				bRet &= false;
			}

		    // Starts true, so a RemoteException from the server check leaves the credentials
		    // counted as correct.
		    boolean bSuccess = true;
		    try
		    {
		    	// is this the same thing we validated for error checking?
		    	if ( null != this.strOriginalEncryptedDBUserPassword &&
		    		 strDBUserPwd.equals(this.strOriginalEncryptedDBUserPassword) )
				{
					// if it's the same, it's assumed to be encrypted
					strDBUserPwd = CMUtil.decrypt(this.strOriginalEncryptedDBUserPassword);
				}
				// The cache always ends up holding the encrypted form of the plain password that
				// was checked. Example: field "pw" caches encrypt("pw"); if the field later shows
				// that encrypted text, it is decrypted back to "pw" before the check.
				this.strOriginalEncryptedDBUserPassword = CMUtil.encrypt(strDBUserPwd);
				bSuccess = cmLoader.getServerObj().checkOracleDBAPassword(strDBHost, strDBPort, strDBServiceName, strDBUser, strDBUserPwd);
			}
			catch (RemoteException re)
			{
			   re.printStackTrace();
			}

			if (!bSuccess)
			{
				errorDialog.addMessage(ConfigManagerString.get("err_DBUserPwdIncorrect"), CMDialog.ERROR);
				bRet &= false;
			}
        }

        // Silent mode lasts for one call: the flag is cleared and no dialog is shown. Otherwise
        // the collected messages are displayed.
        if(this.checkForErrors)
            this.checkForErrors = false;
        else
		    errorDialog.showMessages();

		// True only if no check cleared it.
		return bRet;
	}

     /**
       * This method configures the database of this component, creating
       * the payments database when requested
       * 
       * @return CMDialog the dialog containing the results of the configuration.
       * 
       */
    public CMDialog ConfigureComponent()
    {
        methodID = "ConfigureComponent";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        boolean bRet = true;
        // Returned as is when no error occurs, so an empty dialog means success to
        // configureComponents.
        CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), EMPTY_STRING, bCmdLine, cmLoader);
		// The populate question is asked only locally, outside OS/400, and before any handoff to
		// the server. Any answer other than 0 ends configuration with an empty dialog, which
		// callers treat as success.
		if (!CMUtil.isOS400() && !bRemoteExecute)
		{
			try
			{
				boolean bOracle = ((PMDatabaseProperties)newProperties).getDBType().equals("Oracle");
				// The user password is decrypted only for the question and re-encrypted before
				// the method goes on or returns.
				if (bOracle || !((PMDatabaseProperties)newProperties).getDbConfigProps().getDBCreate())
				{
					((PMDatabaseProperties)newProperties).setDBUserPwd(CMUtil.decrypt(((PMDatabaseProperties)newProperties).getDBUserPwd()));
					// ask whether to populate the payments DB
					if ( CMDialog.showQuestion(bCmdLine,CMUtil.getTopLevelFrame(inputPanel),
								   ConfigManagerString.get("msg_DBPopulate_Payments"),
                                   ConfigManagerString.get("ttl_DBOraQuestion"),
                                   0, 2) != 0)
					{
							((PMDatabaseProperties)newProperties).setDBUserPwd(CMUtil.encrypt(((PMDatabaseProperties)newProperties).getDBUserPwd()));
							return errDialog;
					}
					((PMDatabaseProperties)newProperties).setDBUserPwd(CMUtil.encrypt(((PMDatabaseProperties)newProperties).getDBUserPwd()));
				}
			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
		}

		try
		{
			// When strHost is not this machine, bRemoteExecute is set before the call so that the
			// component sent to the server carries it, and the server's result dialog is returned.
			if (!(InetAddress.getLocalHost().getHostName().equals(strHost)))
			{
				bRemoteExecute = true;
				if (CMUtil.isOS400())
					lbl_title = null;
				errDialog = cmLoader.getServerObj().configureComponent(this);
				return errDialog;
			}
		}

        catch (UnknownHostException uhe)
        {
            uhe.printStackTrace();
        }
        catch (RemoteException re)
        {
            // A failed handoff is reported as a database creation error.
            re.printStackTrace();
            errDialog.addMessage(ConfigManagerString.get("err_DBCreate", clientLocale),CMDialog.ERROR);
            return errDialog;
        }

        // A local variable shadows the field so the setters below need no casts.
        PMDatabaseProperties newProperties = (PMDatabaseProperties)this.newProperties;
        writeLog(ConfigManagerString.get("PM_msg_CreateDB", clientLocale), 2);
        try
        {
			// Both passwords are decrypted in place in newProperties before the DBMS object is
			// built; nothing in this method encrypts them again.
			if (!CMUtil.isOS400())
			{
				newProperties.setDBAPwd(CMUtil.decrypt(newProperties.getDBAPwd()));
				newProperties.setDBUserPwd(CMUtil.decrypt(newProperties.getDBUserPwd()));
			}

            DBMS db;

			// The DBMS class name is "Sys", then CMUtil.getOSName(), then the type suffix (DB2,
			// DB2_390 or Oracle). That class must offer a public constructor taking
			// PMDatabaseProperties and CMRMIConnection; otherwise the exception lands in the catch
			// below as err_DBCreate.
			if (newProperties.getDBType().equals("DB2"))
			{
				Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "DB2");
				// A missing class here throws NoClassDefFoundError. That is an Error, so the catch
				// (Exception) below does not stop it.
				if (propertiesClass == null) {
					try { propertiesClass = Class.forName("com.ibm.commerce.config.components.PMDatabaseProperties"); }
					catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }

				}
				if (rmiConnectionClass == null) {
					try { rmiConnectionClass = Class.forName("com.ibm.commerce.config.client.CMRMIConnection"); }
					catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }

				}
				Constructor myConstructor = dbClass.getConstructor(new Class[] {propertiesClass, rmiConnectionClass});
				db = (DBMS)(myConstructor.newInstance(new Object[] {newProperties, cmLoader}));
			}
			else if (newProperties.getDBType().equals("DB2/390"))
			{
				Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "DB2_390");				
				if (propertiesClass == null) {
					try { propertiesClass = Class.forName("com.ibm.commerce.config.components.PMDatabaseProperties"); }
					catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }

				}
				if (rmiConnectionClass == null) {
					try { rmiConnectionClass = Class.forName("com.ibm.commerce.config.client.CMRMIConnection"); }
					catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }

				}
				Constructor myConstructor = dbClass.getConstructor(new Class[] {propertiesClass, rmiConnectionClass});
				db = (DBMS)(myConstructor.newInstance(new Object[] {newProperties, cmLoader}));
			}
			else
			{
				Class dbClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "Oracle");
				if (propertiesClass == null) {
					try { propertiesClass = Class.forName("com.ibm.commerce.config.components.PMDatabaseProperties"); }
					catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }

				}
				if (rmiConnectionClass == null) {
					try { rmiConnectionClass = Class.forName("com.ibm.commerce.config.client.CMRMIConnection"); }
					catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }

				}
				Constructor myConstructor = dbClass.getConstructor(new Class[] {propertiesClass, rmiConnectionClass});
				db = (DBMS)(myConstructor.newInstance(new Object[] {newProperties, cmLoader}));
			}

			// Creation runs only when requested. The DBMS object gets the instance's
			// ConfigFilePath plus a separator, and creation counts as failed when
			// checkPaymentsDBExist returns false afterwards.
			if ( newProperties.getDbConfigProps().getDBCreate() )
			{
				String strInstPath = "";
				CMTreeNode InstanceNode = instanceTree.findSubTree("PMInstance");
				// need to store the Instance Path in the DBMS class
				strInstPath = InstanceNode.getAttrValue("ConfigFilePath");
				db.setInstPath( strInstPath + CMUtil.getFileSeparator() );

				db.checkPaymentsDBExist();
				db.createEmptyPaymentsDB();
				if ( !db.checkPaymentsDBExist() )
				{
					out("ERR_DBCREATE", classID, methodID);
					errDialog.addMessage(ConfigManagerString.get(
					  "err_DBCreate", clientLocale),CMDialog.ERROR);
					bRet &= false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			out("ERR_DBCREATE", classID, methodID);
			errDialog.addMessage(ConfigManagerString.get(
			  "err_DBCreate", clientLocale),CMDialog.ERROR);
		}

        return errDialog;
	}

     /**
       * This method calls the configure component methods of
	   * all of the components
       * 
       * @return CMDialog the dialog containing the results
       * 
       */
	private  CMDialog configureComponents()
	{
		methodID = "configureComponents";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Vector vMessages = new Vector();
		// Collects only the messages whose level field parses to 0; they decide whether the whole
		// run failed.
		Vector vErrMessages = new Vector();

		CMDialog tmpDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), EMPTY_STRING, bCmdLine);

		for (int i = 0; i < numComponents ; i++)
		{
			// Each step reports the component index and PERCENT_100 to the client's progress
			// display.
			setProgressBar(i, 0, PERCENT_100);
            tmpDialog = arrayComponent[i].ConfigureComponent();
			Vector vCurMsgs = tmpDialog.getMessages();
			Enumeration e = vCurMsgs.elements();

			while (e.hasMoreElements())
			{
				String[] curElement = (String[])e.nextElement();
				vMessages.add(curElement);
				// Each message is a String array whose element 1 is a numeric level; a non-numeric
				// level throws NumberFormatException.
				if ((Integer.parseInt(curElement[1])) == 0)
					vErrMessages.add(curElement);
			}

			// we want to break upon any caught exceptions
			if (vErrMessages.size() > 0)
				break;
		}

		CMDialog errDialog = new CMDialog(wizFrame, EMPTY_STRING, bCmdLine);
		// On error, the dialog's messages are replaced by the collected errors plus a general
		// creation error. The wizard buttons are re-enabled according to the current step's name,
		// and the thread is cleared so Finish can run again.
		if (vErrMessages.size() > 0)
		{
			// error messages caught within the component are returned to
			// the MPL error dialog box
			errDialog.setMessages(vErrMessages);
			out("ERR_DBCREATE", classID, methodID);
			errDialog.addMessage(ConfigManagerString.get("err_DBCreate", clientLocale),CMDialog.ERROR);
			buttFinish.setEnabled(true);
			buttCancel.setEnabled(true);
			buttHelp.setEnabled(true);

			if (arrayComponent[wizardIndex].getComponentName().equals("Instance"))
				buttNext.setEnabled(true);
			else if (arrayComponent[wizardIndex].getComponentName().equals("Messaging"))
				buttBack.setEnabled(true);
			else
			{
				buttNext.setEnabled(true);
            	buttBack.setEnabled(true);
			}

			finishedButtPressed = false;
			thread_Database = null;

			setProgressBar(-1, -1, 0);
		}
		else
		{
			out("WARN_RUNCREATESP", classID, methodID);
			out("SUCC_DBCREATE",  classID, methodID);
			errDialog.addMessage(ConfigManagerString.get("succ_DBCreate", clientLocale),CMDialog.INFO);
		}
		return errDialog;
	}

    /**
      * This method copies the CMTreeNode object into the instanceTree member
      * main MPL) and informs the arrayComponent to do the same so that
      * each component's copy of the instance tree object matches the main's.
      * 
      * @return boolean True is always returned.
      * 
      */
    public boolean createInstTree()
    {
        // this method will create the initial instance tree before "finish" button is pressed
		methodID = "createInstTree";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // The tree is threaded through each component except the last one in the array: each
        // receives the current tree, writes its values into it, and passes back its copy. A later
        // component therefore sees the earlier ones' changes.
        for(int i = 0; i < arrayComponent.length - 1; i++)
        {
                //update the subcomponents to make sure the subinstanceTree are the same
                arrayComponent[i].setInstTree(instanceTree); //set parent tree to sub trees
                arrayComponent[i].changeNode(); //update subcomps
                instanceTree = arrayComponent[i].getInstTree(); //get sub trees back
        }
        return true;
    }

    /**
       * This method displays the GUI for the MPL frame.
       * On entry, tree branch Payments has a child node
       * containing all the information required to load
       * this component.  If the child node is valid then
       * all attributes are loaded automatically from it.
       * Otherwise, defaults are used.
       * 
       */
    public void displayComponent(JPanel panel)
    {
		methodID = "displayComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // The title is set before the superclass builds the frame.
        strTitle = ConfigManagerString.get("Database") + " - " + instanceName;
		super.displayComponent(panel);
	}

    /**
     * This method displays the GUI for the MPL components.
     * On entry, tree branch Payments has a child node
     * containing all the information required to load
     * this component.  If the child node is valid then
     * all attributes are loaded automatically from it.
     * Otherwise, defaults are used
     * 
     */
	public void displayWizard()
    {
        methodID = "displayWizard";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Turns on the duplicate-name check in checkProperties.
        this.bDBWizard = true;

        if (!CMUtil.isOS400())
        {
            // Three steps outside OS/400. The input panel is rebuilt with the step list, and the
            // first component's general panel is filled and given the current tree.
            numComponents = 3;
            super.displayWizard();
            wizFrame.setTitle(ConfigManagerString.get("title_wizard"));

            inputPanel.removeAll();
            addSteps();
            // general panel
            inputPanel.add(arrayComponent[0].SetGeneralPanel());
            arrayComponent[0].SetData();
            arrayComponent[0].setInstTree(instanceTree);
        }
        else
        {
            // Two steps on OS/400, using the superclass layout without the rebuilt panel.
            numComponents = 2;
            super.displayWizard();
            wizFrame.setTitle(ConfigManagerString.get("title_wizard"));
        }
        buttFinish.setEnabled(true);
    }

	/**
	 * This method executes the SQL statement.
	 * 
	 * @throws IOException
	 *             if an input or output error occurred.
	 * 
	 */
	public static void executeSQL( String statement, String log, String url, String user, String decrypt_passwd) throws IOException, SQLException
	{
		// Static helper that needs no instance. The statement is appended to "<log>.log" before it
		// runs, and a failure is appended to "<log>.err" and then rethrown.
		Connection con = null;
		Statement stmt = null;
		try
		{

			// The credentials go in a Properties object along with prompt=false for the driver.
			Properties connectionProperties = new Properties();
			connectionProperties.put("user", user);
			connectionProperties.put("password", decrypt_passwd);
			connectionProperties.put("prompt", "false");
			con = DriverManager.getConnection(url, connectionProperties);
			stmt = con.createStatement();
			try
			{
				// Seeking to the end makes each call append, with the statement framed by the
				// bundle's "_n" text.
				RandomAccessFile raf = new RandomAccessFile(log + ".log", "rw");
				raf.seek(raf.length());
				String s = new String(getUniqueResourceHandler().getString("_n") + statement + getUniqueResourceHandler().getString("_n"));
				byte bout[] = s.getBytes();
				raf.write(bout);
				raf.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println(getUniqueResourceHandler().getString("*****Error_opening_or_writ"));
				// If the log cannot be written, the IOException is rethrown and the statement is
				// never executed.
				throw e;
			}
			stmt.executeUpdate(statement);
		}
		catch (SQLException ex)
		{
			try
			{
				System.out.println(getUniqueResourceHandler().getString("*****Please_check_log_file") + " "
							+ log + ".err");
				// Appends a header, the SQLState, the message and the vendor code, each ended by
				// "_n", followed by one more "_n"; then the SQLException is rethrown.
				RandomAccessFile raf = new RandomAccessFile(log + ".err", "rw");
				raf.seek(raf.length());
				String s = getUniqueResourceHandler().getString("_n");
				byte bout[] = s.getBytes();
				s = new String(getUniqueResourceHandler().getString("_n") + statement + getUniqueResourceHandler().getString("_n"));
				bout = s.getBytes();
				s = getUniqueResourceHandler().getString("*The_SQLException_caught_*");
				bout = s.getBytes();
				raf.write(bout);
				s = new String(getUniqueResourceHandler().getString("SQLState_____") + ex.getSQLState()
							+ getUniqueResourceHandler().getString("_n"));
				bout = s.getBytes();
				raf.write(bout);
				s = new String(getUniqueResourceHandler().getString("Message______") + ex.getMessage()
							+ getUniqueResourceHandler().getString("_n"));
				bout = s.getBytes();
				raf.write(bout);
				s = new String(getUniqueResourceHandler().getString("Vendor_Code__") + ex.getErrorCode()
							+ getUniqueResourceHandler().getString("_n"));
				bout = s.getBytes();
				raf.write(bout);

				s = getUniqueResourceHandler().getString("_n");
				bout = s.getBytes();
				raf.write(bout);
				raf.close();
			}
			catch (IOException e)
			{
				System.out.println(getUniqueResourceHandler().getString("*****Error_opening_or_writ"));
				throw e;
			}
			throw ex;
		}
		finally
		{
			// The connection and statement are closed whether or not the update succeeded.
			if (con != null)
				con.close();
			if (stmt != null)
				stmt.close();
		}
	}

    public void GetCurrentProperties()
    {
        methodID = "GetCurrentProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        Hashtable attributes = new Hashtable();
        // Components are keyed 1 to size(), so the keys must be contiguous from 1. Each value is
        // stored under the same integer key.
        for(int i = 0; i < ht_GenGUIComps.size(); i++)
        {
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));
            JComponent comp = cmgui.getSwingComponent();
            JLabel label = (JLabel)cmgui.getLabel();
            if (comp instanceof CMTextField)
            {
                String strValue = ((CMTextField)comp).getText();
                attributes.put(new Integer (i+1) , strValue);
            }
            else if (comp instanceof CMNumericTextField)
            {
                String strValue = ((CMNumericTextField)comp).getText();
                attributes.put(new Integer (i+1) , strValue);
            }
            else if (comp instanceof JPasswordField)
            {
				// A password field's text is encrypted unless it equals the stored value, which is
				// already encrypted. Example: a field still showing the stored encrypted text is
				// kept as is, and a newly typed password is encrypted.
				String strValue = new String( ((JPasswordField)comp).getPassword() );

				if (label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBAPwd")))
				{
					if (!((PMDatabaseProperties)newProperties).getDBAPwd().equals(strValue))
						strValue = CMUtil.encrypt(strValue);
				}
				else if (label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBUserPwd")))
				{
					if (!((PMDatabaseProperties)newProperties).getDBUserPwd().equals(strValue))
						strValue = CMUtil.encrypt(strValue);
				}
				else if (label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBUserPwdCfm")))
				{
					if (!((PMDatabaseProperties)newProperties).getDBUserPwdCfm().equals(strValue))
						strValue = CMUtil.encrypt(strValue);
				}

                attributes.put(new Integer (i+1) , strValue);
            }
            else if (comp instanceof CMComboBox)
            {
				String strValue = (String)((CMComboBox)comp).getSelectedItem();
				// The OS/400 driver combo is stored as a class name: index 0 gives the toolbox
				// pool class, any other index the native pool class.
				if (label.getText().equals(ConfigManagerString.get("lbl_400WASJDBCDriver")))
				{
					if (((CMComboBox)comp).getSelectedIndex() == 0)
						attributes.put(new Integer (i+1) , "com.ibm.as400.access.AS400JDBCConnectionPoolDataSource");
					else
						attributes.put(new Integer (i+1) , "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource");
                }
                else
                	attributes.put(new Integer(i+1), strValue);
            }
            else if (comp instanceof CMCheckBox)
            {
                boolean bSelected = ((CMCheckBox)comp).isSelected();
                // Check boxes are stored as Boolean objects; setFields reads them back with that
                // cast.
                attributes.put(new Integer (i+1) , new Boolean(bSelected));

            }
            else
            {
                // Components of any other type are stored as empty strings so that every key has a
                // value.
                attributes.put(new Integer (i+1) , EMPTY_STRING);
            }
        }
        // fills in the values in the hashtable for later setProperties usage
        newProperties.setProperties(attributes);
    }

    public static String getDataSourceType()
    {
        String strDataSourceType = null;
        // The first set flag in this order decides the result. With no flag set, the localized
        // err_DataSourceType text is returned.
        if (bDB2Selected)
            strDataSourceType = ConfigManagerString.get("DB_chce_DB2");
        else if (bDB2_390Selected)
            strDataSourceType = ConfigManagerString.get("DB_chce_DB2");
        else if (bOracleSelected)
            strDataSourceType = ConfigManagerString.get("DB_chce_Oracle");
        else if (bSQLSelected)
            strDataSourceType = ConfigManagerString.get("DB_chce_SQL");
        else
            strDataSourceType = ConfigManagerString.get("err_DataSourceType");

        return strDataSourceType;
    }

	public static boolean isRemoteDB()
	{
		return bRemoteDB;
	}

    public boolean getDB2Active()
    {
        // The selection getters read the static flags, so every instance reports the same value.
        return this.bDB2Selected;
    }

	public boolean getDB2_390Active()
    {
        return this.bDB2_390Selected;
    }


    public boolean getOracleActive()
    {
        return this.bOracleSelected;
    }

    public boolean getSQLActive()
    {
        return this.bSQLSelected;
    }

    /**
     * This method returns the resource bundle
     */
    public static ResourceBundle getUniqueResourceHandler()
    {
        // Loaded once from the Schema bundle; ResourceBundle.getBundle throws
        // MissingResourceException if that bundle cannot be found.
        if (resSchemaResourceBundle == null)
        {
            resSchemaResourceBundle = java.util.ResourceBundle
                    .getBundle("com.ibm.commerce.util.schema.Schema");
        }
        return resSchemaResourceBundle;
    }

	public void resetDatabaseSelection()
	{
		// After this, the next combo change rewrites the port field default for the type it
		// selects.
		this.bFirstTimeDB2 = true;
		this.bFirstTimeDB2_390 = true;
		this.bFirstTimeOracle = true;
	}

	public void run()
	{
		// Runs on thread_Database, started by start() after Finish.
		CMDialog errDialog = configureComponents();

		// Success requires no error messages: the progress display is completed, the tree is
		// repainted, the results are shown and the wizard frame is closed.
		if (errDialog.getErrorMessages().size() == 0)
		{
			setProgressBar(-1, PERCENT_100, 0);
			try
			{
				CMServer server = cmLoader.getServerObj();
				// repaint GUI tree with new modifications
				ClientUpdate treeUpdate = server.getClient();
				if (treeUpdate != null)
				{
					treeUpdate.updateTree(instanceTree, 0);
				}
			}
			catch (RemoteException re)
			{
				re.printStackTrace();
			}

			errDialog.showMessages();
			wizFrame.dispose();
			setProgressBar(-1, -1, 0);
		}
		else
		{
			// On failure the thread is cleared and the buttons re-enabled so that Finish can be
			// pressed again.
			setProgressBar(-1, -1, 0);
			thread_Database = null;
			finishedButtPressed = false;

			buttFinish.setEnabled(true);
			buttCancel.setEnabled(true);
			buttHelp.setEnabled(true);

			errDialog.showMessages();
		}
	}

     /**
       * This method sets all of the attributes from the
	   * class back into the tree node
       * 
       * @return node CMTreeNode
       * 
       */
	public CMTreeNode setAttributes(CMTreeNode node)
	{
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// A local variable shadows the field to avoid repeated casts.
		PMDatabaseProperties newProperties = (PMDatabaseProperties)this.newProperties;

		Hashtable attributes = node.getAttrs();
		attributes.put("DBAName", newProperties.getDBAName());
		attributes.put("DBAHomeDir", newProperties.getDBAHomeDir());
		attributes.put("DBMSName", newProperties.getDBType());
		attributes.put("DBName", newProperties.getDBName());
        attributes.put("ServiceName", newProperties.getDBServiceName());
		attributes.put("DBUserID", newProperties.getDBUserName());
		attributes.put("DBUserHomeDir", newProperties.getDBUserHomeDir());

		String strPswd = newProperties.getDBUserPwd();
		// Passwords are copied in whatever form newProperties holds them at this point.
		attributes.put("DBUserPwd", strPswd);
        //Store the password
		strPswd = newProperties.getDBAPwd();
		attributes.put("DBAPwd", strPswd);

		if (newProperties.getDBRemote())
            attributes.put("RemoteDB", "true");
		else
			attributes.put("RemoteDB", "false");

			// Runs whether or not the database is remote, despite the indentation; DBHost is
			// always written.
			attributes.put("DBHost", newProperties.getDBServerName());

        attributes.put("DBServerPort", newProperties.getDBServerPort());

		if (CMUtil.isOS400())
		{
			// On OS/400 the node is the instance name, and "*PYMS" as the schema name, in any
			// case, means the instance name is used.
			attributes.put("DBNode", instanceName);
			attributes.put("ccsid", newProperties.getDBCcsid());
			if (newProperties.getDBSchemaName().equalsIgnoreCase("*PYMS"))
			{
				// the schema name is the same as the instance name on OS/400
				attributes.put("SchemaName", instanceName);
			}
			else
			{
				attributes.put("SchemaName", newProperties.getDBSchemaName());
			}

			// An empty database name is replaced by the server's local RDB name. If that remote
			// call fails, DBName stays empty.
			if (newProperties.getDBName().length() == 0)
			{
				String strRDBName = this.EMPTY_STRING;
				try
				{
				  strRDBName = cmLoader.getServerObj().getLocalRDBName();
				}
				catch(RemoteException rme)
				{
				  rme.printStackTrace();
				}
				attributes.put("DBName", strRDBName);
			}

			// WAS JDBC driver type, OS/400 only
			attributes.put("WASDBDriver", newProperties.getWASDBDriver());
		}
	   	else
			attributes.put("DBNode", newProperties.getDBNodeName());

		// DB2/390 also stores its location, schema owner and name prefix.
		if (newProperties.getDBType().equals("DB2/390"))
		{
			attributes.put("DBLocation", newProperties.getDBLocationName());
			attributes.put("DBSchema", newProperties.getDBSchemaOwner());
			attributes.put("DBNamePrefix", newProperties.getDBNamePrefix());
		}

		// the Oracle user id is only kept when the DBMS is not DB2
		if (!newProperties.getDBType().equals("DB2") && !newProperties.getDBType().equals("DB2/390"))
		{
	    	attributes.put("OraUserID", newProperties.getDBOraUserID());
		}
		else
		{
			attributes.put("OraUserID", this.EMPTY_STRING);
		}

		node.setAttrs(attributes);
		return node;
	}

     /**
       * This method sets the data for the MPL from the xml config file
       * If any data is missing or invalid the user is warned and the
       * defaults are used
       * 
       */
	public void SetData()
	{
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The server connection is set on originalProperties before any property is loaded.
		this.originalProperties.setServerConnection(cmLoader);

		CMTreeNode DBNode = null;
        if(TAG_NAME != null && DISPLAY_VALUE != null)
        {
            DBNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
        }
        else
        {
            DBNode = null;
        }

        // Without a matching node the defaults from setParameters() are used.
        if (DBNode == null)
			setParameters();
		else
			setParameters(DBNode);

		// On the wizard's first load, the DBA and DB user credentials are fetched by role for the
		// instance. The password in element 1 of each entry is stored encrypted.
		if (bWizard && !getInit())
		{
			String DBAname = EMPTY_STRING;
			String DBApwd = EMPTY_STRING;
			String DBuser = EMPTY_STRING;
			String DBUpwd = EMPTY_STRING;
            String databaseType = EMPTY_STRING;

			CMTreeNode InstanceNode = instanceTree.findSubTree("PMInstance");
			String instanceName = (String)InstanceNode.getAttrs().get("InstanceName");
			Vector DBA_Pwd = (cmLoader.getUserPassword(instanceName, ConfigManagerString.get("role_DBAdmin")));
			if (DBA_Pwd.size() > 0)
			{
				String[] dbapwd = (String[])DBA_Pwd.elementAt(0);
				DBAname = dbapwd[0];
				DBApwd = CMUtil.encrypt(dbapwd[1]);
			}
			Vector DBU_Pwd = (cmLoader.getUserPassword(instanceName, ConfigManagerString.get("role_DBuser")));
			if (DBU_Pwd.size() > 0)
			{
				String[] dbupwd = (String[])DBU_Pwd.elementAt(0);
				DBuser = dbupwd[0];
				DBUpwd = CMUtil.encrypt(dbupwd[1]);
			}

			boolean bIsDB2 = false;
            PMDBConfigProperties dbConfigProps = ((PMDatabaseProperties)newProperties).getDbConfigProps();
            // Outside OS/400, the type comes from the config properties when a database is being
            // created, and from the stored properties otherwise.
            if (!CMUtil.isOS400())
            {
                if (dbConfigProps != null && dbConfigProps.getDBCreate())
                    databaseType = dbConfigProps.getDBType();
                else
                    databaseType = ((PMDatabaseProperties)originalProperties).getDBType();
            }
            else
                databaseType = ((PMDatabaseProperties)originalProperties).getDBType();

            if (databaseType.equalsIgnoreCase("DB2"))
			{
				((PMDatabaseProperties)this.originalProperties).setDBType("DB2");
				((PMDatabaseProperties)this.originalProperties).setDBUserName(DBuser);
				// The DBA name is not overwritten on Unix. The Oracle branch sets no passwords or
				// home directories.
				if (!CMUtil.isOSUnix())
					((PMDatabaseProperties)this.originalProperties).setDBAName(DBAname);
				((PMDatabaseProperties)this.originalProperties).setDBAPwd(DBApwd);
				((PMDatabaseProperties)this.originalProperties).setDBUserPwd(DBUpwd);
            	((PMDatabaseProperties)this.originalProperties).setDBAHomeDir("");
            	((PMDatabaseProperties)this.originalProperties).setDBUserHomeDir("");

			}
			else if (databaseType.equalsIgnoreCase("DB2/390"))
            {
				((PMDatabaseProperties)this.originalProperties).setDBType("DB2/390");
				((PMDatabaseProperties)this.originalProperties).setDBUserName(DBuser);
				if (!CMUtil.isOSUnix())
					((PMDatabaseProperties)this.originalProperties).setDBAName(DBAname);
				((PMDatabaseProperties)this.originalProperties).setDBAPwd(DBApwd);
				((PMDatabaseProperties)this.originalProperties).setDBUserPwd(DBUpwd);
            	((PMDatabaseProperties)this.originalProperties).setDBAHomeDir("");
            	((PMDatabaseProperties)this.originalProperties).setDBUserHomeDir("");
            }
			else
			{
				((PMDatabaseProperties)this.originalProperties).setDBType("Oracle");
				((PMDatabaseProperties)this.originalProperties).setDBUserName(DBuser);
				if (!CMUtil.isOSUnix())
					((PMDatabaseProperties)this.originalProperties).setDBAName(DBAname);
			}
			// On OS/400 the name starts empty, the schema is the instance name, and the WAS driver
			// follows the remote flag.
			if (CMUtil.isOS400())
			{
				((PMDatabaseProperties)this.originalProperties).setDBName(this.EMPTY_STRING);
				((PMDatabaseProperties)this.originalProperties).setDBSchemaName(instanceName);
				if (isRemoteDB())
					((PMDatabaseProperties)this.originalProperties).setWASDBDriver("com.ibm.as400.access.AS400JDBCConnectionPoolDataSource");
				else
					((PMDatabaseProperties)this.originalProperties).setWASDBDriver("com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource");

				// 37 is kept when the server cannot supply the CCSID.
				int dft_ccsid = 37;
				try
				{
				  dft_ccsid = cmLoader.getServerObj().get400CCSID();
				}
				catch(RemoteException rme)
				{
				  System.out.println(rme.getMessage());
				}

				((PMDatabaseProperties)this.originalProperties).setDBCcsid(String.valueOf(dft_ccsid));
			}
            else
				((PMDatabaseProperties)this.originalProperties).setWASDBDriver(this.EMPTY_STRING);
		}

        // In the wizard GUI, config properties already supplied are attached to originalProperties
        // so that the copy below carries them.
        if (bWizard && !bCmdLine && !CMUtil.isOS400() && (dbConfigProps != null))
			((PMDatabaseProperties)this.originalProperties).setDbConfigProps(dbConfigProps);

		// Command-line mode builds a new PMDBConfigProperties from the stored values and DBNode.
		// It dereferences DBNode, so a matching node must exist in this mode.
		if (bCmdLine)
		{
			this.dbConfigProps = new PMDBConfigProperties();
			String strDBHost = DBNode.getAttrValue("DBHost");

			// Retrieve the default data file path
		    String strOraDefaultDataFile = this.EMPTY_STRING;
		    if ( ((PMDatabaseProperties)originalProperties).getDBType().equalsIgnoreCase("Oracle"))
			{
				// The Oracle data file attribute is read and then removed from the node. Without
				// one, the path is built under the Oracle path: "database" on non-Unix systems,
				// "dbs" on Unix, file wpm.dbf.
				strOraDefaultDataFile = DBNode.getAttrValue("OracleDataFile");
				DBNode.removeAttr("OracleDataFile");
				if ( strOraDefaultDataFile == null )
				{
					String strOraclePath = EMPTY_STRING;
					try
					{
						strOraclePath = cmLoader.getServerObj().getOraclePath();
					}
					catch (RemoteException re)
					{
						re.printStackTrace();
					}
					if ( !CMUtil.isOSUnix() )
						strOraDefaultDataFile = strOraclePath + CMUtil.getFileSeparator() + "database" + CMUtil.getFileSeparator() + "wpm.dbf";
					else
						strOraDefaultDataFile = strOraclePath + CMUtil.getFileSeparator() + "dbs" + CMUtil.getFileSeparator() + "wpm.dbf";
				}
			}

			// retrieve the localhost name
			if (strDBHost.trim().length() == 0)
			{
				try
				{
					strDBHost = cmLoader.getServerObj().getHostName();
				}
				catch (RemoteException re)
				{
					re.printStackTrace();
				}
			}

		    this.dbConfigProps.setStrOraDatafilePath(strOraDefaultDataFile);
			this.dbConfigProps.setDBType(((PMDatabaseProperties)originalProperties).getDBType());
			this.dbConfigProps.setDBName(((PMDatabaseProperties)originalProperties).getDBName());
            this.dbConfigProps.setDBServiceName(((PMDatabaseProperties)originalProperties).getDBServiceName());
			this.dbConfigProps.setDBServerName(strDBHost);
			this.dbConfigProps.setDBServerPort(((PMDatabaseProperties)originalProperties).getDBServerPort());
			this.dbConfigProps.setDBAName(((PMDatabaseProperties)originalProperties).getDBAName());
			this.dbConfigProps.setDBAPwd(((PMDatabaseProperties)originalProperties).getDBAPwd());
			this.dbConfigProps.setDBAHomeDir(((PMDatabaseProperties)originalProperties).getDBAHomeDir());
			this.dbConfigProps.setDBRemote(((PMDatabaseProperties)originalProperties).getDBRemote());
			this.dbConfigProps.setDBNodeName(((PMDatabaseProperties)originalProperties).getDBNodeName());
			this.dbConfigProps.setDBLocationName(((PMDatabaseProperties)originalProperties).getDBLocationName());
			this.dbConfigProps.setDBSchemaOwner(((PMDatabaseProperties)originalProperties).getDBSchemaOwner());
			this.dbConfigProps.setDBNamePrefix(((PMDatabaseProperties)originalProperties).getDBNamePrefix());

			((PMDatabaseProperties)this.originalProperties).setDbConfigProps(this.dbConfigProps);
		}

		// newProperties becomes a new object built from originalProperties, so edits to
		// newProperties are kept apart from the loaded values.
		this.newProperties = new PMDatabaseProperties((PMDatabaseProperties)this.originalProperties, cmLoader);

		if (!bCmdLine)
        {
            // GUI mode loads the fields; command-line mode on OS/400 has the server decrypt the
            // user password instead.
            setFields();
        }
		else if (bCmdLine && CMUtil.isOS400())
		{
			try
			{
				((PMDatabaseProperties)this.newProperties).setDBUserPwd(cmLoader.getServerObj().decrypt(((PMDatabaseProperties)this.newProperties).getDBUserPwd()));
			}
			catch(RemoteException rme)
			{
				rme.printStackTrace();
			}
		}

        // Marks the component loaded; the Finish loop skips components with this flag set.
        setInit(true);
	}

    public void setDB2Active()
    {
        this.bDB2Selected = true;
        this.bDB2_390Selected = false;
        this.bOracleSelected = false;
        this.bSQLSelected = false;
    }

	public void setDB2_390Active()
    {
        this.bDB2Selected = false;
        this.bDB2_390Selected = true;
        this.bOracleSelected = false;
        this.bSQLSelected = false;
    }

    public void setFields()
    {
        methodID = "setFields";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Values come from newProperties keyed like GetCurrentProperties, so each key maps back to
        // the same component.
        Hashtable curAttributes = (this.newProperties).getProperties();
		Vector vFieldsToDisable = new Vector();

        for(int i = 0; i < ht_GenGUIComps.size(); i++)
        {
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));
            JComponent comp = cmgui.getSwingComponent();
            JComponent label = cmgui.getLabel();
            if (comp instanceof CMNumericTextField)
            {
				// Numeric fields are filled only with a non-empty value. Key 19 (i == 18), the
				// port, is locked when a new database is created outside OS/400.
				String strValue = (String)curAttributes.get(new Integer(i+1));
				if ( strValue != null && strValue.length() > 0 )
				    ((CMNumericTextField)comp).setText(strValue);

				if ( !CMUtil.isOS400() && (i == 18) &&
					 (((PMDatabaseProperties)this.newProperties).getDbConfigProps().getDBCreate()) )
		   		{
					((CMTextField)comp).setEnabled(false);
					vFieldsToDisable.add(comp);
				}
            }
            else if (comp instanceof CMTextField)
            {
                // Key 4 (i == 3) gets this component as a document listener, so later edits copy
                // the name into the service name for Oracle. It shows the config database name
                // when that is non-empty.
                String strValue = (String)curAttributes.get(new Integer(i+1));
                ((CMTextField)comp).setText(strValue);

                // retrieve the new DB name, if there is one
				if ( i == 3 )
				{
					((CMTextField)comp).getDocument().addDocumentListener(this);
					String strDBName = ((PMDatabaseProperties)this.newProperties).getDbConfigProps().getDBName();
					if ( strDBName.length() > 0)
						((CMTextField)comp).setText(strDBName);
				}
			    // retrieve the DB server name
		        if ( i == 17 )
				{
					// Key 18 (i == 17) shows the config server name when non-empty. Keys 4, 5 and
					// 18 are locked when a new database is created outside OS/400.
					String strServerName = ((PMDatabaseProperties)this.newProperties).getDbConfigProps().getDBServerName();
					if ( strServerName.length() > 0)
						((CMTextField)comp).setText(strServerName);
				}

				// lock the fields when a new database is created
				if ( CMUtil.isOS400() == false && ((i == 3) || (i == 4) || (i == 17)) &&
					((PMDatabaseProperties)this.newProperties).getDbConfigProps().getDBCreate())
		   		{
					((CMTextField)comp).setEnabled(false);
					vFieldsToDisable.add(comp);
				}
            }
            else if (comp instanceof JPasswordField)
            {
                // The stored, encrypted password is shown. This is why checkProperties and
                // GetCurrentProperties compare the field text with the stored value.
                String strValue = (String)curAttributes.get(new Integer(i+1));
                ((JPasswordField)comp).setText(strValue);
            }
            else if (comp instanceof CMCheckBox)
            {
                // The cast expects a Boolean under this key, as GetCurrentProperties stores. For
                // key 14 (i == 13) outside OS/400, the box follows the config remote flag and is
                // locked when creating.
                Boolean boolValue = (Boolean)curAttributes.get(new Integer(i+1));
                ((CMCheckBox)comp).setSelected(boolValue.booleanValue());
                ((CMCheckBox)comp).addActionListener(this);
                if (!CMUtil.isOS400() && (i == 13))
                {
	                // disable only when we create a new database
	                if (((PMDatabaseProperties)this.newProperties).getDbConfigProps().getDBCreate())
	                {
						((CMCheckBox)comp).setEnabled(false);
						vFieldsToDisable.add(comp);
					}
					//retrieve the default usage of a remote DB
					boolean bRemote = ((PMDatabaseProperties)this.newProperties).getDbConfigProps().getDBRemote();
                	((CMCheckBox)comp).setSelected(bRemote);
				}
            }
            else if (comp instanceof CMComboBox)
            {
                // In the wizard the first pass prefers DB2 when installed, then Oracle, and
                // otherwise index 0. Later passes restore the selection from the static flags, and
                // newProperties takes the selected item as its DB type.
                String strValue = (String)curAttributes.get(new Integer(i+1));

                try
                {
					// the default is NOT going to be just DB2 or just Oracle but dependent on what's installed
					if (bWizard)
					{
						// pick default DBMS based on what's installed
						if (this.bFirstTime)
						{
							// check to find out which DBMS is installed first, DB2 is default
							if (cmLoader.getServerObj().isDB2Installed())
							{
								((CMComboBox)comp).setSelectedIndex(0);
								// make DB2 active by default if it is installed
								this.setDB2Active();
							}
							else if (cmLoader.getServerObj().isOracleInstalled())
							{
								((CMComboBox)comp).setSelectedIndex(1);
								this.setOracleActive();
							}
							else
							{
								// neither DB2 or Oracle is installed, default to DB2
								((CMComboBox)comp).setSelectedIndex(0);
							}
						}

						// keep track of Database selection
						else if (getDB2Active())
							((CMComboBox)comp).setSelectedIndex(0);
						else if (getOracleActive())
                            ((CMComboBox)comp).setSelectedIndex(1);
                        else
                            ((CMComboBox)comp).setSelectedIndex(0);

						// set the database type based on the selection
						if (((CMComboBox)comp).getItemCount() > 0)
						{
							String selectedItem = (String)((CMComboBox)comp).getSelectedItem();
							((PMDatabaseProperties)newProperties).setDBType(selectedItem);
						}

						// lock the DB selection when a new database is created
						if (!CMUtil.isOS400() && i != 13 && (((PMDatabaseProperties)this.newProperties).getDbConfigProps().getDBCreate()))
						{
							// When a new database is created, the combo is forced to the config
							// type (DB2 0, Oracle 1, anything else 2) and locked.
							if (((PMDatabaseProperties)this.newProperties).getDbConfigProps().getDBType().equals("DB2"))
		                	{
			                    ((CMComboBox)comp).setSelectedIndex(0);
			                }
							else if (((PMDatabaseProperties)this.newProperties).getDbConfigProps().getDBType().equals("Oracle"))
							{
								((CMComboBox)comp).setSelectedIndex(1);
							}
							else
								((CMComboBox)comp).setSelectedIndex(2);

							((CMComboBox)comp).setEnabled(false);
							vFieldsToDisable.add(comp);
						}
					}
					else
						((CMComboBox)comp).setSelectedItem(strValue);

                	// populate the WAS JDBC driver information
                	if (((JLabel)label).getText().equals(ConfigManagerString.get("lbl_400WASJDBCDriver")) && CMUtil.isOS400())
                	{
						// The stored driver class is mapped back to its localized label; an
						// unrecognized or other value falls back to the native driver label.
						String strSelectedJDBCDriver = null;
						if (strValue.equalsIgnoreCase("com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource"))
							strSelectedJDBCDriver = ConfigManagerString.get("lbl_400NativeDriver");
						else if (strValue.equalsIgnoreCase("com.ibm.as400.access.AS400JDBCConnectionPoolDataSource"))
							strSelectedJDBCDriver = ConfigManagerString.get("lbl_400ToolboxDriver");
						else
							strSelectedJDBCDriver = ConfigManagerString.get("lbl_400NativeDriver");

					   ((CMComboBox)comp).setSelectedItem(strSelectedJDBCDriver);
					}
				}
				catch (RemoteException re)
				{
					re.printStackTrace();
				}

                ((CMComboBox)comp).addActionListener(this);
            }
        }
        // The superclass pass runs after all local filling.
        super.setFields();

		// Collected fields are disabled again after super.setFields, so whatever that call did,
		// locked fields end up disabled.
		if (bWizard)
		{
			Enumeration e = vFieldsToDisable.elements();
			while (e.hasMoreElements())
			{
				((JComponent)e.nextElement()).setEnabled(false);
			}
		}

		// Cleared only here, so the installed-DBMS default applies only to the first setFields
		// pass.
		if (this.bFirstTime)
			this.bFirstTime = false;
    }

    /**
     * This method sets the default language of the instance
     */
    public void setInstAttributes(String ListedLang)
    {
        // Writes DefaultLang into the Instance node's attributes and stores them back.
        CMTreeNode instanceNode = instanceTree.findSubTree("Instance");
        Hashtable instAttributes = instanceNode.getAttrs();
        instAttributes.put("DefaultLang",ListedLang);
        instanceNode.setAttrs(instAttributes);
    }

    public void setOracleActive()
    {
        this.bDB2Selected = false;
        this.bDB2_390Selected = false;
        this.bOracleSelected = true;
        this.bSQLSelected = false;
    }

    private void setProgressBar(int compIndex, int nIndex, int nMaxValue)
    {
		methodID = "setProgressBar";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		try
		{
			CMServer server = cmLoader.getServerObj();
			ClientUpdate treeUpdate = server.getClient();
			// With no client registered nothing is shown.
			if (treeUpdate == null)
				return;

			// Index -1 only sets the bar value. Any other index also starts the timer with step 1
			// on Windows or 10 elsewhere, up to nMaxValue.
			if (compIndex == -1)
				 treeUpdate.setProgressBar(nIndex);
			else
			{
				treeUpdate.setProgressBar(nIndex);

				if (CMUtil.isOSWin32())
					treeUpdate.setTimer(1, nMaxValue);
				else
					treeUpdate.setTimer(10, nMaxValue);
			}
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
		}
    }

    public void setSQLActive()
    {
        this.bDB2Selected = false;
        this.bDB2_390Selected = false;
        this.bOracleSelected = false;
        this.bSQLSelected = true;
    }

    public void start()
		{
        // A second call while the thread is alive does nothing, so only one configuration run per
        // instance is active at a time.
        if(thread_Database == null)
        {
            thread_Database = new Thread(this);
            thread_Database.start();
        }
    }

    private void updateServiceName()
    {
        CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
        JComponent comp = cmgui.getSwingComponent();
        String strType  = (String)((CMComboBox)comp).getSelectedItem();

		// Only while Oracle is selected is the name in key 4 copied into the service name in key
		// 5.
		if (strType.equalsIgnoreCase("Oracle"))
		{
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
			comp = cmgui.getSwingComponent();
			String strDBName = ((CMTextField)comp).getText();

			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
			comp = cmgui.getSwingComponent();
			((CMTextField)comp).setText(strDBName);
		}
	}

    /**
     * Typing in the name field keeps the service name equal to it.
     */
    public void insertUpdate(DocumentEvent e)
	{
		updateServiceName();
	}

	public void removeUpdate(DocumentEvent e)
	{
		updateServiceName();
	}

	/**
	 * Attribute-only changes leave the text unchanged, so no copy is needed.
	 */
	public void changedUpdate(DocumentEvent e)
	{
	}

    /* method to retrieve the local RDB name on OS/400
     */
    public static String getLocalRDBName()
    {
        final String DB2400DRIVER = "com.ibm.db2.jdbc.app.DB2StdConnectionPoolDataSource";
        final String OS400JDBCURL = "jdbc:db2://";

        Connection conn;
        Statement stmt;
        ResultSet clientResult;
        String strLocalRDBName = EMPTY_STRING;

        try
        {
            Class.forName(DB2400DRIVER).newInstance();
            conn = null;
            stmt = null;
            clientResult = null;
        }

        catch (Exception e)
        {
            e.printStackTrace();
            // If the class cannot be loaded or instantiated, an empty string is returned.
            return strLocalRDBName;
        }

        try
        {
            conn = DriverManager.getConnection(OS400JDBCURL + "localhost");
            stmt = conn.createStatement();

            // Asks for the RDB name of the *LOCAL entry; if several rows match, the last trimmed
            // value wins.
            String query = "SELECT DBXRDBN FROM QSYS.QADBXRMTNM where DBXRMTN='*LOCAL'";
            clientResult = stmt.executeQuery(query);

            while (clientResult.next())
            {
                strLocalRDBName = clientResult.getString("DBXRDBN");
                if (strLocalRDBName != null)
                    strLocalRDBName = strLocalRDBName.trim();
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                conn.close();
                stmt.close();
                clientResult.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // A null column value is returned as an empty string, and query failures also leave the
        // result empty.
        if (strLocalRDBName == null)
            strLocalRDBName = EMPTY_STRING;

        System.out.println("RDBName is " + strLocalRDBName);
        return strLocalRDBName;
    }

    public static void main(String[] args)
    {
        // Lets the lookup run on its own, printing the name it found.
        getLocalRDBName();
    }

    /**
     * This sets property object.
     */
    public void setPMDBConfigProperties (PMDBConfigProperties dbProps)
    {
    	// Keeps the config properties here and forwards them to newProperties when it exists. The
    	// validation and creation paths read them from there.
    	dbConfigProps = dbProps;

    	if (newProperties != null)
    	{
    	((PMDatabaseProperties)newProperties).setDbConfigProps(dbProps);
    	}
    }
}
