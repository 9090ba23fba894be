/*
 * Backs a configuration panel for a database component: it reads the user's database settings,
 * checks them, fills the panel from stored properties and hands the configuration to the server
 * object. Widgets live in the inherited table ht_GenGUIComps under integer keys starting at 1, and
 * every method reaches fields through those keys. Key 1 is the create-new radio, 4 the admin
 * password, 7 the database name, 9 the type combo and 11 the remote checkbox, so these numbers
 * must stay stable. SetData loads defaults and calls setFields, which copies newProperties into
 * the widgets; GetCurrentProperties copies widget values back. An "apply" action runs
 * checkProperties, then ConfigureComponent, then pushes the updated instance tree to the client.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Serializable lets the component be sent to the server's configureComponent over RMI; as a
 * DocumentListener it watches the database-name field that setFields wires up.
 */
public class PMDBConfig extends CMTopLevelComponent  implements Serializable, DocumentListener
{
	
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2006";

    /**
     * classID and methodID only label the debug trace written by out; each method overwrites
     * methodID on entry, so it holds the name of the last method entered.
     */
    private String classID = "com.ibm.commerce.config.components.PMDBConfig";
    private String methodID;
    /**
     * These constants are keys into ht_GenGUIComps, the same integers that setFields and
     * GetCurrentProperties use as property keys.
     */
    private static final int PARAM_NUM_SERVER_NAME                       	= 12;
    private static final int PARAM_NUM_SERVER_PORT                       	= 13;
    private static final int PARAM_NUM_SERVER_NODE     						= 14;
    private static final int PARAM_NUM_ORACLE_DATAFILE						= 15;
    private static final int PARAM_NUM_ORACLE_TABLESPACE 					= 16;
    private static final int PARAM_NUM_ORACLE_TMP_TABLESPACE      			= 17;
 
    private static final int PARAM_NUM_DB_LOCATION	       					= 24;
    private static final int PARAM_NUM_DB_SCHEMA	       					= 25;
    private static final int PARAM_NUM_DB_NAME_PREFIX	       				= 26;
    
    private static final String EMPTY_STRING				= "";
    /**
     * Static, so the three flags are shared by every instance. A flag is false only while its type
     * is the last one whose defaults were applied, which stops actionPerformed from resetting the
     * port when the same type is picked again.
     */
    private static boolean bFirstTimeOracle                 = true;
    private static boolean bFirstTimeDB2                    = true;
    private static boolean bFirstTimeDB2_390                = true;
    
    /**
     * Static cache of the encrypted Oracle admin password, shared across instances and kept
     * between checkProperties calls. It lets the check tell an untouched, still-encrypted field
     * value from newly typed text.
     */
    private static String strOriginalEncryptedDBAPassword = null;

    /**
     * Both property sets start as PMDBConfigProperties; the casts used throughout this class
     * depend on that type.
     */
    public PMDBConfig()
    {
        originalProperties = new PMDBConfigProperties();
        newProperties      = new PMDBConfigProperties();
    }
    
