/*
 * Drives a settings panel for a database component: the user picks a database type, chooses
 * between creating a new database and using an existing one, and fills in admin, server and
 * storage fields. Those fields live in ht_GenGUIComps under integer keys. SetData loads defaults
 * into newProperties and snapshots them into originalProperties, setFields pushes them into the
 * widgets and registers this object as listener, and GetCurrentProperties reads the widgets back
 * into newProperties. On "apply", actionPerformed runs checkProperties, then ConfigureComponent
 * (here or on the remote server), and then refreshes the client tree. Static flags, shared by all
 * instances, track which database type last applied its defaults.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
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

public class DBConfig extends CMTopLevelComponent implements Serializable, DocumentListener 
{
	public static final String COPYRIGHT = "(c) Copyright Sample Systems Corporation 1996,2006";

	/**
	 * Passed with methodID to every out(...) trace call.
	 */
	private String classID = "com.ibm.commerce.config.components.DBConfig";

	/**
	 * Overwritten at the start of each method so traces name the current one; because it is a
	 * shared field, actionPerformed calling checkProperties leaves it as "checkProperties".
	 */
	private String methodID;

	/**
	 * Keys into ht_GenGUIComps; other widgets are looked up by bare numbers such as 1, 4, 7, 9 and
	 * 12.
	 */
	private final static int PARAM_NUM_IS_REMOTE = 11;

	private final static int PARAM_NUM_SERVER_PORT = 13;

	private final static int PARAM_NUM_SERVER_NODE = 14;

	private final static int PARAM_NUM_ORACLE_DATAFILE = 15;

	private final static int PARAM_NUM_ORACLE_TABLESPACE = 16;

	private final static int PARAM_NUM_ORACLE_TMP_TABLESPACE = 17;

	private final static int PARAM_NUM_DB_LOCATION = 24;

	private final static int PARAM_NUM_DB_SCHEMA = 25;

	private final static int PARAM_NUM_DB_NAME_PREFIX = 26;
	/*****
	 * String variables
	 *****/

	private final static String EMPTY_STRING = "";

	/*****
	 * flags
	 *****/

	private static boolean bFirstTimeOracle = true;
	
	/**
	 * Together with bFirstTimeOracle and bFirstTimeDB2_390, this marks whether picking that type
	 * in the combo box should still apply its defaults. Picking one type clears its own flag and
	 * sets the other two, so picking the same type again keeps the user's edits. The flags are
	 * static, so the state spans instances until resetDatabaseSelection.
	 */
	private static boolean bFirstTimeDB2 = true;
	
	private static boolean bFirstTimeDB2_390 = true;

	/**
	 * Encrypted form of the last DBA password sent to the Oracle checks; if the password field
	 * holds exactly this text, checkProperties decrypts it instead of treating it as typed plain
	 * text.
	 */
	private static String strOriginalEncryptedDBAPassword = null; //Obtain original encrypted password to check Oracle root password.
	
	/**
	 * Constructor
	 *  
	 */
	public DBConfig()
	{
		// Both start as DBConfigProperties, which every later cast of originalProperties and
		// newProperties relies on.
		originalProperties = new DBConfigProperties();
		newProperties = new DBConfigProperties();
	}

	/**
	 * Catch action event.
	 *  
	 */

	public void actionPerformed(ActionEvent e)
	{
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		writeLog(componentName + " actionPerformed()", 8);

		// Apply path: validate, configure, then report.
		if ("apply".equals(e.getActionCommand()))
		{
			if (checkProperties())
			{
				CMDialog errDialog = new CMDialog(
						CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

				// The dialog takes its messages from ConfigureComponent, whether that ran here or
				// on the server.
				errDialog.setMessages(ConfigureComponent().getMessages());

				changeNode();

				// The client tree is refreshed only when configuration produced no error messages.
				if (errDialog.getErrorMessages().size() == 0)
				{
					try
					{
						CMServer server = cmLoader.getServerObj();
						ClientUpdate treeUpdate = server.getClient();
						// If no client is registered with the server, the tree refresh is skipped.
						if (treeUpdate != null) 
						{
							treeUpdate.updateTree(instanceTree);
						}
					}
					catch (RemoteException re)
					{
						re.printStackTrace();
					}
				}

				errDialog.showMessages();
			}
		}
		else
		{
			if (e.getSource() instanceof CMRadioButton)
			{
				// The shared radio handling runs first, so the field visibility below overrides
				// what setVisibility chose.
				setRadioButtonStatus(ht_GenGUIComps, e);
				setVisibility(ht_GenGUIComps);
				// Key 2 is the "use existing database" radio, as SetGeneralPanel notes; when it is
				// selected the port field and its label are hidden and the remote checkbox is
				// cleared.
				CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
				JComponent comp = cmgui.getSwingComponent();
				if (((CMRadioButton) comp).isSelected() == true)
				{
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
							PARAM_NUM_SERVER_PORT));
					cmgui.getLabel().setVisible(false);
					comp = cmgui.getSwingComponent();
					comp.setVisible(false);

					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
							PARAM_NUM_IS_REMOTE));
					comp = cmgui.getSwingComponent();
					if (comp instanceof CMCheckBox)
					{
						((CMCheckBox) comp).setSelected(false);
					}
				}
			}
			else if (e.getSource() instanceof CMComboBox)
			{
				// The superclass handles the combo box first; the type-specific defaults below
				// then override its result.
				super.actionPerformed(e);

				String strType = (String) ((CMComboBox) e.getSource()).getSelectedItem();
				// Example: the first pick of "Oracle" fills the port with 1521 and enables the
				// remote checkbox; picking "Oracle" again changes nothing, because its flag is now
				// false; switching to "DB2" then clears the port.
				if (strType.equals("Oracle") && bFirstTimeOracle)
				{
					bFirstTimeOracle = false;
					bFirstTimeDB2 = true;
					bFirstTimeDB2_390 = true;
					CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
							PARAM_NUM_SERVER_PORT));

					JComponent comp = cmgui.getSwingComponent();
					((CMTextField) comp).setText("1521");

					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
							PARAM_NUM_IS_REMOTE));
					comp = cmgui.getSwingComponent();
					((CMCheckBox) comp).setEnabled(true);
				}
				else if (strType.equals("DB2") && bFirstTimeDB2)
				{
					bFirstTimeDB2 = false;
					bFirstTimeDB2_390 = true;
					bFirstTimeOracle = true;
					CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
							PARAM_NUM_SERVER_PORT));

					JComponent comp = cmgui.getSwingComponent();
					((CMTextField) comp).setText("");
			
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
							PARAM_NUM_IS_REMOTE));
					comp = cmgui.getSwingComponent();
					((CMCheckBox) comp).setEnabled(true);
				}
				else if (strType.equals("DB2/390") && bFirstTimeDB2_390)
				{
					// "DB2/390" forces the remote checkbox on and disables it, so this type always
					// counts as remote in checkProperties.
					bFirstTimeDB2_390 = false;
					bFirstTimeDB2 = true;
					bFirstTimeOracle = true;
					CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
							PARAM_NUM_SERVER_PORT));

					JComponent comp = cmgui.getSwingComponent();
					((CMTextField) comp).setText("");
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
							PARAM_NUM_IS_REMOTE));
					comp = cmgui.getSwingComponent();
					((CMCheckBox) comp).setSelected(true);
					((CMCheckBox) comp).setEnabled(false);

				}
			}
			else
			{
				super.actionPerformed(e);
			}
		}
	}

	/**
	 * Check the values of component's properties before finish and Apply...
	 *  
	 */
	public boolean checkProperties()
	{
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Each failed check clears bRet, but checking goes on, so every error is gathered into one
		// dialog.
		boolean bRet = true;
		boolean showWarnings = false;
		String warningMessages = "";

		CMDialog errorDialog = null;
		if (bWizard)
		{
			// The dialog's parent follows the mode: the wizard's panel or the tab pane.
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), "", bCmdLine);
		}
		else
		{
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		}

		String iPassword;

		boolean bCreateDB = false;

		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();
		// Key 1 is the "create new database" radio.
		if (((CMRadioButton) comp).isSelected() == true)
		{
			// creating a new database
			bCreateDB = true;
		}
		try
		{
			// The choice is stored as the system property "deployment.bCreateDB" ("true"/"false")
			// before any other check; with "use existing" the method only shows messages and
			// returns.
			cmLoader.setSystemProperty("deployment.bCreateDB", new Boolean(bCreateDB).toString());
		}
		catch (RemoteException re)
		{
			errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
			bRet &= false;
		}

		if (bCreateDB)
		{
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
					PARAM_NUM_IS_REMOTE));
			comp = cmgui.getSwingComponent();
			boolean bUseRemoteDB = ((CMCheckBox) comp).isSelected();

			// checking before next operation
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));
			comp = cmgui.getSwingComponent();
			String strType = (String) ((CMComboBox) comp).getSelectedItem();

			// Any type other than the two DB2 strings takes the Oracle branches below.
			boolean bUseDB2_390 = strType.equals("DB2/390");
			boolean bUseDB2 = strType.equals("DB2");
			
			boolean bDB2Installed = false;
			boolean bOracleInstalled = false;
			
			try
			{
				// If the server call fails, both flags stay false, so the installed checks below
				// report an error.
				bDB2Installed = cmLoader.getServerObj().isDB2Installed();
				bOracleInstalled = cmLoader.getServerObj().isOracleInstalled();
			}
			catch (RemoteException re)
			{
				re.printStackTrace();
			}
			
			if((bUseDB2 || bUseDB2_390) && !bDB2Installed)
			{
				errorDialog.addMessage(
	                    ConfigManagerString.get("err_DB2NotInstalled"),
	                    CMDialog.ERROR);
	            bRet = false;
			}
			
			if(!bUseDB2 && !bUseDB2_390 && !bOracleInstalled)
			{
				errorDialog.addMessage(
	                    ConfigManagerString.get("err_OracleNotInstalled"),
	                    CMDialog.ERROR);
	            bRet = false;
			}

			// database admin name
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
			comp = cmgui.getSwingComponent();
			String strDBAName = ((CMTextField) comp).getText();

			// checking...
			if (strDBAName.length() == 0)
			{
				errorDialog.addMessage(ConfigManagerString.get("err_DBANameNull"),
						CMDialog.ERROR);
				bRet &= false;
			}
			else
			{
				// A name longer than 20 characters is rejected before any account lookup.
				if(strDBAName.length() > 20)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_DBANameTooLong"),
							CMDialog.ERROR);
					bRet &= false;
				}
				else
				{
					// Account checks run only for a local database of a DB2 type.
					if(!bUseRemoteDB)
					{
						if(bUseDB2 || bUseDB2_390)
						{
							try
							{
								// db admin must be the installation user
								if ((InetAddress.getLocalHost().getHostName()).equals(strHost))
								{
									// When running as root the name must be a DB2 user; otherwise
									// the account only has to exist, and on Windows a second
									// message is added.
									if(CMUtil.getCurrentUser().equalsIgnoreCase("root"))
									{
										if(!JNIAccess.ICIsDB2User(strDBAName))
										{
											errorDialog.addMessage(ConfigManagerString.get("err_DBAName"),
													CMDialog.ERROR);
											bRet &= false;
										}
									}
									else if( !JNIAccess.ICIsUserExist(strDBAName) )
									{
										errorDialog.addMessage(ConfigManagerString.get("err_DBAName"),
												CMDialog.ERROR);
										if(CMUtil.isOSWin32())
											errorDialog.addMessage(ConfigManagerString.get("err_DBUserName_WIN"),
												CMDialog.ERROR);
										bRet &= false;
									}
								}
								else // remote
								{
									if (cmLoader.getServerObj().getCurrentUser().equalsIgnoreCase("root"))
									{
										if( !( cmLoader.getServerObj().isDB2User(strDBAName)))
										{
											errorDialog.addMessage(ConfigManagerString.get("err_DBAName"),
													CMDialog.ERROR);
											bRet &= false;
										}
									}
									else if ( !cmLoader.getServerObj().isUserExist(strDBAName) )
									{
										errorDialog.addMessage(ConfigManagerString.get("err_DBAName"),
												CMDialog.ERROR);
										if(CMUtil.isOSWin32())
											errorDialog.addMessage(ConfigManagerString.get("err_DBUserName_WIN"),
												CMDialog.ERROR);
										bRet &= false;
									}
								}
							}
							catch(UnknownHostException uhe)
							{
								uhe.printStackTrace();
							}
							catch(RemoteException re)
							{
								re.printStackTrace();
							}
						}
					}
				}
			}

			// admin password
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
			comp = cmgui.getSwingComponent();
			// Key 4 is the admin password field; it may show typed text or the encrypted value
			// loaded by SetData.
			char[] cPswd = ((JPasswordField) comp).getPassword();
			iPassword  = new String(cPswd);

			boolean neverVisited = true;

			if (comp instanceof JPasswordField && cPswd.length == 0)
			{
				errorDialog.addMessage(ConfigManagerString.get("err_DBAPwdNull"),
						CMDialog.ERROR);
				bRet &= false;
			}
			else
			{
				// Only for "DB2" with a name given. Example: the stored value is encrypted text E
				// and the field shows E, so the decrypted password is used; if the user typed
				// "abc", the field differs from E and "abc" is used.
				if(bUseDB2 && strDBAName.length() > 0)
				{
					if(((DBConfigProperties)newProperties).getDBAPwd() != null)
					{
						if (((DBConfigProperties)newProperties).getDBAPwd().trim().length() > 0)
						{
							iPassword = CMUtil.decrypt(
									((DBConfigProperties)newProperties).getDBAPwd());
							// Records that a non-blank stored password exists, which the wizard
							// block below uses.
							neverVisited = false;
						}

						if (!(((DBConfigProperties)newProperties).getDBAPwd()).equals(
						new String(cPswd)))
						{
							// password is changed, don't use encrypted
							// db admin password for the following
							// steps
							iPassword = new String(cPswd);
						}
					}

					// When checkForErrors is set, the OS-level password check and its prompt are
					// skipped.
					if(!checkForErrors)
					{
						if( CMUtil.isOSWin32() || CMUtil.isOSUnix() || CMUtil.isOSLinux())
						{
							int result = JNIAccess.validateUserPwd( strDBAName, new String(iPassword) );
							
							// A nonzero result asks the user: YES keeps bRet, NO fails the check.
							if( result != 0 )
							{
								int option = JOptionPane.showConfirmDialog(CMUtil.getTopLevelFrame(generalPanel),
										ConfigManagerString.get("err_DB2DBAPwdValidation"),
										"",
										JOptionPane.YES_NO_OPTION,
	                                    JOptionPane.WARNING_MESSAGE);
								
								if(option == JOptionPane.NO_OPTION)
								{
									bRet &= false;
								}
							}
						}	
					}
				}
			}

			if (bWizard)
			{
				// In the wizard the confirm field (key 5) must match key 4 exactly as displayed,
				// so two unedited encrypted values also match.
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
				comp = cmgui.getSwingComponent();
				String strDBAdminPassword = ((CMPasswordField) comp).getText();

				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(5));
				comp = cmgui.getSwingComponent();
				String strDBAdminPasswordCfm = ((CMPasswordField) comp).getText();

				if ((strDBAdminPassword.equals(strDBAdminPasswordCfm)) == false)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_PwdNotMatch"),
							CMDialog.ERROR);
					bRet &= false;
				}

				String password = strDBAdminPassword;
				// If the field still equals the stored encrypted value, it is decrypted first, so
				// "deployment.dbaPassword" receives plain text either way.
				if (neverVisited == false || (((DBConfigProperties)newProperties).getDBAPwd() != null
						&& ((DBConfigProperties)newProperties).getDBAPwd().trim().length() > 0))
				{
					if (strDBAdminPassword.equals(((DBConfigProperties)newProperties).getDBAPwd()))
					{
						password = CMUtil.decrypt(password);
					}
				}

				try
				{
					cmLoader.setSystemProperty("deployment.dbaPassword", password);
				}
				catch (RemoteException re)
				{
					errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
					bRet &= false;
				}

			}

			// DB2 home directory
			String strDBAHomePath = "";	
			// The home path is read only for DB2 types and is not validated here.
			if( bUseDB2 || bUseDB2_390 )
			{
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(6));
				comp = cmgui.getSwingComponent();
	
				strDBAHomePath = ((CMTextField) comp).getText();
			}
			
			// database name
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(7));
			comp = cmgui.getSwingComponent();
			String strDBName = ((CMTextField) comp).getText();

			if (strDBName.length() == 0)
			{
				errorDialog.addMessage(ConfigManagerString.get("err_DBNameNull"),
						CMDialog.ERROR);
				bRet &= false;
			}
			
			// DB2 names are limited to 8 characters; for example "commerce01" (10) fails.
			if(bUseDB2 && strDBName.length() > 8)
			{
				errorDialog.addMessage(ConfigManagerString.get("err_DBNameTooLong"),
						CMDialog.ERROR);
				bRet &= false;
			}
			
			// Skipped on OS/400.
			if(!CMUtil.isOS400())
			{
				if(bUseDB2)
				{
					try
					{
						String strHostname = cmLoader.getServerObj().getHostName();
						// Only the short host name is compared: "alpha.beta" becomes "alpha", so a
						// database named "ALPHA" is rejected (case-insensitive).
						int i = strHostname.indexOf(".");
						if (i != -1) {
						strHostname = strHostname.substring(0, i);
						}	
				
						// Database name can't be equal to the host name.
						if (strDBName.equalsIgnoreCase(strHostname)) {
							out("ERR_DBNAMERESERVED", classID, methodID);
							errorDialog.addMessage(ConfigManagerString.get("err_DBNameReserved"),
									CMDialog.ERROR);
							bRet &= false;
						}
					}
					catch(RemoteException e){}
				}
			}

			// ensure that the DB2 database name is not taken
			if (strType.equals("DB2"))
			{
				// make sure that the name we have selected is not already used
				try
				{
					String strURL = "jdbc:db2:" + strDBName;
					String strJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";
					Class.forName(strJDBCDriver);
					// Connecting with the DBA credentials tests whether the name exists: a
					// successful connection means it is taken, and any SQLException counts as
					// free.
					Connection conn = DriverManager.getConnection(strURL, strDBAName, iPassword);

					// if we make it here then we have a connection to the
					// DB
					// so something with that name already exists
					errorDialog.addMessage(ConfigManagerString.get("msg_DBExist"),
							CMDialog.ERROR);

					bRet &= false;
					conn.close();
				}
				catch (ClassNotFoundException nfe)
				{
					// A missing driver class is reported as an error.
					errorDialog.addMessage(nfe.getMessage(), CMDialog.ERROR);
					bRet &= false;
				}
				catch (SQLException e)
				{
					// If this exception occurs it means that the db does
					// not exist yet so it is an acceptable response
				}
			}

			String strDBServiceName = "";
			// A service name is only read for the Oracle path.
			if(!bUseDB2 && !bUseDB2_390)
			{
				// database service name
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
				comp = cmgui.getSwingComponent();
				strDBServiceName = ((CMTextField) comp).getText();
			}

			// remote database server
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(12));
			comp = cmgui.getSwingComponent();
			// Key 12 is read always but is validated only when the remote checkbox is set.
			String strDBServerName = ((CMTextField) comp).getText();

			if (bUseRemoteDB)
			{
				if (strDBServerName.length() == 0)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_DBServerNameNull"),
							CMDialog.ERROR);
					bRet &= false;
				}
				else
				{
					try
					{
						// The name must resolve; an unresolvable name is an error.
						InetAddress.getByName(strDBServerName);
					}
					catch (UnknownHostException uhe)
					{
						errorDialog.addMessage(
								ConfigManagerString.get("err_InvalidDBServerName"), CMDialog.ERROR);
						bRet &= false;
					}
				}
			}

			// DB2/390 needs a location name and a schema owner of 1 to 8 characters and a name
			// prefix of 1 to 6.
			if(bUseDB2_390)
			{
				//DB2/390 Location Name
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
						PARAM_NUM_DB_LOCATION));
				comp = cmgui.getSwingComponent();
				String strDBLocationName = ((CMTextField) comp).getText();
				
				if (strDBLocationName.length() == 0)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_DBLocationNameNull"),
							CMDialog.ERROR);
					bRet &= false;
				}
				else
				{	
					if (strDBLocationName.length() > 8)
					{
						errorDialog.addMessage(ConfigManagerString.get("err_DBLocationNameTooLong"),
								CMDialog.ERROR);
						bRet &= false;
					}
				}
									
				//DB2/390 Schema Owner Name
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
						PARAM_NUM_DB_SCHEMA));
				comp = cmgui.getSwingComponent();
				String strDBSchemaOwner = ((CMTextField) comp).getText();
				
				if (strDBSchemaOwner.length() == 0)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_DBSchemaOwnerNull"),
							CMDialog.ERROR);
					bRet &= false;
				}
				else
				{	
					if (strDBSchemaOwner.length() > 8)
					{
						errorDialog.addMessage(ConfigManagerString.get("err_DBSchemaOwnerTooLong"),
								CMDialog.ERROR);
						bRet &= false;
					}
				}
				
				//Name Prefix
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
						PARAM_NUM_DB_NAME_PREFIX));
				comp = cmgui.getSwingComponent();
				String strDBNamePrefix = ((CMTextField) comp).getText();
				
				if (strDBNamePrefix.length() == 0)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_DBNamePrefixNull"),
							CMDialog.ERROR);
					bRet &= false;
				}
				else
				{	
					if (strDBNamePrefix.length() > 6)
					{
						errorDialog.addMessage(ConfigManagerString.get("err_DBNamePrefixTooLong"),
								CMDialog.ERROR);
						bRet &= false;
					}
				}
			}

			// remote database server port
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
					PARAM_NUM_SERVER_PORT));
			comp = cmgui.getSwingComponent();
			String strDBServerPort = ((CMTextField) comp).getText();

			// The port is validated only for DB2 types on a remote server; the Oracle checks below
			// take the field unchecked.
			if ((bUseDB2 || bUseDB2_390) && bUseRemoteDB)
			{
				if (strDBServerPort.length() == 0)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_ServerPortNull"),
							CMDialog.ERROR);
					bRet &= false;
				}
				else
				{
					// check range
					try
					{
						int DBServerPort = Integer.parseInt(strDBServerPort);
						// Only the upper bound is tested: "70000" fails, while "abc" fails through
						// NumberFormatException.
						if (DBServerPort > 65535)
						{
							errorDialog.addMessage(ConfigManagerString.get("err_ServerPortInvalid"),
									CMDialog.ERROR);
							bRet &= false;
						}
					}
					catch (NumberFormatException nfe)
					{
						errorDialog.addMessage(ConfigManagerString.get("err_ServerPortInvalid"),
								CMDialog.ERROR);
						bRet &= false;
					}
				}
			}

			// remote database server node name
			String strDBServerNodeName = "";
			if ((bUseDB2 || bUseDB2_390) && bUseRemoteDB)
			{
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
						PARAM_NUM_SERVER_NODE));
				comp = cmgui.getSwingComponent();
				strDBServerNodeName = ((CMTextField) comp).getText();

				if (strDBServerNodeName.length() == 0)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_DBNodeNameNull"),
							CMDialog.ERROR);
					bRet &= false;
				}
				else
				{
					// A node name must be 1 to 8 characters.
					if (strDBServerNodeName.length() > 8)
					{
						errorDialog.addMessage(ConfigManagerString.get("err_DBNodeNameTooLong"),
								CMDialog.ERROR);
						bRet &= false;
					}
				}
			}

			// Oracle datafile path
			String strDataFilePath = "";
			// Only for a local Oracle database: the server checks the datafile's parent directory.
			if(!bUseRemoteDB && !bUseDB2 && !bUseDB2_390)
			{
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
						PARAM_NUM_ORACLE_DATAFILE));
				comp = cmgui.getSwingComponent();
				strDataFilePath = ((CMTextField) comp).getText();
				String strDataFileParent = (new File(strDataFilePath)).getParent();

				try
				{
					if (cmLoader.getServerObj().checkFileProperties(strDataFileParent, 2) == false)
					{
						errorDialog.addMessage(ConfigManagerString.get("err_DBDatafileParentNotExist"),
								CMDialog.ERROR);
						bRet &= false;
					}
				}
				catch (RemoteException re)
				{
					re.printStackTrace();
				}
			}

			// Tablespace name
			String strTablespaceName = "";
			// The tablespace names are read for the Oracle path but are not validated here.
			if(!bUseDB2 && !bUseDB2_390)
			{
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
						PARAM_NUM_ORACLE_TABLESPACE));
				comp = cmgui.getSwingComponent();
				strTablespaceName = ((CMTextField) comp).getText();
			}
			
			// Temp tablespace name
			String strTempTablespaceName = "";
			if(!bUseDB2 && !bUseDB2_390)
			{
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(
						PARAM_NUM_ORACLE_TMP_TABLESPACE));
				comp = cmgui.getSwingComponent();
				strTempTablespaceName = ((CMTextField) comp).getText();
			}

			if (bWizard)
			{
				// Wizard only: the labeled block lets the loop stop at the first child of the
				// "Database" subtree whose name matches case-insensitively, so only one message is
				// added.
				checkVar: {
					CMTreeNode DatabaseNode = instanceTree.
							findSubTree("Database");

					for (Enumeration children = DatabaseNode.children(); children.
							hasMoreElements(); )
					{
						CMTreeNode child = (CMTreeNode) children.nextElement();
						if (child.getDisplayValue().equalsIgnoreCase(strDBName))
						{
							bRet &= false;
							errorDialog.addMessage(ConfigManagerString.get("msg_DBExist"),
									CMDialog.ERROR);

							break checkVar;
						}
					}
				} // checkVar
			}

			if (!bUseDB2 && !bUseDB2_390)
			{
				// Oracle only: verify the DBA password, character set and JDBC driver
				String strDBAPwd = new String(cPswd);
	
				//	bSuccess = If root user/password correct
				//  bUTF8	 = If database character set is correct
				// bCorrectJDBCDriverVersion = If JDBC driver version is correct
				boolean bSuccess = true;
				boolean bUTF8 = true;
				boolean bCorrectJDBCDriverVersion = true;
	
				String strDBHost = null;
	
				// The target host is the remote server name, or this machine's host name for a
				// local database.
				if (bUseRemoteDB)
					strDBHost = strDBServerName;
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
	
				String strDBPort = strDBServerPort;
				try
				{
					// Dont perform encryption for encrypted values
					if(strOriginalEncryptedDBAPassword != null && strDBAPwd.equals(strOriginalEncryptedDBAPassword))
					{
						strDBAPwd = CMUtil.decrypt(strOriginalEncryptedDBAPassword);
					}
					else if (strDBAPwd.length() > 0 && strDBAPwd.equals(((DBConfigProperties)newProperties).getDBAPwd()))
					{
						strDBAPwd = CMUtil.decrypt(strDBAPwd);
					}
					strOriginalEncryptedDBAPassword = CMUtil.encrypt(strDBAPwd);
					
					bSuccess = cmLoader.getServerObj().checkOracleDBAPassword(strDBHost,
							strDBPort, strDBServiceName, strDBAName, strDBAPwd);
					// The character set and driver version are checked only after a successful
					// login.
					if(bSuccess)
					{
						bUTF8 = cmLoader.getServerObj().checkOracleCharacterSet(
								strDBHost, strDBPort, strDBServiceName, strDBAName, strDBAPwd);
						bCorrectJDBCDriverVersion = cmLoader.getServerObj().checkOracleJDBCDriverVersion(
								strDBHost, strDBPort, strDBServiceName, strDBAName, strDBAPwd);
					}
				}
				catch (RemoteException re)
				{
					re.printStackTrace();
				}
				
				// A wrong password is an error; the character set and driver version only produce
				// warnings, joined by a newline.
				if (bSuccess == false)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_OraDBAPwdIncorrect"),
							CMDialog.ERROR);
					bRet &= false;
				}
				else
				{
					if(!bUTF8)
					{
						showWarnings = true;
						warningMessages = ConfigManagerString.get("DB_WARNING_UTF8");
					}
					
					if(!bCorrectJDBCDriverVersion)
					{
						if(showWarnings)
						{
							warningMessages += "\n";
						}
						showWarnings = true;
						warningMessages += ConfigManagerString.get("DB_WARNING_ORACLE_VERSION");
					}
				}
			}
		}

		// checkForErrors is one-shot: when set, no dialog or warnings are shown and the flag is
		// cleared, so the next call shows them.
		if (checkForErrors)
		{
			checkForErrors = false;
		}
		else
		{
			errorDialog.showMessages();
			
			if(showWarnings)
			{	
				Component parentComponent = null;
				if(bWizard)
				{
					parentComponent = CMUtil.getTopLevelFrame(generalPanel);
				}
				else
				{
					parentComponent = CMUtil.getTopLevelFrame(CompTabPane);
				}
				
				JOptionPane.showMessageDialog(parentComponent,
	                    warningMessages,
	                    ConfigManagerString.get("msg_UI_Title_Warning"),
	                    JOptionPane.WARNING_MESSAGE);
			}
		}


		return bRet;
	}

	/**
	 * Configure the component
	 *  
	 */
	public CMDialog ConfigureComponent()
	{
		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The default dialog is built here and returned unchanged when this host equals strHost;
		// that branch performs no configuration in this method.
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(wizFrame), "", bCmdLine, cmLoader);

		try
		{
			if ((InetAddress.getLocalHost().getHostName()).equals(strHost))
			{
			}
			else
			{
				// For another host the whole component is passed to the server, which configures
				// it and returns the dialog.
				bRemoteExecute = true;
				errDialog = cmLoader.getServerObj().configureComponent(this);
				return errDialog;
			}
		}
		catch (UnknownHostException uhe)
		{
			// On lookup or remote failure the empty local dialog is returned.
			uhe.printStackTrace();
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
		}

		return errDialog;
	}

	/**
	 * Collects the current values of the panel's fields.
	 *  
	 */
	public void GetCurrentProperties()
	{
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Hashtable attributes = new Hashtable();

		// Keys are assumed to run from 1 to size() without gaps.
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));

			JComponent comp = cmgui.getSwingComponent();
			JLabel label = (JLabel) cmgui.getLabel();

			// gather data depending of the component's type
			if (comp instanceof CMNumericTextField)
			{
				String strValue = ((CMNumericTextField) comp).getText();
				attributes.put(new Integer(i + 1), strValue);

				if (label.getText().equals(ConfigManagerString.get("lbl_DBServerPort")))
				{
				}
			}
			else if (comp instanceof CMTextField)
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
				else if (label.getText().equals(ConfigManagerString.get("lbl_DBLocationName")))
				{
				}
				else if (label.getText().equals(ConfigManagerString.get("lbl_DBSchemaOwner")))
				{
				}
				else if (label.getText().equals(ConfigManagerString.get("lbl_DBNamePrefix")))
				{
				}
			}
			else if (comp instanceof JPasswordField)
			{
				// Encrypt password;
				String strValue = new String(((JPasswordField) comp).getPassword());

				// Password fields are encrypted unless they still equal the stored value, which is
				// already encrypted. Example: the field shows stored E, so E is kept; typed "abc"
				// becomes encrypt("abc").
				if (label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBAPwd")))
				{
					if (!((DBConfigProperties)newProperties).getDBAPwd().equals(strValue))
					{
						strValue = CMUtil.encrypt(strValue);
					}
				}
				else if (label.getText().equalsIgnoreCase(ConfigManagerString.get("lbl_DBAPwdCfm")))
				{
					if (!((DBConfigProperties)newProperties).getDBAPwdCfm().equals(strValue))
					{
						strValue = CMUtil.encrypt(strValue);
					}
				}

				attributes.put(new Integer(i + 1), strValue);
			}
			else if (comp instanceof CMComboBox)
			{
				String strValue = (String) ((CMComboBox) comp).getSelectedItem();
				attributes.put(new Integer(i + 1), strValue);
			}
			else if (comp instanceof CMCheckBox)
			{
				// Checkbox and radio states are stored as Boolean, which setFields casts back.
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
				// Any other widget kind is stored as an empty string.
				attributes.put(new Integer(i + 1), "");
			}
		}

		// This replaces the attribute table in newProperties; originalProperties is untouched.
		newProperties.setProperties(attributes);
	}
	
	/**
	 * Returns the node with its attributes set back on it.
	 *  
	 */
	public CMTreeNode setAttributes(CMTreeNode node)
	{
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The node's own table is written back unchanged; no attribute is altered here.
		Hashtable attributes = node.getAttrs();
		node.setAttrs(attributes);
		return node;
	}
	
	public void resetDatabaseSelection()
	{
		// After a reset, the next type pick applies its defaults again.
		bFirstTimeDB2 = true;
		bFirstTimeDB2_390 = true;
		bFirstTimeOracle = true;
	}

	/***********************************************************************************
	 * setComponentName
	 **********************************************************************************/
	public void setComponentName(String compName)
	{
		methodID = "setComponentName";
		out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
		componentName = compName;
	}

	/**
	 * This method will set data for property form generation.
	 *  
	 */
	public void SetData()
	{
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		((DBConfigProperties)originalProperties).setServerConnection(cmLoader);
		((DBConfigProperties)newProperties).setServerConnection(cmLoader);

		// These nested ifs load defaults only in the wizard and only before the first init;
		// setInit(true) below prevents repeats.
		if(bWizard)
		if (getInit() == false)
		{
			String strOraDefaultDataFile = "";
			try
			{
				// Example: the default path is <oracle path>/database/wcs.dbf on non-Unix and
				// <oracle path>/dbs/wcs.dbf on Unix, using the platform separator.
				if (!CMUtil.isOSUnix())
				{
					strOraDefaultDataFile = cmLoader.getServerObj().getOraclePath()
							+ CMUtil.getFileSeparator() + "database" + CMUtil.getFileSeparator()
							+ "wcs.dbf";
				}
				else
				{
					strOraDefaultDataFile = cmLoader.getServerObj().getOraclePath()
							+ CMUtil.getFileSeparator() + "dbs" + CMUtil.getFileSeparator()
							+ "wcs.dbf";
				}
			}
			catch (RemoteException re)
			{
				// On failure the default datafile path stays "".
				re.printStackTrace();
			}

			((DBConfigProperties)newProperties).setStrOraDatafilePath(strOraDefaultDataFile);

			String DBAname = "";
			String DBApwd = "";
			CMTreeNode InstanceNode = instanceTree.findSubTree("Instance");
			String instanceName = (String) InstanceNode.getAttrs().get("InstanceName");
			Vector DBA_Pwd = cmLoader.getUserPassword(instanceName, ConfigManagerString
					.get("role_DBAdmin"));

			// Only the first [name, password] pair is used; the password is encrypted before
			// storage, so the widgets and checkProperties see encrypted text. An empty result
			// leaves both values "".
			if(DBA_Pwd.size() > 0)
			{
				String[] dbapwd = (String[])DBA_Pwd.elementAt(0);
				DBAname = dbapwd[0];
				DBApwd = CMUtil.encrypt(dbapwd[1]);
			}
			
			((DBConfigProperties)newProperties).setDBAPwd(DBApwd);
			((DBConfigProperties)newProperties).setDBAPwdCfm(DBApwd);
			((DBConfigProperties)newProperties).setDBAName(DBAname);
		}

		// The snapshot is taken after defaults, so later edits go only to newProperties.
		originalProperties = new DBConfigProperties((DBConfigProperties)newProperties, cmLoader);

		// Command-line mode has no widgets to fill.
		if(!bCmdLine)
			setFields();
		
		setInit(true);
		super.SetData();
	}

	/**
	 * Set fields and components on panel.
	 *  
	 */
	public void setFields()
	{
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		Hashtable curAttributes = newProperties.getProperties();
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
			JComponent comp = cmgui.getSwingComponent();

			if (comp instanceof CMNumericTextField)
			{
				// retrieve associated object from the hashtable
				String strValue = (String) curAttributes.get(new Integer(i + 1));

				// A null or empty value leaves the numeric field as it was, and "0" is shown
				// blank.
				if (strValue != null && strValue.length() > 0)
					((CMNumericTextField) comp).setText(strValue);

				if ("0".equals(strValue))
					((CMNumericTextField) comp).setText("");
			}
			else if (comp instanceof CMTextField)
			{
				// Index 6 (key 7) is the database name; its listener calls updateServiceName on
				// each edit.
				String strValue = (String) curAttributes.get(new Integer(i + 1));
				((CMTextField) comp).setText(strValue);
				// the database name field keeps the Oracle service name in sync
				if (i == 6)
					((CMTextField) comp).getDocument().addDocumentListener(this);
			}
			else if (comp instanceof JPasswordField)
			{
				String strValue = (String) curAttributes.get(new Integer(i + 1));
				((JPasswordField) comp).setText(strValue);
			}
			else if (comp instanceof CMCheckBox)
			{
				// Each checkbox expects a Boolean under its key.
				Boolean boolValue = (Boolean) curAttributes.get(new Integer(i + 1));
				((CMCheckBox) comp).setSelected(boolValue.booleanValue());
				((CMCheckBox) comp).addActionListener(this);
			}
			else if (comp instanceof CMComboBox)
			{
				((CMComboBox) comp).addActionListener(this);
			}
			else if (comp instanceof CMRadioButton)
			{
				// Index 1 (key 2) is skipped because it is set together with key 1: key 1 takes
				// the stored value and key 2 its opposite. Example: stored true selects "create"
				// and clears "use existing".
				if( i != 1)
				{
					Boolean boolValue = (Boolean) curAttributes.get(new Integer(i + 1));
					((CMRadioButton) comp).setSelected(boolValue.booleanValue());
					((CMRadioButton) comp).setActionCommand(((CMRadioButton) comp).getText());
					((CMRadioButton) comp).addActionListener(this);

					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 2));
					comp = cmgui.getSwingComponent();
					((CMRadioButton) comp).setSelected(!boolValue.booleanValue());
					((CMRadioButton) comp).addActionListener(this);
				}
			}
		} // end of for loop
		super.setFields();
	}

	/**
	 * Allows user to select a database server type from a list and to fill in appropriate fields for the
	 * selected type.
	 *  
	 */
	public JPanel SetGeneralPanel()
	{
		methodID = "SetGeneralPanel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		JPanel tmpPanel;
		// The superclass builds the widgets first; ht_GenGUIComps must be filled before the
		// lookups below.
		tmpPanel = super.SetGeneralPanel();

		// create button group for the Create new Database radio buttons
		// so only one will be selected at a time
		ButtonGroup bgCreateDB = new ButtonGroup();

		// add the create database
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		CMRadioButton comp = (CMRadioButton) cmgui.getSwingComponent();
		// Grouping keys 1 and 2 makes the two radios mutually exclusive.
		bgCreateDB.add(comp);

		// add the use existing database
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
		comp = (CMRadioButton) cmgui.getSwingComponent();
		bgCreateDB.add(comp);

		return tmpPanel;
	}

	private void updateServiceName()
	{
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));
		JComponent comp = cmgui.getSwingComponent();
		
		String strType = (String) ((CMComboBox) comp).getSelectedItem();
		// Only for "Oracle" (case-insensitive): the database name (key 7) is copied into the
		// service name (key 8), so typing "shop" sets the service name to "shop".
		if(strType.equalsIgnoreCase("Oracle"))
		{
			//Copy dbName to serviceName
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(7));
			comp = cmgui.getSwingComponent();
			String strDBName = ((CMTextField) comp).getText();
		
			//Change Service Name
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
			comp = cmgui.getSwingComponent();
			((CMTextField) comp).setText(strDBName);
		}
	}

	public boolean updateANTproperties()
	{
		Vector props = ((DBConfigProperties)newProperties).getPropertiesInVector();

		// Outside the wizard nothing is written and true is returned; a remote failure returns
		// false.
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

	/**
	 * Each inserted or removed character resyncs the service name.
	 */
	public void insertUpdate( DocumentEvent e )
	{
		updateServiceName();
	}
	
	public void removeUpdate( DocumentEvent e )
	{
		updateServiceName();
	}
	
	/**
	 * Attribute changes do not alter the text, so nothing is synced.
	 */
	public void changedUpdate( DocumentEvent e )
	{
		
	}
	
	public DBConfigProperties getDBConfigProperties()
	{
		// Returns the live newProperties object, the same one GetCurrentProperties fills.
		return (DBConfigProperties)newProperties;
	}
}