    public void actionPerformed(ActionEvent e)
    {
        methodID = "actionPerformed";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        writeLog(componentName + " actionPerformed()", 8);

        // Apply runs validation first, and nothing is configured when checkProperties returns
        // false.
        if ("apply".equals(e.getActionCommand()))
        { // Apply Component Configuration
            if (checkProperties())
            {
                // The dialog takes its messages from ConfigureComponent, and the client's copy of
                // the tree is refreshed only when none of them is an error.
                CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "",bCmdLine);
                errDialog.setMessages(ConfigureComponent().getMessages());
                changeNode();// Node changed
                // Update the copy of instanceTree at client
                if (errDialog.getErrorMessages().size() == 0)
                {
                    CMServer server;
                    try {
                        // A RemoteException here only prints a trace; the messages are still shown
                        // below.
                        server = cmLoader.getServerObj();
		                ClientUpdate treeUpdate = server.getClient();
		                if (treeUpdate != null)
		                {
		                    treeUpdate.updateTree(instanceTree);
		                }
		            } catch (RemoteException re) {
                        re.printStackTrace();
	                }
                }
                errDialog.showMessages();
            }
        }
        else if ((e.getSource() instanceof CMRadioButton))
        {
			setRadioButtonStatus(ht_GenGUIComps, e);
			setVisibility(ht_GenGUIComps);
			// Key 2 is the other button of the pair grouped in SetGeneralPanel, the one the code
			// ties to an existing database. When it is selected, the port label and field are
			// hidden after setVisibility has made its own changes.
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
			JComponent comp = cmgui.getSwingComponent();
				
			// Hide the server port when an existing database is chosen
			if(((CMRadioButton) comp).isSelected())
			{
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_SERVER_PORT));
				cmgui.getLabel().setVisible(false);
				comp = cmgui.getSwingComponent();
				comp.setVisible(false);
			}
        }
        else if ((e.getSource() instanceof CMComboBox))
        {
            // The inherited handling of the combo box runs first, then the type-specific defaults
            // below.
            super.actionPerformed(e);
          
            String strType =
                (String) ((CMComboBox) e.getSource()).getSelectedItem();
                
            // Example: choosing "Oracle" sets its flag false and re-arms the other two, so picking
            // "Oracle" again changes nothing, while switching to "DB2" clears the port and re-arms
            // "Oracle".
            if (strType.equals("Oracle") && bFirstTimeOracle)
            {
                bFirstTimeOracle = false;           // for toggle this flag
                bFirstTimeDB2 = true;               // for reset default port number for DB2, set this flag to true again
                bFirstTimeDB2_390 = true;           // for reset default port number for DB2/390, set this flag to true again
                // Writes the Oracle default port into the port field and re-enables the remote
                // checkbox at key 11, which DB2/390 may have disabled.
                CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_SERVER_PORT));
                JComponent comp = cmgui.getSwingComponent();
                // Set default port Oracle
                ((CMTextField) comp).setText("1521");
                
                // Enable remote DB for Oracle
                cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(11));
				comp = cmgui.getSwingComponent();
				((CMCheckBox) comp).setEnabled(true);		
            }
            else if (strType.equals("DB2") && bFirstTimeDB2)
            {
                bFirstTimeDB2 = false;              // for toggle this flag
                bFirstTimeDB2_390 = true;           // for reset default port number for DB2/390, set this flag to true again
                bFirstTimeOracle = true;            // for reset default port number for Oracle, set this flag to true again
                // DB2 gets no default port, so the field is cleared; the remote checkbox is
                // enabled, but its checked state is left as it was.
                CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_SERVER_PORT));
                JComponent comp = cmgui.getSwingComponent();
                // Set default port null for when select DB2.
                ((CMTextField) comp).setText(EMPTY_STRING);
                
                // Enable remote DB for DB2
                cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(11));
				comp = cmgui.getSwingComponent();
				((CMCheckBox) comp).setEnabled(true);				
            }
            else if (strType.equals("DB2/390") && bFirstTimeDB2_390)
            {
                bFirstTimeDB2_390 = false;          // for toggle this flag
                bFirstTimeDB2 = true;               // for reset default port number for DB2, set this flag to true again
                bFirstTimeOracle = true;            // for reset default port number for Oracle, set this flag to true again
                // For DB2/390 the checkbox at key 11 is checked and disabled, so the user cannot
                // clear it until another type enables it again.
                CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_SERVER_PORT));
                JComponent comp = cmgui.getSwingComponent();
                // Set default port null for when select DB2/390.
                ((CMTextField) comp).setText(EMPTY_STRING);
        		
        		// Enable remote DB for DB2/390
                cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(11));
				comp = cmgui.getSwingComponent();
				// Forced "Use remote database" with DB2/390
				((CMCheckBox) comp).setSelected(true);	
				((CMCheckBox) comp).setEnabled(false);
            }
        }
        else
        {
            super.actionPerformed(e);
        }
    }
    //Check properties' validation
    public boolean checkProperties()
    {
        methodID = "checkProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        boolean bRet = true;
        CMDialog errorDialog = null;

        // The dialog's parent frame comes from the general panel in wizard mode and from the tab
        // pane otherwise.
        if (bWizard)
           errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), "",bCmdLine);
        else
           errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "",bCmdLine);

        // Check if in creating new database status
        boolean bCreateDB = false;
        CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
        JComponent comp = cmgui.getSwingComponent();
        if (((CMRadioButton) comp).isSelected())
        {
            bCreateDB = true;
        }
        if (bCreateDB)
        {
            // Check if use remote database
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(11));
            comp = cmgui.getSwingComponent();
            boolean bUseRemoteDB = ((CMCheckBox) comp).isSelected();
            // Check if db type is DB2
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));
            comp = cmgui.getSwingComponent();
            String strType = (String) ((CMComboBox) comp).getSelectedItem();
            boolean bUseDB2 = strType.equals("DB2");
            boolean bUseDB2_390 = strType.equals("DB2/390");
            boolean bDB2Installed = false;
            boolean bOracleInstalled = false;
            // If the remote calls fail, both flags stay false, so the chosen type is then reported
            // as not installed.
            try
            {
                // Check databases are installed
                bDB2Installed = cmLoader.getServerObj().isDB2Installed();
                bOracleInstalled = cmLoader.getServerObj().isOracleInstalled();
            }
            catch (RemoteException re)
            {
                re.printStackTrace();
            }
            if ((bUseDB2 || bUseDB2_390) && !bDB2Installed)
            {
                errorDialog.addMessage(ConfigManagerString.get("err_DB2NotInstalled"), CMDialog.ERROR);
                bRet = false;
            }
        	// Any type other than the two DB2 variants is treated as Oracle here and in the later
        	// checks.
        	if(!bUseDB2 && !bUseDB2_390)
        	{
	        	if(!bOracleInstalled)
	        	{
	            	errorDialog.addMessage(ConfigManagerString.get("err_OracleNotInstalled"), CMDialog.ERROR);
	            	bRet = false;
	            }
			}
            // Check db admin name
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
            comp = cmgui.getSwingComponent();
            String strDBAName = ((CMTextField) comp).getText();
            // The name checks form one chain: empty, then longer than 20 characters, then the
            // account lookup. The lookup runs only for a local DB2 or DB2/390 database and a name
            // of 1 to 20 characters.
            if (strDBAName.length() == 0)
            {
                errorDialog.addMessage(ConfigManagerString.get("err_DBANameNull"), CMDialog.ERROR);
                bRet &= false;
            }
            else if(strDBAName.length()>20)
            {
                errorDialog.addMessage(ConfigManagerString.get("err_DBANameTooLong"), CMDialog.ERROR);
                bRet &= false;
            }
            else if (bUseRemoteDB == false && (bUseDB2 || bUseDB2_390))
            {
                try
                {
                	// Check whether the DB is on the client or on the remote server.
                	if (InetAddress.getLocalHost().getHostName().equals(strHost))
                	{
                		// On the local server
                		if(CMUtil.getCurrentUser().equalsIgnoreCase("root"))
                		{
                		    if(!JNIAccess.ICIsDB2User(strDBAName))
			                {
			                    errorDialog.addMessage(ConfigManagerString.get("err_DBAName"), CMDialog.ERROR);
			                    bRet &= false;
			                }
                		}
                		else
                		{
                		    if(!JNIAccess.ICIsUserExist(strDBAName))
			                {
			                    errorDialog.addMessage(ConfigManagerString.get("err_DBAName"), CMDialog.ERROR);
			                    if (CMUtil.isOSWin32())
			                    {
			                    	errorDialog.addMessage(ConfigManagerString.get("err_DBUserName_WIN"), CMDialog.ERROR);
			                    }
			                    bRet &= false;
			                }
                		}
                	}
                	else
                	{
                		// Is on the remote server
                		// Determine whether the current user is root or not.
                		if (cmLoader.getServerObj().getCurrentUser().equalsIgnoreCase("root"))
                		{
                			if(!cmLoader.getServerObj().isDB2User(strDBAName))
			                {
			                    errorDialog.addMessage(ConfigManagerString.get("err_DBAName"), CMDialog.ERROR);
			                    bRet &= false;
			                }
                		}
                		else
                		{
                			if(!cmLoader.getServerObj().isUserExist(strDBAName))
			                {
			                    errorDialog.addMessage(ConfigManagerString.get("err_DBAName"), CMDialog.ERROR);
			                    if (CMUtil.isOSWin32())
			                    {
			                    	errorDialog.addMessage(ConfigManagerString.get("err_DBUserName_WIN"), CMDialog.ERROR);
			                    }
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
            // Check db admin password
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
            comp = cmgui.getSwingComponent();
            char[] cPswd = ((JPasswordField) comp).getPassword();
            String iPassword = new String(cPswd);

            // An empty password fails at once. The validation below runs only when a password was
            // given, the type is plain "DB2" and the admin name is not empty.
            if (comp instanceof JPasswordField && cPswd.length == 0)
            {
                errorDialog.addMessage(ConfigManagerString.get("err_DBAPwdNull"), CMDialog.ERROR);
                bRet &= false;
            }
			//Validating DB2 DBA password
			else if (bUseDB2 && strDBAName.length() > 0)
			{
				// The password to validate is chosen this way: a non-blank stored value is
				// decrypted, but if the field text differs from the stored value the typed text is
				// used. Example: an encrypted value X shown unchanged gives the decrypted X, while
				// a newly typed "abc" gives "abc".
				if(CMUtil.isOSWin32())
				{
					if(((PMDBConfigProperties)newProperties).getDBAPwd() != null )
					{
						if(((PMDBConfigProperties)newProperties).getDBAPwd().trim().length() > 0)		
							iPassword =CMUtil.decrypt(((PMDBConfigProperties)newProperties).getDBAPwd());
						if(!((PMDBConfigProperties)newProperties).getDBAPwd().equals(new String(cPswd)))
							iPassword = new String(cPswd);
					}
			
					// When checkForErrors is set, the account check is skipped, so no confirmation
					// dialog can appear during that pass.
					if(!checkForErrors)	
					{ 
						if (CMUtil.isOSWin32() || CMUtil.isOSUnix()|| CMUtil.isOSLinux())
						{
							int result = -1;
							result = JNIAccess.validateUserPwd(strDBAName,new String(iPassword));
							// A non-zero result from validateUserPwd asks the user to confirm.
							// Answering No (option value 1) fails validation; Yes keeps the
							// password.
							if (result != 0)
							{
									int option = JOptionPane.showConfirmDialog(CMUtil.getTopLevelFrame(generalPanel),
									ConfigManagerString.get("err_DB2DBAPwdValidation"), "", JOptionPane.YES_NO_OPTION ,JOptionPane.WARNING_MESSAGE);
									if (option == 1)
									{
										bRet &= false;	
									}
							}
						}
					}
				}
			}
			
            // The match check against the confirmation field at key 5 happens only in wizard mode.
            if (bWizard)
            {
                // Validate password consistency
                cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
                comp = cmgui.getSwingComponent();
                String strDBAdminPassword = ((CMPasswordField) comp).getText();
                cmgui =
                    (CMGuiComponent) ht_GenGUIComps.get(new Integer(5));
                comp = cmgui.getSwingComponent();
                String strDBAdminPasswordCfm = ((CMPasswordField) comp).getText();
                if (!strDBAdminPassword.equals(strDBAdminPasswordCfm))
                {
                    errorDialog.addMessage(
                        ConfigManagerString.get("err_PwdNotMatch"),
                        CMDialog.ERROR);
                    bRet &= false;
                }
            }

            // Read db admin home directory
            String strDBAHomePath = EMPTY_STRING;
            if (bUseDB2 || bUseDB2_390)
            {
                cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(6));
                comp = cmgui.getSwingComponent();
                strDBAHomePath = ((CMTextField) comp).getText();
            }
            
            // Check DB name
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(7));
            comp = cmgui.getSwingComponent();
            String strDBName = ((CMTextField) comp).getText();
            if (strDBName.length() == 0)
            {
                errorDialog.addMessage(ConfigManagerString.get("err_DBNameNull"), CMDialog.ERROR);
                bRet &= false;
            }
            //Check if DB2 DB Name is more than 8 characters.
            if ((bUseDB2 || bUseDB2_390) && strDBName.length() > 8)
            {
                errorDialog.addMessage(ConfigManagerString.get("err_DBNameTooLong"), CMDialog.ERROR);
                bRet &= false;
            }
        
        	// Outside OS/400, the DB2 database name must not equal the server's short host name.
        	if (!CMUtil.isOS400() && (bUseDB2 || bUseDB2_390)){
        		try {
	    			String strHostname = cmLoader.getServerObj().getHostName();
	    			// Only the part before the first dot is compared, ignoring case: a server
	    			// named "alpha.beta" rejects a database named "ALPHA". A failed remote call
	    			// skips the check.
	    			int i = strHostname.indexOf(".");
 					if (i != -1){
		  				strHostname = strHostname.substring(0,i);
					}
					if(strDBName.equalsIgnoreCase(strHostname)){
						out("ERR_DBNAMERESERVED", classID, methodID);
						errorDialog.addMessage(ConfigManagerString.get("err_DBNameReserved"), CMDialog.ERROR);
						bRet &= false;
					}
		  		}catch (RemoteException e){ }	  
  			}
            // Read DB service name
            String strDBServiceName = EMPTY_STRING;
            // The service name is read only for Oracle and feeds the credential check at the end.
            if (!bUseDB2 && !bUseDB2_390)
            {
                cmgui =
                    (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
                comp = cmgui.getSwingComponent();
                strDBServiceName = ((CMTextField) comp).getText();
            }

            // Check DB server name
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_SERVER_NAME));
            comp = cmgui.getSwingComponent();
            String strDBServerName = ((CMTextField) comp).getText();
            
            // The server name is required only for a remote database and must resolve through
            // InetAddress.getByName; a name that fails to resolve is reported as invalid.
            if (bUseRemoteDB)
            {
                if (strDBServerName.length() == 0)
                {
                    errorDialog.addMessage(
                        ConfigManagerString.get("err_DBServerNameNull"),
                        CMDialog.ERROR);
                    bRet &= false;
                }
                else // validate the name in string
                {
                    try
                    {
                        InetAddress.getByName(strDBServerName);
                    }
                    catch(UnknownHostException uhe)
                    {
                        errorDialog.addMessage(
                            ConfigManagerString.get("err_InvalidDBServerName"),
                            CMDialog.ERROR);
                        bRet &= false;
                    }
                }
            }

            // Check DB server port
            int DBServerPort;
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_SERVER_PORT));
            comp = cmgui.getSwingComponent();
            String strDBServerPort = ((CMTextField) comp).getText();
            // The port is required for a remote database of any type and for a local Oracle
            // database. It must parse as an int no greater than 65535, so both "abc" and "70000"
            // give err_ServerPortInvalid.
            if (bUseRemoteDB || (!bUseDB2 && !bUseDB2_390))
            {
                if (strDBServerPort.length() == 0)
                {
                    errorDialog.addMessage(
                        ConfigManagerString.get("err_ServerPortNull"),
                        CMDialog.ERROR);
                    bRet &= false;
                }
                else
                {
                    try
                    {
                        DBServerPort = Integer.parseInt(strDBServerPort);
                        if (DBServerPort > 65535)
                        {
                            errorDialog.addMessage(
                                ConfigManagerString.get("err_ServerPortInvalid"),
                                CMDialog.ERROR);
                            bRet &= false;
                        }
                    }
                    catch (NumberFormatException nfe)
                    {
                        errorDialog.addMessage(
                            ConfigManagerString.get("err_ServerPortInvalid"),
                            CMDialog.ERROR);
                        bRet &= false;
                    }
                }
            }
            
		     // Check DB Server Node Name if with remote DB2
            String strDBServerNodeName = EMPTY_STRING;
            // Remote DB2 and DB2/390 need a node name of 1 to 8 characters.
            if ((bUseDB2 || bUseDB2_390) && bUseRemoteDB)
            {
                cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_SERVER_NODE));
                comp = cmgui.getSwingComponent();
                strDBServerNodeName = ((CMTextField) comp).getText();
				if (strDBServerNodeName.length() == 0)
                {
                    errorDialog.addMessage(ConfigManagerString.get("err_DBNodeNameNull"), CMDialog.ERROR);
                    bRet &= false;
                }
                //Check if DB2 DB Node Name is more than 8 characters.
                else
                {
                    if( strDBServerNodeName.length() > 8)
                    {
                        errorDialog.addMessage(ConfigManagerString.get("err_DBNodeNameTooLong"), CMDialog.ERROR);
                        bRet &= false;
                    }
		    	}
            }
            
            // check DB2 DB Location and Schema Owner if DB2/390 is used
            if(bUseDB2_390)
            {
	            //DB Location name
	            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_DB_LOCATION));
	            comp = cmgui.getSwingComponent();
	            String strDBLocationName = ((CMTextField) comp).getText();
				if (strDBLocationName.length() == 0)
	            {
	                errorDialog.addMessage(ConfigManagerString.get("err_DBLocationNameNull"), CMDialog.ERROR);
	                bRet &= false;
	            }
	            //Check if DB2 DB Location Name is more than 8 characters.
	            else
	            {
	                if( strDBLocationName.length() > 8)
	                {
	                    errorDialog.addMessage(ConfigManagerString.get("err_DBLocationNameTooLong"), CMDialog.ERROR);
	                    bRet &= false;
	                }
	            }
	            //DB Schema Owner
	            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_DB_SCHEMA));
	            comp = cmgui.getSwingComponent();
	            String strDBSchemaOwner = ((CMTextField) comp).getText();
				if (strDBSchemaOwner.length() == 0)
	            {
	                errorDialog.addMessage(ConfigManagerString.get("err_DBSchemaOwnerNull"), CMDialog.ERROR);
	                bRet &= false;
	            }
	            //Check if DB2 DB Schema Owner is more than 8 characters.
	            else
	            {
	                if( strDBSchemaOwner.length() > 8)
	                {
	                    errorDialog.addMessage(ConfigManagerString.get("err_DBSchemaOwnerTooLong"), CMDialog.ERROR);
	                    bRet &= false;
	                }
	            }
	            
                //DB Name Prefix
	            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_DB_NAME_PREFIX));
	            comp = cmgui.getSwingComponent();
	            String strDBNamePrefix = ((CMTextField) comp).getText();
				if (strDBNamePrefix.length() == 0)
	            {
	                errorDialog.addMessage(ConfigManagerString.get("err_DBNamePrefixNull"), CMDialog.ERROR);
	                bRet &= false;
	            }
	            //Check if DB2 DB Name Prefix is more than 6 characters.
	            else
	            {
	                if( strDBNamePrefix.length() > 6)
	                {
	                    errorDialog.addMessage(ConfigManagerString.get("err_DBNamePrefixTooLong"), CMDialog.ERROR);
	                    bRet &= false;
	                }
	            }
           }
            
            // Read Oracle data file path
            String strDataFilePath = EMPTY_STRING;
            // The data file and tablespace fields are read only for Oracle, while the temporary
            // tablespace is read for every type except plain "DB2", including DB2/390.
            if (!bUseDB2 && !bUseDB2_390)
            {
                cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_ORACLE_DATAFILE));
                comp = cmgui.getSwingComponent();
                strDataFilePath = ((CMTextField) comp).getText();
            }

            // Read Oracle tablespace name
            String strTablespaceName = EMPTY_STRING;
            if (!bUseDB2 && !bUseDB2_390)
            {
                cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_ORACLE_TABLESPACE));
                comp = cmgui.getSwingComponent();
                strTablespaceName = ((CMTextField) comp).getText();
            }

            // Read Oracle temporary tablespace name
            String strTempTablespaceName = EMPTY_STRING;
            if (!bUseDB2)
            {
                cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(PARAM_NUM_ORACLE_TMP_TABLESPACE));
                comp = cmgui.getSwingComponent();
                strTempTablespaceName = ((CMTextField) comp).getText();
            }

            // For Oracle, the admin credentials are tested on the server. The host is the remote
            // server name or, for a local database, this machine's host name, which stays null if
            // that lookup fails.
            if (!bUseDB2 && !bUseDB2_390)
            {
				String strDBAPwd = new String(cPswd);
                String strDBHost = null;
                if (bUseRemoteDB)
                    strDBHost = strDBServerName;
                else
                {
                	try 
                	{
	                    strDBHost = InetAddress.getLocalHost().getHostName();
	                } catch (UnknownHostException uhe) 
	                {
	                	uhe.printStackTrace();
	                }	
                }
                String strDBPort = strDBServerPort;
                String jdbcDriver = "oracle.jdbc.driver.OracleDriver";
                String jdbcURL =
                    "jdbc:oracle:thin:@"
                        + strDBHost
                        + ":"
                        + strDBPort
                        + ":"
                        + strDBServiceName;
                boolean bSuccess = true;
				boolean bvalidDbname = true;

                try
                {
                    String strStoredDBAPwd = ((PMDBConfigProperties)newProperties).getDBAPwd();
                    // The cache is seeded once from the stored password. If the field still holds
                    // that encrypted value, it is decrypted before the call; otherwise the typed
                    // text is sent as it is. Either way the cache then holds the encryption of the
                    // plain password just sent.
                    if (strOriginalEncryptedDBAPassword == null && strStoredDBAPwd != null && strStoredDBAPwd.trim().length() > 0)
                        strOriginalEncryptedDBAPassword = strStoredDBAPwd;
                    if (strOriginalEncryptedDBAPassword != null)
                    {
                    	if (strDBAPwd.equals(strOriginalEncryptedDBAPassword))
                    	{
                    		// The password was not changed
                    		// decrypt it before sending it to the server.
                    		strDBAPwd = CMUtil.decrypt(strOriginalEncryptedDBAPassword);
                    	}
                    }

                    strOriginalEncryptedDBAPassword = CMUtil.encrypt(strDBAPwd);

                    bSuccess =
                        cmLoader.getServerObj().checkOracleDBAPassword(strDBHost, strDBPort,
                            strDBServiceName, strDBAName, strDBAPwd);
                    bvalidDbname = cmLoader.getServerObj().checkOracleDBNameValid(strDBHost, strDBPort,
                            strDBServiceName, strDBAName, strDBAPwd,strDBName);
                }
                catch (RemoteException re)
                {
                    re.printStackTrace();
                }
                // bSuccess starts true, so a failed remote call adds no password error; only a
                // false answer from checkOracleDBAPassword does.
                if (!bSuccess)
                {
                    errorDialog.addMessage(
                        ConfigManagerString.get("err_OraDBAPwdIncorrect"),
                        CMDialog.ERROR);
                    bRet &= false;
                }
            }
        }
        // checkForErrors marks a silent pass that covers one call: the flag is cleared and the
        // messages are not shown. Otherwise the collected messages are shown before returning.
        if(checkForErrors){
        	checkForErrors = false;
        }else
        {
	        errorDialog.showMessages();
	 	}
        return  bRet;
    }
    /**
     * Configuration runs on the server only when the host being configured differs from this
     * machine: bRemoteExecute is set, this component is sent to configureComponent, and the dialog
     * it returns replaces the local one. For the same host, or when the host lookup or remote call
     * fails, the dialog built here is returned.
     */
    public CMDialog ConfigureComponent()
    {
        methodID = "ConfigureComponent";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(wizFrame), "", bCmdLine,cmLoader);

        try
        {
        	if (InetAddress.getLocalHost().getHostName().equals(strHost) == false)
        	{
        		bRemoteExecute = true;
            	errDialog =
                cmLoader.getServerObj().configureComponent(this);
            }
        }
        catch(UnknownHostException uhe)
        {
        	uhe.printStackTrace();
        }
        catch (RemoteException re)
        {
            re.printStackTrace();
        }
        return  errDialog;
    }
    /**
     * Rebuilds newProperties from the widgets using keys 1 to ht_GenGUIComps.size(), so the keys
     * must run from 1 without gaps. Text and combo values are stored as strings, check boxes and
     * radio buttons as Boolean, and any other widget as an empty string.
     */
    public void GetCurrentProperties()
    {
        methodID = "GetCurrentProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        Hashtable attributes = new Hashtable();

        for(int i=0;i<ht_GenGUIComps.size();i++){

            CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
            JComponent comp      = cmgui.getSwingComponent();
            JLabel     label     = (JLabel) cmgui.getLabel();
            // Numeric fields are tested before plain text fields, so a numeric field that is also
            // a CMTextField is still handled by this branch.
            if (comp instanceof CMNumericTextField)
            {
            	String strValue = ((CMNumericTextField) comp).getText();
        	    attributes.put(new Integer(i + 1), strValue);
                if (label.getText().equals(ConfigManagerString.get("lbl_DBServerPort")))
        	    {
        		
        	    }
            }
            else if(comp instanceof CMTextField)
            {
        	    String strValue = ((CMTextField) comp).getText();
        	    attributes.put(new Integer(i + 1), strValue);
                if (label.getText().equals(ConfigManagerString.get("lbl_DBName")))
                {
                }
                else if (label.getText().equals(ConfigManagerString.get("lbl_DBAName")))
                {
                }
                else if (label.getText().equals(ConfigManagerString.get("lbl_DBServerName")))
                {
                }
                else if (label.getText().equals(ConfigManagerString.get("lbl_DBNodeName")))
                {
                }
            }
            else if(comp instanceof JPasswordField)
            {
        		String strValue =new String( ((JPasswordField) comp).getPassword());
        		
				// A password field holds either the stored encrypted value or new text. A value
				// equal to the stored one is kept as it is, and anything else is encrypted, so an
				// unchanged value is not encrypted twice.
				if(label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBAPwd")))
				{
					 if(!((PMDBConfigProperties)newProperties).getDBAPwd().equals(strValue))
							strValue =   CMUtil.encrypt(strValue);
				}

				else if(label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBAPwdCfm")))
				{    if(!((PMDBConfigProperties)newProperties).getDBAPwdCfm().equals(strValue))
							strValue =  CMUtil.encrypt(strValue);	
			    }
            	attributes.put(new Integer(i + 1), strValue);                	
            }
            else if(comp instanceof CMComboBox)
            {
				String strValue = (String) ((CMComboBox)comp).getSelectedItem();
				attributes.put(new Integer(i + 1), strValue);
            }
            else if (comp instanceof CMCheckBox)
            {
        	    boolean bSelected = ((CMCheckBox) comp).isSelected();
        	    attributes.put(new Integer(i + 1), new Boolean(bSelected));
            }
            else if (comp instanceof CMRadioButton)
            {
        	    boolean bSelected = ((CMRadioButton) comp).isSelected();
        	    attributes.put(new Integer(i + 1), new Boolean(bSelected));
            }
            else
            {
        	    attributes.put(new Integer(i + 1), "");
            }
        }
        newProperties.setProperties(attributes);
    }
    /**
     * Puts the node's own attribute table back on it and returns the same node, so its attributes
     * come back as they were.
     */
    public  CMTreeNode setAttributes(CMTreeNode node)
    {
        methodID = "setAttributes";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        Hashtable attributes = node.getAttrs();

        node.setAttrs(attributes);

        return  node;
    }
    public void setComponentName(String compName)
    {
        methodID = "setComponentName";
        out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
        componentName = compName;
    }
    /**
     * Prepares both property sets and the widgets before the inherited SetData runs. The wizard
     * defaults below are applied only on the first call, because setInit(true) follows; the fields
     * are filled only outside command-line mode.
     */
    public void SetData()
    {
        methodID = "SetData";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Set serverConnection
        ((PMDBConfigProperties)originalProperties).setServerConnection(cmLoader);
        ((PMDBConfigProperties)newProperties).setServerConnection(cmLoader);

        if (bWizard && getInit() == false)
        {

        	String strOraDefaultDataFile = "";

            try
            {
            	// The default Oracle data file sits under the server's Oracle path: on Unix a path
            	// "/p" gives "/p/dbs/wpm.dbf", and elsewhere "database" replaces "dbs". If the
            	// remote call fails, the default stays empty.
            	if (CMUtil.isOSUnix() == true)
            	{
            		strOraDefaultDataFile = cmLoader.getServerObj().getOraclePath()
            			+CMUtil.getFileSeparator()
            			+"dbs"
            			+CMUtil.getFileSeparator()
            			+ "wpm.dbf";
            	} else
            	{
            		strOraDefaultDataFile = cmLoader.getServerObj().getOraclePath()
            			+CMUtil.getFileSeparator()
            			+"database"
            			+CMUtil.getFileSeparator()
            			+ "wpm.dbf";
            	}
            }
            catch(RemoteException re)
            {
                re.printStackTrace();
            }
            ((PMDBConfigProperties)newProperties).setStrOraDatafilePath(strOraDefaultDataFile);

            String DBAname = EMPTY_STRING;
            String DBApwd  = EMPTY_STRING;

            // The admin name and password come from the first stored entry for the instance's
            // admin role. Element 0 is the name and element 1 the plain password, which is
            // encrypted before it is stored; with no entry, both stay empty.
            CMTreeNode InstanceNode = instanceTree.findSubTree("PMInstance");
            String instanceName = (String) InstanceNode.getAttrs().get("InstanceName");

            Vector DBA_Pwd = cmLoader.getUserPassword(instanceName, ConfigManagerString.get("role_DBAdmin"));
            if (DBA_Pwd.size()> 0)
            {
                String dbapwd[] = (String[])DBA_Pwd.elementAt(0);
                DBAname = dbapwd[0];
                DBApwd  = CMUtil.encrypt(dbapwd[1]);
            }
             ((PMDBConfigProperties)newProperties).setDBAPwd(DBApwd);
             ((PMDBConfigProperties)newProperties).setDBAName(DBAname);
        }

        if (!bCmdLine)
            setFields();


        setInit(true);

        super.SetData();
    }
    /**
     * Copies newProperties into the widgets, keyed as in GetCurrentProperties. It registers this
     * object as listener on check boxes, combo boxes, radio buttons and the database-name field.
     */
    public void setFields()
    {
        methodID = "setFields";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Hashtable curAttributes = newProperties.getProperties();

        for (int i = 0; i < ht_GenGUIComps.size(); i++)
        {
        	CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
        	JComponent     comp  = cmgui.getSwingComponent();
        	String         strValue;
        	Boolean        boolValue;

        	if (comp instanceof CMNumericTextField)
        	{
				strValue = (String) curAttributes.get(new Integer(i + 1));
                // An empty or missing numeric value leaves the field's current text in place,
                // while text and password fields are overwritten.
                if(strValue != null && strValue.length() > 0)
                    ((CMNumericTextField) comp).setText(strValue);
        	}
        	else if (comp instanceof CMTextField)
        	{
        		// Keys are i + 1, so index 6 below is key 7, the database-name field whose edits
        		// updateServiceName copies into key 8.
        		strValue = (String) curAttributes.get(new Integer(i + 1));

        		((CMTextField) comp).setText(strValue);
                // Keep the Oracle service name in step with the database name
                if(i == 6)
        		    ((CMTextField) comp).getDocument().addDocumentListener((javax.swing.event.DocumentListener)this);
        	}
        	else if (comp instanceof JPasswordField)
        	{
        		strValue = (String) curAttributes.get(new Integer(i + 1));

        		((JPasswordField) comp).setText(strValue);
        	}
        	else if (comp instanceof CMCheckBox)
        	{
        		// Check boxes and radio buttons require a Boolean stored under their key.
        		boolValue = (Boolean) curAttributes.get(new Integer(i + 1));

        		((CMCheckBox) comp).setSelected(boolValue.booleanValue());
        		((CMCheckBox) comp).addActionListener(this);
        	}
        	else if (comp instanceof CMComboBox)
        	{
        		((CMComboBox)comp).addActionListener(this);	
        	}
        	else if (comp instanceof CMRadioButton)
        	{
        		// The two radio buttons are set as a pair from key 1: the first gets the stored
        		// value and the next key (i + 2) gets its opposite, so index 1 is skipped to avoid
        		// handling the second button twice. Example: a stored true at key 1 selects key 1
        		// and clears key 2.
        		if(i != 1)
        		{
	        		boolValue = (Boolean) curAttributes.get(new Integer(i + 1));
					((CMRadioButton) comp).setSelected(boolValue.booleanValue());
					((CMRadioButton) comp ).setActionCommand( ((CMRadioButton) comp ).getText() );
					((CMRadioButton) comp).addActionListener(this);
					
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 2));
					comp  = cmgui.getSwingComponent();
					
					((CMRadioButton) comp).setSelected(!boolValue.booleanValue());
					((CMRadioButton) comp).addActionListener(this);
				}
				
        	} 
    	}
        super.setFields();
    }
    
    /**
     * After the inherited panel is built, the radio buttons at keys 1 and 2 are put in one
     * ButtonGroup, so selecting one clears the other.
     */
    public JPanel SetGeneralPanel()
    {
        methodID = "SetGeneralPanel";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        JPanel tmpPanel = super.SetGeneralPanel();
        
       
        // Add create DB button group
		ButtonGroup bgCreateDB = new ButtonGroup();
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		CMRadioButton comp = (CMRadioButton) cmgui. getSwingComponent();
		bgCreateDB.add(comp);
		
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
		comp = (CMRadioButton) cmgui. getSwingComponent();
		bgCreateDB.add(comp);
        
        return  tmpPanel;    
    }
    
    /**
     * Only for the "Oracle" type, matched in any case, this copies the database name at key 7 into
     * the service name at key 8; other types leave the service name alone.
     */
    private void updateServiceName(){
    	CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));
    	JComponent comp = cmgui.getSwingComponent();
	    String strType= (String) ((CMComboBox)comp).getSelectedItem();               
	    if(strType.equalsIgnoreCase("Oracle")){
	    	cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(7));
            comp = cmgui.getSwingComponent();
            String strDBName = ((CMTextField) comp).getText();
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
            comp = cmgui.getSwingComponent();
            ((CMTextField) comp).setText(strDBName);
		}
	}

    /**
     * Typing into the database-name field and deleting from it both refresh the service name.
     */
    public void insertUpdate(DocumentEvent e){
    	updateServiceName();
    }
    public void removeUpdate(DocumentEvent e){
    	updateServiceName();
    }
    /**
     * Attribute-only changes do not alter the text, so no refresh is needed.
     */
    public void changedUpdate(DocumentEvent e){
    }
    
    /**
     * Re-arms all three type flags, so the next combo selection of any type applies its defaults
     * again.
     */
    public void resetDatabaseSelection()
    {
        bFirstTimeDB2 = true;
        bFirstTimeOracle  = true;
        bFirstTimeDB2_390 = true;
    }
    /**
     * Returns the edited property set, not the original one.
     */
    public PMDBConfigProperties getPMDBConfigProperties() {
    	return ((PMDBConfigProperties)newProperties);
    }
}
