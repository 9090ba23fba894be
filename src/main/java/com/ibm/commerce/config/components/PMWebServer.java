package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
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
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;

/**
 *<code>PMWebServer</code> is the GUI interface of the <code>PMWebServerProperties</code> and
 *<code>WebServer</code>, used to gather web server information from the user.
 * <P>
 */

public class PMWebServer extends CMTopLevelComponent implements MouseListener, TableModelListener
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
	private String classID = "com.ibm.commerce.config.components.PMWebServer";
	private String methodID;
	public boolean bMigrate;
	public CMMigration cmMigrate;
	
	static Class pmWebServerPropertiesClass;
	static Class cmRMIConnectionClass;
	
	/**
	 *PMWebServer class constructor method
	 *<p>
	 */
	public PMWebServer()
	{
		// Create WebServer component and PMWebServerProperties object.
		// The newProperties is used to hold all of the values that are entered.
		// The original is used to hold the current values in the instance directory.
		originalProperties = new PMWebServerProperties();
		newProperties = new PMWebServerProperties();
		bMigrate = false;
		
	}

	/**
	 * This method is called by all GUI components if any attributes are seleceted (e.g. check boxes).
	 *<p>
	 *@param e Passed in information about the object that initiated the event
	 */
	public void actionPerformed(ActionEvent e)
	{
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		if(e.getSource() instanceof CMComboBox)
		{
			// Type codes: 0 IBM HTTP Server, 1 NES, 2 Domino, 3 IIS, 4 Manual.
			// GetCurrentProperties, GetValuesFromFile, setAttributes and setFields all use the
			// same mapping. A text that matches no choice leaves -1.
			int nWSType = -1;
        	String strSelectedWebServer = (String)((CMComboBox)e.getSource()).getSelectedItem();
			if ( strSelectedWebServer.equalsIgnoreCase(ConfigManagerString.get("WS_chce_HttpServer"))) {
				nWSType = 0;			
			} else if ( strSelectedWebServer.equalsIgnoreCase(ConfigManagerString.get("WS_chce_NES"))) {
				nWSType = 1;
			} else if ( strSelectedWebServer.equalsIgnoreCase(ConfigManagerString.get("WS_chce_Domino"))) {
				nWSType = 2;
			} else if ( strSelectedWebServer.equalsIgnoreCase(ConfigManagerString.get("WS_chce_IIS"))) {
				nWSType = 3;
			} else if ( strSelectedWebServer.equalsIgnoreCase(ConfigManagerString.get("WS_chce_Manual"))) {
				nWSType = 4;			
			}
			// Fields are reset only when the chosen type differs from the current one. Reselecting
			// the same type just passes the event on.
			if(nWSType != ((PMWebServerProperties)newProperties).getWSType())
			{
				try
				{
					// Asks the server what web server it finds on strHost for this type. Its doc
					// root is copied only when the reported type matches the selection.
					WSProperties tempProperties = cmLoader.getServerObj().getWSProperties(strHost,nWSType,true);

					((PMWebServerProperties)newProperties).setWSType(nWSType);
					
					// Manual setup clears the doc root, restores the default port and turns off
					// the remote web server flag.
					if ( nWSType == 4 )
					{
						((PMWebServerProperties)newProperties).setWSType(nWSType);
						((PMWebServerProperties)newProperties).setDocRoot("");
						((PMWebServerProperties)newProperties).setWSServerPort( PMWebServerProperties.DEFAULT_SERVER_PORT );
						((PMWebServerProperties)newProperties).setRemoteWS( false );
					}
					else if(tempProperties.getWSType() == nWSType)
					{
						((PMWebServerProperties)newProperties).setWSType(nWSType);
						((PMWebServerProperties)newProperties).setDocRoot(tempProperties.getDocRoot());
						// Only NES has separate secure and non-secure paths.
						if(nWSType == 1)
						{
							((PMWebServerProperties)newProperties).setSecPath(tempProperties.getSecPath());
							((PMWebServerProperties)newProperties).setNonsecPath(tempProperties.getNonsecPath());
						}
					}
					else
					{
						((PMWebServerProperties)newProperties).setWSType(nWSType);
						((PMWebServerProperties)newProperties).setDocRoot("");
						if(nWSType == 1)
						{
							((PMWebServerProperties)newProperties).setSecPath("");
							((PMWebServerProperties)newProperties).setNonsecPath("");
						}
					}
				}

				catch(RemoteException re)
				{

					re.printStackTrace();
				}

				// The host typed in field 2 is copied into the properties before setFields
				// refreshes the panel, so a type change does not overwrite the entered host.
				CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
				String userEnteredHostname = ( (CMTextField) cmgui.getSwingComponent()).getText();
				((PMWebServerProperties)newProperties).setHostname(userEnteredHostname);

				super.actionPerformed( e );
				// super.actionPerformed runs first, then setFields reloads every field from
				// newProperties.
				this.setFields();
			}
			else
			{
				super.actionPerformed(e);
			}
		}
		else if (e.getActionCommand().equals("apply"))
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			// Manual type skips checkProperties entirely and always shows the manual-configuration
			// message, even when ConfigureComponent reported errors.
			if ( ((PMWebServerProperties)newProperties).getWSType() != PMWebServerProperties.MANUAL ) {
				if ( checkProperties() ) {
					// Fields are read into newProperties before changeNode copies them to the tree
					// node, and before ConfigureComponent reads them.
					GetCurrentProperties();	
					PMWebServerProperties newProperties = (PMWebServerProperties)this.newProperties;
					this.changeNode();
					CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
					errorDialog.setMessages(this.ConfigureComponent().getMessages());
					if(errorDialog.getErrorMessages().size() == 0)
					{
						CMTreeNode instNode = instanceTree.findSubTree("PMInstance");
						String instName = instNode.getAttrValue("InstanceName");
						String instPwd = instNode.getAttrValue("InstancePassword");
						try {
							CMServer server = cmLoader.getServerObj();
							ClientUpdate treeUpdate = server.getClient();
							// The tree is pushed and the instance updated only when the server has
							// a client callback. A null client skips both without any message.
							if (treeUpdate != null) {
								treeUpdate.updateTree(this.instanceTree, 0);
								server.updatePMWebServer(instName, instPwd, newProperties, this.cmLoader);
							}
						} catch (RemoteException re) {
							re.printStackTrace();
						}
						// On Unix and Windows the user is told to restart the web server, and the
						// method returns before bTableChanged is reset.
						if(CMUtil.isOSUnix() || CMUtil.isOSWin32())
						{
							out("WS_MSG_RESTART", classID, methodID);
		
							errorDialog.addMessage(ConfigManagerString.get("WS_msg_Restart"), CMDialog.INFO);
							errorDialog.showMessages();
							return;
						}
							
						// Because of the return above, this automatic restart is reached only when
						// the OS is neither Unix nor Windows.
						if(this.bTableChanged && newProperties.getWSType() == PMWebServerProperties.HTTP_SERVER && JNIAccess.ICIsSvcActive("IBMHTTPServer") && CMUtil.isOS400() == false)
						{
							boolean bRetCode;
							try{
		
								bRetCode = cmLoader.getServerObj().restartWS();
							
							
								if(bRetCode)
								{
									out("WS_SUCC_RESTART", classID, methodID);
									errorDialog.addMessage(ConfigManagerString.get("WS_succ_Restart"), CMDialog.INFO);
								}
								else
								{
									out("WS_ERR_RESTART", classID, methodID);
									errorDialog.addMessage(ConfigManagerString.get("WS_err_Restart"), CMDialog.WARN);
								}
							}
							catch (RemoteException re)
							{
								re.printStackTrace();
							}	
						}
					}
					errorDialog.showMessages();
					// Cleared only on this path; a failed validation keeps the table-changed mark.
					bTableChanged = false;
				}
			} else {				
				GetCurrentProperties();	
				PMWebServerProperties newProperties = (PMWebServerProperties)this.newProperties;
				this.changeNode();
				CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
				errorDialog.setMessages(this.ConfigureComponent().getMessages());
				if(errorDialog.getErrorMessages().size() == 0)
				{
					CMTreeNode instNode = instanceTree.findSubTree("PMInstance");
					String instName = instNode.getAttrValue("InstanceName");
					String instPwd = instNode.getAttrValue("InstancePassword");
					try {
						CMServer server = cmLoader.getServerObj();
						ClientUpdate treeUpdate = server.getClient();
						if (treeUpdate != null) {
							treeUpdate.updateTree(this.instanceTree, 0);
							server.updatePMWebServer(instName, instPwd, newProperties, this.cmLoader);
						}
					} catch (RemoteException re) {
						re.printStackTrace();
					}
				}
					
				out("WS_succ_Config_Manual", classID, methodID);

				errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config_Manual"), CMDialog.INFO);
				errorDialog.showMessages();
				bTableChanged = false;
			}
		}
		else if(e.getSource() instanceof CMCheckBox)
		{
			CMGuiComponent cmgui;
			CMCheckBox comp;

			// Field 1 is the remote web server checkbox. Fields 13 and 18 are the remote-config
			// and mapped-config alternatives that depend on it.
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
			comp = (CMCheckBox) cmgui.getSwingComponent();

			// turn nested hidden comps on and off
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
			comp = (CMCheckBox) cmgui.getSwingComponent();

			if ( e.getSource() == comp )
			{
				// Unchecking remote also clears both alternatives and puts the local host name
				// back. Checking remote blanks the host so a remote one must be typed.
				if (! comp.isSelected() )
				{
					// deselect the other 2 alternative options
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(13));
					CMCheckBox otherComp = (CMCheckBox) cmgui.getSwingComponent();
					otherComp.setSelected( false );
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));
					otherComp = (CMCheckBox) cmgui.getSwingComponent();
					otherComp.setSelected( false );

					CMGuiComponent hostGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
					CMTextField hostField = (CMTextField)hostGui.getSwingComponent();

					// reset the hostname field to the local host
					try{
						hostField.setText(cmLoader.getServerObj().getHostName());
					}catch (RemoteException re){
						re.printStackTrace();
					}
				}
				else
				{
					CMGuiComponent hostGui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
					CMTextField hostField = (CMTextField)hostGui.getSwingComponent();

					// reset the hostname field to blank 
					hostField.setText("");
				}
			}


			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(13));
			comp = (CMCheckBox) cmgui.getSwingComponent();

			// Fields 13 and 18 are mutually exclusive when selected, but both may be left
			// unselected.
			if ( e.getSource() == comp )
			{
				// this isn't executed when user deselects it
				if ( comp.isSelected() )
				{
					// deselect the other alternative option
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));
					CMCheckBox otherComp = (CMCheckBox) cmgui.getSwingComponent();
					otherComp.setSelected( false );
				}
			}

			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));
			comp = (CMCheckBox) cmgui.getSwingComponent();

			if ( e.getSource() == comp )
			{
				// this isn't executed when user deselects it
				if ( comp.isSelected() )
				{
					// deselect the other alternative option
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(13));
					CMCheckBox otherComp = (CMCheckBox) cmgui.getSwingComponent();
					otherComp.setSelected( false );
				}
			}

			super.actionPerformed(e);
		}
		else
			super.actionPerformed(e);

		// Whatever control fired, the remote flag in newProperties is resynced from checkbox 1
		// after every event.
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		boolean bUseRemoteWS = ((CMCheckBox) cmgui.getSwingComponent()).isSelected();
		((PMWebServerProperties)this.newProperties).setRemoteWS(bUseRemoteWS);
		
	}

	/**
	 *<code>changeNode()</code> stores the data given by the user in the current properties and in the
	 *attributes of the web server node. It is called from <code>actionPerformed()</code>.
	 *<p>
	 */
	public void changeNode()
	{
		methodID = "changeNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		PMWebServerProperties newProperties = (PMWebServerProperties)this.newProperties;
		// The tree node for this component is looked up by TAG_NAME and DISPLAY_VALUE, the same
		// pair GetValuesFromFile uses.
		CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);

		this.setCurrentProperties();
		this.setAttributes(instNode);

		// Advanced properties are written only outside the wizard and off OS/400.
		if(bWizard == false && CMUtil.isOS400() == false)
		{
			this.setCurrentAdvancedProperties();
		}
	}

 	/**
	 *<code>checkProperties()</code> checks the values of the user's input for validation before the values
	 *are passed into the instance file on the server.
	 *<p>
	 */

	public boolean checkProperties()
	{
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMDialog errorDialog;

		// Every check runs even after an earlier one fails, so the dialog lists all problems at
		// once. Each failure adds a message and leaves bRet false.
		boolean bRet = true;

		if(bWizard)
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), "", bCmdLine);
		else
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

		// check hostname filed
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
		JComponent comp = cmgui.getSwingComponent();

		if ((comp instanceof CMTextField) && ((CMTextField)comp).getText().length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("WS_err_Hostname"), CMDialog.ERROR);
			bRet &= false;
		}
		else
		{
			String strHostname = ((CMTextField)comp).getText();
			try {
				// The host name must resolve; a name the resolver cannot find is rejected.
				InetAddress.getByName(strHostname);
			} catch (UnknownHostException uhe) {
				errorDialog.addMessage(ConfigManagerString.get("WS_err_InvalidHostname"), CMDialog.ERROR);
				bRet &= false;
			}
		}

		// check server port field for empty	 
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(5));
		comp = cmgui.getSwingComponent();

		if ((comp instanceof CMNumericTextField) && ((CMNumericTextField)comp).getText().length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("err_WSServerPortNull"), CMDialog.ERROR);
			bRet &= false;
		}
		else
		{
			String strServerPort = ((CMNumericTextField)comp).getText();
			try
			{
				int WSServerPort = (Integer.parseInt(strServerPort));
				// check for valid port number range
				if(WSServerPort > 65535)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_InvalidWSServerPort"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch(NumberFormatException nfe)
			{
				errorDialog.addMessage(ConfigManagerString.get("err_InvalidWSServerPort"), CMDialog.ERROR);
				bRet &= false;
			}
		}

			
		// check the secure SSL port for empty
		boolean bUseSSL = false;
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(7));
		comp = cmgui.getSwingComponent();

		if ((comp instanceof CMCheckBox) && ((CMCheckBox)comp).isSelected())
			bUseSSL = true;

		if ( bUseSSL ) {
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
			comp = cmgui.getSwingComponent();

			if ((comp instanceof CMNumericTextField) && ((CMNumericTextField)comp).getText().length() == 0)
			{
				errorDialog.addMessage(ConfigManagerString.get("err_WSSecureServerPortNull"), CMDialog.ERROR);
				bRet &= false;
			}
			else
			{
				String strServerPort = ((CMNumericTextField)comp).getText();
				try
				{
					int WSServerPort = (Integer.parseInt(strServerPort));
					if(WSServerPort > 65535)
					{
						errorDialog.addMessage(ConfigManagerString.get("err_InvalidWSSecureServerPort"), CMDialog.ERROR);
						bRet &= false;
				   	}
				}
				catch(NumberFormatException nfe)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_InvalidWSSecureServerPort"), CMDialog.ERROR);
					bRet &= false;
				}
			}
		}

		// check if the remote web server's docroot is empty
		boolean bUseRemoteWebServer = false;
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		comp = cmgui.getSwingComponent();

		if ((comp instanceof CMCheckBox) && ((CMCheckBox)comp).isSelected())
			bUseRemoteWebServer = true;

		// execute for unix and win
		if ( bUseRemoteWebServer && CMUtil.isOS400() == false ) {
			// check remote webserver's doc root
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(10));
			comp = cmgui.getSwingComponent();

			if ((comp instanceof CMTextField) && ((CMTextField)comp).getText().length() == 0)
			{
				errorDialog.addMessage(ConfigManagerString.get("WS_err_RemoteWSDirNull"), CMDialog.ERROR);
				bRet &= false;
			}

			// check the remote host's plugin install location
			if ( CMUtil.isOS400() == false ) {
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(11));
				comp = cmgui.getSwingComponent();

				if ((comp instanceof CMTextField) && ((CMTextField)comp).getText().length() == 0)
				{
					errorDialog.addMessage(ConfigManagerString.get("err_InvalidRemotePluginInstallDir"), CMDialog.ERROR);
					bRet &= false;
				}
			}
	    	}


		// check IHS fields
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
		comp = cmgui.getSwingComponent();
		// Field 3 is the web server type combo; the IHS-specific checks below apply only when IBM
		// HTTP Server is chosen.
		String strSelectedWebServer = (String)(((CMComboBox)comp).getSelectedItem());
		if ((comp instanceof CMComboBox) && strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_HttpServer"))) {
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
			comp = cmgui.getSwingComponent();

			String selectedWS = (String)(((CMComboBox)comp).getSelectedItem());

			// On OS/400 a remote IHS needs FTP server, user and password fields, and they are
			// checked against a live sign-on.
			if ( CMUtil.isOS400() ) {
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
				comp = cmgui.getSwingComponent();
				if ((comp instanceof CMCheckBox) && ((CMCheckBox)comp).isSelected()) {
					String systemname = "";
					String systemuser = "";
					String systempwd = "";

					// check FTP server name field
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(14));
					comp = cmgui.getSwingComponent();

					if ((comp instanceof CMTextField) && ((CMTextField)comp).getText().length() == 0)
					{
						errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPServerNameNull"), CMDialog.ERROR);
						bRet &= false;
					}
					else
					{
						systemname = ((CMTextField)comp).getText();
					}

					// check FTP user name field
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(16));
					comp = cmgui.getSwingComponent();

					if ((comp instanceof CMTextField) && ((CMTextField)comp).getText().length() == 0)
					{
						errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPUserNull"), CMDialog.ERROR);
						bRet &= false;
					}
					else
					{
						systemuser = ((CMTextField)comp).getText();
					}

					// check FTP user password
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(17));
					comp = cmgui.getSwingComponent();

					if ((comp instanceof CMPasswordField) && ((JPasswordField)comp).getText().length() == 0)
					{
						errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPPwdNull"), CMDialog.ERROR);
						bRet &= false;
					}				
					else
					{
						systempwd = ((JPasswordField)comp).getText();
					}

					try
					{
						// The sign-on test runs only when every earlier check passed, so it is
						// never tried with blank credentials.
						if ( bRet && (cmLoader.getServerObj().check400FileProperties("validateSignon", systemname,systemuser, systempwd, 0) == false)) {
							errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPConnection"), CMDialog.ERROR);
							bRet &= false;
						}
					}
					catch (RemoteException re)
					{
						re.printStackTrace();
					}
				}
			} else {
				// define flags
				boolean bRemoteConfig = false;
				boolean bMappedConfig = false;

				// check remote config checkbox
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(13));
				comp = cmgui.getSwingComponent();
				if ((comp instanceof CMCheckBox) && ((CMCheckBox)comp).isSelected())
					bRemoteConfig = true;

				// check check mapped config checkbox
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(18));
				comp = cmgui.getSwingComponent();
				if ((comp instanceof CMCheckBox) && ((CMCheckBox)comp).isSelected())
					bMappedConfig = true;



				// check IHS fields
				if ( selectedWS.equals(ConfigManagerString.get("WS_chce_HttpServer")) && bUseRemoteWebServer) {	
					// check IBMHTTPd config path
					cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(12));
					comp = cmgui.getSwingComponent();
	
					if ((comp instanceof CMTextField) && ((CMTextField)comp).getText().length() == 0)
					{
						errorDialog.addMessage(ConfigManagerString.get("err_RemoteConfigDirEmpty"), CMDialog.ERROR);
						bRet &= false;
					}


					// check for valid mapped config dir
					if ( bMappedConfig ) {
						cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(19));
						comp = cmgui.getSwingComponent();
	
						if ((comp instanceof CMTextField) && ((CMTextField)comp).getText().length() == 0)
						{
							errorDialog.addMessage(ConfigManagerString.get("WS_err_MappedIHSdir"), CMDialog.ERROR);
							bRet &= false;
						}
						else
						{
							String mappedConfigDir = ((CMTextField)comp).getText();
							boolean bConfigDirExists = false;
							try {
								bConfigDirExists = (cmLoader.getServerObj().checkFileProperties( mappedConfigDir, 2 ) );
							} catch (RemoteException e) {
								bConfigDirExists = false;
							}
							if ( bConfigDirExists == false ) {
								errorDialog.addMessage(ConfigManagerString.get("WS_invalid_MappedIHSdir"), CMDialog.ERROR);
								bRet &= false;
							}
						}
					}
				}

				// default FTP port number
				int ftpPort = 21;	

				// check remote FTP fields
				String ftpServer = null;
				String ftpUser = null;
				String ftpPwd = null;

				if ( bUseRemoteWebServer ) {
					// check which remote file access method to be used
					if ( !bMappedConfig && !bRemoteConfig) {
						if ( CMUtil.isOS400() == false ){
							if ( !selectedWS.equals(ConfigManagerString.get("WS_chce_IIS")) ){
								errorDialog.addMessage(ConfigManagerString.get("WS_err_WhichRemote"), CMDialog.ERROR);
								bRet &= false;
							}
						}
					}	

					// check FTP settings for remote config or OS/400
					if ( bRemoteConfig || CMUtil.isOS400() ) {
						// check FTP server name field
						cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(14));
						comp = cmgui.getSwingComponent();

						if ((comp instanceof CMTextField) && ((CMTextField)comp).getText().length() == 0)
						{
							errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPServerNameNull"), CMDialog.ERROR);
							bRet &= false;
						}
						else
						{
							ftpServer = ((CMTextField)comp).getText();
							try {
								InetAddress.getByName(ftpServer);
							} catch (UnknownHostException uhe) {
								errorDialog.addMessage(ConfigManagerString.get("WS_err_InvalidRemoteHostname"), CMDialog.ERROR);
								bRet &= false;
							}
						}

						// check FTP server port field
						cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(15));
						comp = cmgui.getSwingComponent();

						// A blank FTP port off OS/400 is filled with 21 and only warned about;
						// ftpPort keeps its default of 21.
						if ((comp instanceof CMNumericTextField) && ((CMTextField)comp).getText().length() == 0 && CMUtil.isOS400() == false)
						{
							((CMTextField)comp).setText("21");
							errorDialog.addMessage(ConfigManagerString.get("WS_warn_FTPPortNull"), CMDialog.INFO);
						}
						else
						{
							String strServerPort = ((CMNumericTextField)comp).getText();
							try
							{
								ftpPort = (Integer.parseInt(strServerPort));
							}
							catch(NumberFormatException nfe)
							{
								errorDialog.addMessage(ConfigManagerString.get("err_InvalidFTPServerPort"), CMDialog.ERROR);
								bRet &= false;
							}
						}

						// check FTP user name field
						cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(16));
						comp = cmgui.getSwingComponent();

						if ((comp instanceof CMTextField) && ((CMTextField)comp).getText().length() == 0)
						{
							errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPUserNull"), CMDialog.ERROR);
							bRet &= false;
						}
						else
						{
							ftpUser = ((CMTextField)comp).getText();
						}

						// check FTP user password
						cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(17));
						comp = cmgui.getSwingComponent();

						if ((comp instanceof CMPasswordField) && ((JPasswordField)comp).getText().length() == 0)
						{
							errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPPwdNull"), CMDialog.ERROR);
							bRet &= false;
						}				
						else
						{
							ftpPwd = ((CMPasswordField)comp).getText();
						}


						// The connection test runs only when all fields are valid. Off OS/400 it
						// logs in over FTP and quits at once. An IOException or FTPException fails
						// validation.
						if ( bRet ) {
							if ( CMUtil.isOS400() ) {
								try
								{
									if ( (cmLoader.getServerObj().check400FileProperties("validateSignon", ftpServer,ftpUser, ftpPwd, 0) == false)) {
										errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPConnection"), CMDialog.ERROR);
										bRet &= false;
									}
								}
								catch (RemoteException re)
								{
									re.printStackTrace();
								}
							} else {
								try
								{
									out("DEBUG_WS_FTP_LOGIN", classID, methodID);
									FTPClient ftpClient = new FTPClient(ftpServer, ftpPort);
									ftpClient.login(ftpUser,ftpPwd);

									// Disconnect from the server
									out("DEBUG_WS_FTP_QUIT", classID, methodID);
									ftpClient.quit();
						
								}
								catch (IOException ie)
								{
									bRet &= false;
									errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPIO"), CMDialog.ERROR);							
								}
								catch (FTPException fe)
								{
									errorDialog.addMessage(ConfigManagerString.get("WS_err_FTPConnection"), CMDialog.ERROR);							
									bRet &= false;
								}
							}
						}
					}
				}
			}
		}

		// skip showing the messages when only checking for errors
		if (checkForErrors) {
			checkForErrors = false;
		} else {
			errorDialog.showMessages();

			// inform user if webserver other than IBM HTTP server is being used and that they MUST enable the plugin manually
			if ( !strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_HttpServer")) ) {
				Component parentComponent = null;
				if (bWizard == true) {
					parentComponent = CMUtil.getTopLevelFrame(generalPanel);
				} else {
					parentComponent = CMUtil.getTopLevelFrame(CompTabPane);
				}

				JOptionPane.showMessageDialog(parentComponent,
						ConfigManagerString.get("WS_info_manual_config"),
						ConfigManagerString.get("msg_UI_EndingTitle"),
						JOptionPane.INFORMATION_MESSAGE);
			}
		}

		return bRet;
	}

	/**
	 *<code>ConfigureComponent()</code> configures the web server for Payments and updates the ports of the Payments instance.
	 *<p>
	 */
	public CMDialog ConfigureComponent()
	{
		methodID = "ConfigureComponent";
		if(bMigrate == false)
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
		PMWebServerProperties newProperties = (PMWebServerProperties)this.newProperties;
		CMTreeNode instNode = instanceTree.findSubTree("PMInstance");

		// Determine the native web server and only configure payments for that server
		if(newProperties.getWSType() == PMWebServerProperties.HTTP_SERVER)
		{
			// nothing to configure for Studio
			boolean bStudio = false;
			if ( cmLoader != null ) {
				try {
					bStudio = cmLoader.getServerObj().isStudio();
				} catch (RemoteException re) {
					re.printStackTrace();
				}
			}

			// && binds tighter than ||, so this reads bStudio || (bWizard && OS/400); in either
			// case nothing is configured and the Payments port update below is skipped too.
			if (bStudio == true || bWizard == true && CMUtil.isOS400() ) {
			
			} else {
				try
				{
					// This method runs twice. The first pass, with bRemoteExecute false, sets the
					// flag, registers this component with the server object and hands
					// configuration to configureComponent there, returning its dialog. The second
					// pass, with the flag true, does the real configuration work in the else
					// branch.
					if ( bRemoteExecute == false ) 
					{
		    
						bRemoteExecute = true;
						if ( CMUtil.isOS400() ) {
							// On OS/400 the title label is cleared before this component is handed
							// to the server object.
							lbl_title = null;
						}
			
						cmLoader.getServerObj().setRemoteExecute(this,bRemoteExecute);

						errorDialog = cmLoader.getServerObj().configureComponent(this);
						return errorDialog;
					} else {

						// update the websphere environment first
						String strWasProfile = instNode.getAttrValue("WASProfileName");
						try {
							WASUtil.setProfile(strWasProfile);
						} catch (CMSysException e) {
							e.printStackTrace();
						}

						if ( CMUtil.isOS400() == false ) 
						{
							if (newProperties.getWSType() == PMWebServerProperties.HTTP_SERVER ) {
                                if (bMigrate == false)
    								out("_DEBUG_CONF_HTTP", classID, methodID);
			    
								// The IHS helper is built by reflection. WSIHS must expose a
								// public constructor taking exactly (PMWebServerProperties,
								// CMRMIConnection), or getConstructor throws and the catch-all
								// below returns the dialog without updating the Payments instance.
								Class wsClass = Class.forName("com.ibm.commerce.config.components.WSIHS");
								CMWebServer wsHTTPServer = null;
							
                                Class[] paramTypes = new Class[2];
								// The Class objects are looked up once and cached in static
								// fields; a failed lookup becomes NoClassDefFoundError, which no
								// catch here handles.
								Class propsClass = pmWebServerPropertiesClass;
  								if ( propsClass == null ) {
  									try {
  										propsClass = Class.forName("com.ibm.commerce.config.components.PMWebServerProperties");
  									} catch (ClassNotFoundException e) {
  										throw new NoClassDefFoundError(e.getMessage());
  									}
  									pmWebServerPropertiesClass = propsClass;
  								}
  								
								paramTypes[0] = propsClass;
                                Class connClass = cmRMIConnectionClass;
  								if ( connClass == null ) {									
  									try {
  										connClass = Class.forName("com.ibm.commerce.config.client.CMRMIConnection");
  									} catch (ClassNotFoundException e) {
  										throw new NoClassDefFoundError(e.getMessage());
  									}
  									cmRMIConnectionClass = connClass;
  								}
  								
  								paramTypes[1] = connClass;
								Class[] argsClass = paramTypes;
								Constructor myConstructor = wsClass.getConstructor(argsClass);

								Object[] args = { (Object)newProperties, (Object)cmLoader };
								wsHTTPServer = (CMWebServer)myConstructor.newInstance(args);
								wsHTTPServer.setPaymentInstanceName(instNode.getAttrValue("InstanceName"));
								wsHTTPServer.setWCUserInstallDir(JNIAccess.GetInstallDir());
                                if ( wsHTTPServer.addPaymentsPort() == false ) {	
									errorDialog.addMessage(ConfigManagerString.get("WS_err_Config", clientLocale), CMDialog.WARN);
								} else {
									errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config", clientLocale), CMDialog.INFO);						
								}
							
								// create the windows service windows for the httpd
								boolean isIHS = (newProperties.getWSType() == PMWebServerProperties.HTTP_SERVER);
								// The Windows service is created only for a local IHS. On failure
								// the method returns at once, so neither the restart message nor
								// the Payments port update happens.
								if ( CMUtil.isOSWin32() && !newProperties.getRemoteWS() && isIHS )
								{
									String webserverInstallDir = JNIAccess.GetWSInstallDir(newProperties.getWSType());
									String wcUserInstallDir = JNIAccess.GetUserInstallDir();
									String instanceName  = instNode.getAttrValue("InstanceName");
									if ( !createHttpService(webserverInstallDir, wcUserInstallDir, instanceName) ) {
										errorDialog.addMessage(ConfigManagerString.get("WS_err_Config", clientLocale), CMDialog.WARN);
										return errorDialog;	
									}
								}
					
                   				// On Unix and Windows the method returns here with a restart
                   				// notice. The restart block below is therefore reached only on
                   				// other platforms, and the Payments port update after the try is
                   				// skipped as well.
                   				if ( (CMUtil.isOSUnix() || CMUtil.isOSWin32()) ) 
                   				{
									if ( bWizard == true && bMigrate == false) {
										out("WS_MSG_RESTART", classID, methodID);
									}

									errorDialog.addMessage(ConfigManagerString.get("WS_msg_Restart"), CMDialog.INFO);
									return errorDialog;
								}

								boolean bActive = JNIAccess.ICIsSvcActive("IBMHTTPServer");
							
								if (bWizard == true && bActive && CMUtil.isOS400() == false)
								{
									boolean bRetCode;
									try{
										bRetCode = cmLoader.getServerObj().restartWS();
										if(bRetCode) {
											errorDialog.addMessage(ConfigManagerString.get("WS_succ_Restart", clientLocale), CMDialog.INFO);
										} else {
											errorDialog.addMessage(ConfigManagerString.get("WS_err_Restart", clientLocale), CMDialog.WARN);
										}			
									}
									catch (RemoteException re)
									{
										re.printStackTrace();
									}
								}
			
									
							} else if(newProperties.getWSType() == PMWebServerProperties.NETSCAPE){
							
                                if (bMigrate == false)							
    								out("_DEBUG_CONF_NES", classID, methodID);
								Class wsClass = Class.forName("com.ibm.commerce.config.components.NES");
								CMWebServer wsNES = null;

								Class[] paramTypes = new Class[2];
								Class propsClass = pmWebServerPropertiesClass;
  								if ( propsClass == null ) {
  									try {
  										propsClass = Class.forName("com.ibm.commerce.config.components.PMWebServerProperties");
  									} catch (ClassNotFoundException e) {
  										throw new NoClassDefFoundError(e.getMessage());
  									}
  									pmWebServerPropertiesClass = propsClass;
  								}
  								
								paramTypes[0] = propsClass;
                                Class connClass = cmRMIConnectionClass;
  								if ( connClass == null ) {
  									try {
  										connClass = Class.forName("com.ibm.commerce.config.client.CMRMIConnection");
  									} catch (ClassNotFoundException e) {
  										throw new NoClassDefFoundError(e.getMessage());
  									}
  									cmRMIConnectionClass = connClass;
  								}
  								
  								paramTypes[1] = connClass;
								Class[] argsClass = paramTypes;
								Constructor myConstructor = wsClass.getConstructor(argsClass);

								Object[] args = { (Object)newProperties, (Object)cmLoader };
								wsNES = (CMWebServer)myConstructor.newInstance(args);
								// NES keeps separate config files for the non-secure and secure
								// servers. The same helper is pointed at each in turn, and the
								// secure one is tried only after the non-secure one succeeds and
								// only when SSL is on.
								wsNES.setConfFilePath(newProperties.getNonsecConfPath());

								// configure payments for non-secure port
								if ( wsNES.addPaymentsPort() == true ) {

									errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config_Nonsecure", clientLocale), CMDialog.INFO);
		
									// now configure payments for secure port
									if ( newProperties.isUseSSL() ) {
										wsNES.setConfFilePath(newProperties.getSecConfPath());
										if ( wsNES.addPaymentsPort() == true ) {

											errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config_Secure", clientLocale), CMDialog.INFO);

										} else {
											errorDialog.addMessage(ConfigManagerString.get("WS_err_Config_Secure", clientLocale), CMDialog.WARN);
										}
									}
			
									// show restart messages
									if(bWizard)
									{
										errorDialog.addMessage(ConfigManagerString.get("WS_msg_Restart"), CMDialog.INFO);
									}

								} else {
									errorDialog.addMessage(ConfigManagerString.get("WS_err_Config_Nonsecure", clientLocale), CMDialog.WARN);
			    			}
							} 
						}
					}
				}
				catch(RemoteException re)
				{

					re.printStackTrace();
				}
				catch(ClassNotFoundException nfe)
				{

					nfe.printStackTrace();
				}
				catch(Exception e)
				{
					// Any other exception, including reflection failures, returns without updating
					// the Payments instance. RemoteException and ClassNotFoundException fall
					// through to the update below.
					e.printStackTrace();
					return errorDialog;
				}
				
				// add payments ports to Payments instance
				String instName = instNode.getAttrValue("InstanceName");
				String instPwd = instNode.getAttrValue("InstancePassword");

				Properties newProps = new Properties();

				// The same port is written under both HTTPPort and HttpPort; both keys are kept
				// equal.
				newProps.setProperty("HTTPPort", Integer.toString(newProperties.getWSServerPort()));
				newProps.setProperty("HttpPort", Integer.toString(newProperties.getWSServerPort()));
				newProps.setProperty("HttpSSLPort", Integer.toString(newProperties.getSSLPort()));
				// DisableSSL is always the inverse of EnableSSL. For example, with SSL on the
				// values are "0" and "1".
				if(newProperties.isUseSSL())
				{
					newProps.setProperty("wpmui.DisableSSL", "0");
					newProps.setProperty("EnableSSL", "1");
				}
				else
				{
					newProps.setProperty("wpmui.DisableSSL", "1");
					newProps.setProperty("EnableSSL", "0");
				}

				// if this is to be installed on a remote machine
				if ( CMUtil.isOS400() && newProperties.getRemoteWS()){
					newProps.setProperty("HttpHost", newProperties.getFTPServername());
					newProps.setProperty("HttpUserID", newProperties.getFTPUser());
					// decrypt password from cm
					newProps.setProperty("HttpPassword",CMUtil.decrypt(newProperties.getFTPPassword()));
				}

				new StringBuffer()
					.append(JNIAccess.GetInstallDir())
					.append(CMUtil.getFileSeparator())
					.append("payments")
					.append(CMUtil.getFileSeparator())
					.append("service")
					.append(CMUtil.getFileSeparator())
				.append("Configurator.log").toString();
				writeLog(ConfigManagerString.get("PM_msg_ModifyInstance", clientLocale), 2);

				Payments payments = new Payments(instName, instPwd, cmLoader);
				boolean bRet = payments.updateInstance(newProps);
				// Only OS/400 reports the instance update result in the dialog; on other platforms
				// the result is not shown.
				if (CMUtil.isOS400())
				{
					if ( bRet == true ) {
						errorDialog.addMessage(ConfigManagerString.get("WS_succ_Config", clientLocale), CMDialog.INFO);
					} else {
						errorDialog.addMessage(ConfigManagerString.get("WS_err_Config", clientLocale), CMDialog.ERROR);
					}
				} 
			}
		}

		return errorDialog;
	}


	/**
	 *<code>GetCurrentProperties()</code> retrieves the current values in the textfields.
	 *It is used in actionPerformed() method.
	 *<p>
	 */
	public void GetCurrentProperties()
	{
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		String strValue;
		boolean bSelected;
		Hashtable attributes = new Hashtable();

		// Components are keyed by Integer 1..size with no gaps; a missing key makes get return
		// null, and the call on it then throws. The same key is used in the attributes table
		// passed to setProperties.
		for(int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			if(comp instanceof CMNumericTextField)
			{
				strValue = ((CMNumericTextField) comp).getText();
				// An empty or non-numeric numeric field throws NumberFormatException here, so
				// checkProperties should run first.
				attributes.put(new Integer(i+1), new Integer(strValue));
			}
			else if(comp instanceof CMTextField)
			{
				strValue = ((CMTextField) comp).getText();
				attributes.put(new Integer(i+1), strValue);
			}
			else if(comp instanceof JPasswordField)
			{
				strValue = new String(((JPasswordField)comp).getPassword());
				// encrypt password
				strValue = CMUtil.encrypt(strValue);
				attributes.put(new Integer(i+1),strValue);
			}
			else if(comp instanceof CMComboBox)
			{
				JLabel label = (JLabel) cmgui.getLabel();
				int nValue = ((CMComboBox) comp).getSelectedIndex();
				// The web server type combo stores the type code 0–4 rather than its list index.
				// Every other combo stores its selected index, as does a type text that matches no
				// choice.
				if(label.getText().equals(ConfigManagerString.get("WS_lbl_WSType")))
				{
					String strSelectedWebServer = (String)((CMComboBox)comp).getSelectedItem();
					if ( strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_HttpServer"))) {
						nValue = 0;			
					} else if ( strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_NES"))) {
						nValue = 1;
					} else if ( strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_Domino"))) {
						nValue = 2;
					} else if ( strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_IIS"))) {
						nValue = 3;
					} else if ( strSelectedWebServer.equals(ConfigManagerString.get("WS_chce_Manual"))) {
						nValue = 4;			
					}
				}
				attributes.put(new Integer(i+1), new Integer(nValue));

			}
			else if(comp instanceof CMCheckBox)
			{
				bSelected = ((CMCheckBox) comp).isSelected();
				attributes.put(new Integer(i+1), new Boolean(bSelected));
			}
			else if(comp instanceof CMRadioButton)
			{
				bSelected = ((CMRadioButton) comp).isSelected();
				attributes.put(new Integer(i+1), new Boolean(bSelected));
			}
			else
			{
				attributes.put(new Integer(i+1), new String(""));
			}
		}
        
		newProperties.setProperties(attributes);
	}  

	/**
	 *<code>subVar()</code> substitutes all of the variables within the given path <code>strValue</code> with their
     appropriate values and returns the parsed path.
	 *<p>
	 *@param strValue The path to be parsed
	 *@return The parsed path specified as <code>strValue</code>
	 */
	public String subVar(String strValue)
	{
		String strPath = strValue;
		// Each token is replaced at its first occurrence only. For example, "$INSTALL_DIR$/bin"
		// with install dir "/opt/wc" becomes "/opt/wc/bin".
		int nIndex = strPath.indexOf("$INSTALL_DIR$");

		try{
			if(nIndex != -1)
			{
				String strInstallDir="";
				// During migration the install dir and locale come from the local machine instead
				// of the server object.
				if(bMigrate == false)
		    		strInstallDir = cmLoader.getServerObj().getInstallDir();
				else
					strInstallDir = JNIAccess.GetInstallDir();
		    		// On Windows the long path form is used so the substituted path matches what
		    		// the server reports.
		    		if(CMUtil.isOSWin32())
		    			strInstallDir = CMUtil.getLongPathName(strInstallDir);
		    		
		    		
		    		strPath = new StringBuffer()
		    		.append(strPath.substring(0,nIndex))
		    		.append(strInstallDir)
		    		.append(strPath.substring(nIndex+"$INSTALL_DIR$".length()))
		    		.toString();
			}
		}catch(RemoteException re)
		{

			re.printStackTrace();
		}
		nIndex = strPath.indexOf("$LOCALE$");
		try{
			if(nIndex != -1)
			{
				if(bMigrate == false)
					strPath = new StringBuffer()
					.append(strPath.substring(0,nIndex))
					.append(cmLoader.getServerObj().getServerLocale())
					.append(strPath.substring(nIndex+"$LOCALE$".length()))
					.toString();
				else
					strPath = new StringBuffer()
					.append(strPath.substring(0,nIndex))
					.append(Locale.getDefault())
					.append(strPath.substring(nIndex+"$LOCALE$".length()))
					.toString();
			}
		}catch(RemoteException re)
		{
			re.printStackTrace();			
		}

		// add code to add the EAR INSTALL_DIR string
		if (CMUtil.isOS400() == false) {
			nIndex = strPath.indexOf("$WC_ENT_APP_INSTALL_DIR$");
			try{
				if(nIndex != -1)
				{
					String strAppInstallPath = "";
					String installHostName = JNIAccess.GetHostName();
					int nDotIndex = installHostName.indexOf(".");
					if (nDotIndex != -1)
						installHostName = installHostName.substring(0,nDotIndex);

					// Example: apps path "/apps" and instance "demo" give "/apps/WC_demo.ear",
					// with the platform file separator.
					strAppInstallPath =  cmLoader.getServerObj().getInstalledAppsPath() + CMUtil.getFileSeparator()+"WC_"+instanceName +".ear";
	
					if (CMUtil.isOSWin32())
						strAppInstallPath  = CMUtil.getLongPathName(strAppInstallPath);

					strPath = new StringBuffer()
						.append(strPath.substring(0,nIndex))
						.append(strAppInstallPath)
						.append(strPath.substring(nIndex+"$WC_ENT_APP_INSTALL_DIR$".length()))
						.toString();
				}
			}catch(RemoteException re)
			{
				re.printStackTrace();			
			}
		}
		return strPath;
	}

	/**
	 *<code>GetValuesFromFile()</code> fetches the values of the WebServer specified for the current server from the instance file
     and returns them in a <code>PMWebServerProperties</code> object.
	 *<p>
	 *@return A PMWebServerProperties object containing the values retrieved from the instance file
	 */
	public PMWebServerProperties GetValuesFromFile()
	{
		methodID = "GetValuesFromFile";
		if(bMigrate == false)
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMTreeNode WSNode;

		PMWebServerProperties tempOriginalProperties = null;

		WSNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
		// Every attribute read below must exist in the node; a missing key throws
		// NullPointerException. ServerPort and SSLPort, and FTPServerPort when ViaFTP is true,
		// must also parse as ints.
		Hashtable attributes = WSNode.getAttrs();
		if(bMigrate == false)
		{
	    		tempOriginalProperties = new PMWebServerProperties();
	    		tempOriginalProperties.setServerConnection(this.cmLoader);
		}
		else
			tempOriginalProperties = new PMWebServerProperties(cmMigrate);
			
		if(((String) attributes.get("RemoteWS")).equalsIgnoreCase("true"))
			tempOriginalProperties.setRemoteWS(true);
		else 
			tempOriginalProperties.setRemoteWS(false);
		// An unknown WebServerType string falls back to 0, IBM HTTP Server.
		if(((String) attributes.get("WebServerType")).equals("HTTP"))
			tempOriginalProperties.setWSType(PMWebServerProperties.HTTP_SERVER);
		else if(((String) attributes.get("WebServerType")).equals("NES"))
			tempOriginalProperties.setWSType(PMWebServerProperties.NETSCAPE);
		else if(((String) attributes.get("WebServerType")).equals("Domino"))
			tempOriginalProperties.setWSType(PMWebServerProperties.DOMINO);
		else if(((String) attributes.get("WebServerType")).equals("IIS"))
			tempOriginalProperties.setWSType(PMWebServerProperties.IIS);
		else if(((String) attributes.get("WebServerType")).equals("Manual"))
			tempOriginalProperties.setWSType(PMWebServerProperties.MANUAL);
		else
			tempOriginalProperties.setWSType(PMWebServerProperties.HTTP_SERVER);
		
		// set rest of properties
		tempOriginalProperties.setHostname((String) attributes.get("HostName"));
		tempOriginalProperties.setDocRoot((String)  attributes.get("DocumentRoot"));
		tempOriginalProperties.setWSServerPort(Integer.parseInt((String) attributes.get("ServerPort")));
		tempOriginalProperties.setNonsecConfPath((String) attributes.get("NESNonSecureConf"));
		if(((String) attributes.get("UseSSL")).equalsIgnoreCase("true"))
			tempOriginalProperties.setUseSSL(true);
		else
			tempOriginalProperties.setUseSSL(false);
		tempOriginalProperties.setSSLPort(Integer.parseInt((String) attributes.get("SSLPort")));
		tempOriginalProperties.setSecConfPath((String) attributes.get("NESSecureConf"));

		// advanced properties
		tempOriginalProperties.setRemoteInstallPath((String) attributes.get("RemoteInstallPath"));

		// The remote plugin and config paths are loaded only when RemoteWS is "true".
		if ( ((String) attributes.get("RemoteWS")).equalsIgnoreCase("true") ) {
			tempOriginalProperties.setRemotePluginInstallPath((String) attributes.get("RemotePluginInstallDir"));
			tempOriginalProperties.setRemoteConfigPath((String) attributes.get("RemoteConfigPath"));
		}

		if(((String) attributes.get("ViaFTP")).equalsIgnoreCase("true"))
			tempOriginalProperties.setViaFTP(true);
		else
			tempOriginalProperties.setViaFTP(false);

		tempOriginalProperties.setFTPServername((String) attributes.get("RemoteServerName"));
		// The FTP port is read only when ViaFTP is true; otherwise it defaults to 21.
		if(((String) attributes.get("ViaFTP")).equalsIgnoreCase("true"))
			tempOriginalProperties.setFTPPortnumber(Integer.parseInt((String) attributes.get("FTPServerPort")));
		else
			tempOriginalProperties.setFTPPortnumber(21);
		tempOriginalProperties.setFTPUser((String) attributes.get("RemoteServerUser"));
		
		// decrypt password from instance.xml
		String pwd = (String) attributes.get("RemotebServerPwd");
		// A missing or empty stored password stays empty rather than being decrypted.
		if ( (pwd == null) || (pwd.length() == 0) ) {
			tempOriginalProperties.setFTPPassword("");
		} else {
			tempOriginalProperties.setFTPPassword(CMUtil.decrypt(pwd));
		}

		if(((String) attributes.get("SpecifyConfigPath")).equalsIgnoreCase("true"))
			tempOriginalProperties.setSpecifyConfig(true);
		else
			tempOriginalProperties.setSpecifyConfig(false);
		tempOriginalProperties.setMappedInstallPath((String) attributes.get("MappedServerPath"));

		return tempOriginalProperties;
	}

	/**
	 *Hides GUIComponents within the tabs which aren't selected (either for Wizard or PMInstance view).
	 *<p>
	 *@param curHashTable Hashtable to deal with, either ht_GenGUIComps or ht_AdvGUIComps (does not apply)
	 *@param labelPane Label panel (used in PMInstance view only)
	 *@param fieldPane Field panel (used in PMInstance view only)
	 *@param visibleComps A list to store the indices of the components that are still left visible (used in PMInstance view only)
	 */
	public void hideComponents(Hashtable curHashTable, JPanel labelPane, JPanel fieldPane, Vector visibleComps)
	{
		super.hideComponents(curHashTable, labelPane, fieldPane, visibleComps);
	}

	/**
	 *Handles a mouse click; it is ignored when there are no advanced GUI components,
	 *otherwise it is passed on to the superclass.
	 *<p>
	 *@param e Passed in information about the object that initiated the event
	 */
	public void mouseClicked(MouseEvent e)
	{
		methodID = "mouseClicked";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// Clicks are ignored when there are no advanced components.
		if(ht_AdvGUIComps.size() <= 0)
			return;
		super.mouseClicked(e);
	}


	/**
	 *<code>runcmd()</code> runs an AS400 command utilizing the <code>CommandCall</code> class.
	 *<p>
	 *@param cmdString The command to run
	 *@return true if the command executed successfully, false otherwise.
	 */
	public static boolean runcmd(String cmdString)
	{
		boolean bRet = true;
		AS400 sys;
		CommandCall cmd;
		AS400Message[] messageList;
		
		sys = new AS400();
		cmd = new CommandCall(sys);

		try
		{
			if(cmd.run(cmdString) != true)
			{
				bRet = false;

			}
			else
			{
				bRet = true;
			}
			// Print command messages.
			messageList = cmd.getMessageList();
			// ignore the failed to update message
			if ( cmdString.indexOf("CHGPFM") == -1 && cmdString.indexOf("DLTF") == -1 )
			{
				if (messageList.length > 0)	{
					for (int i = 0; i < messageList.length; ++i)
					{
						// Show each message.
						System.out.println(new StringBuffer()
					                          .append(messageList[i].getID())
					                          .append(": ")
					                          .append(messageList[i].getText())
					                          .toString());
					}
				}
			}		
			
			// The command service is disconnected only when no exception was thrown; otherwise the
			// result is false.
			sys.disconnectService(AS400.COMMAND);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			bRet = false;
		}
		return bRet;
	}

		/**
		 *<code>setAttributes()</code> takes a node and sets up its attributes with values from the <code>PMWebServerProperties</code> object and returns the node.
		 *<p>
		 *@param node the component node (subtree) being currently worked with
		 *@return The node with its attributes appropriately set up
		 */
		public CMTreeNode setAttributes(CMTreeNode node)
		{
			methodID = "setAttributes";
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			PMWebServerProperties newProperties = (PMWebServerProperties)this.newProperties;
			String strTemp;
	                
			Hashtable attributes = node.getAttrs();

			if(newProperties.getRemoteWS()){

				attributes.put("RemoteWS", "true");
			}else{

				attributes.put("RemoteWS", "false");
			}
			if(newProperties.getWSType() == PMWebServerProperties.HTTP_SERVER ) {
				strTemp = "HTTP";
			} else if ( newProperties.getWSType() == PMWebServerProperties.NETSCAPE ) {
				strTemp = "NES";
			} else if ( newProperties.getWSType() == PMWebServerProperties.DOMINO ) {
				strTemp = "Domino";
			} else if(newProperties.getWSType() == PMWebServerProperties.IIS) {
				strTemp = "IIS";
			} else {
				// Any code other than 0–3 is written as "Manual".
				strTemp = "Manual";
			}

			attributes.put("WebServerType", strTemp);
			attributes.put("HostName", newProperties.getHostname());

			// For a local web server the stored doc root is derived rather than taken from input.
			// On OS/400 it is the instance path plus "web", for example ".../inst/web"; elsewhere
			// it comes from the native call for the type.
			if ( newProperties.getRemoteWS() ) {
				attributes.put("DocumentRoot", newProperties.getDocRoot());
			} else {
				
				if ( CMUtil.isOS400() ) {
					attributes.put("DocumentRoot", new StringBuffer(getInstancePath()).append("web").toString());
				} else {			
					attributes.put("DocumentRoot", JNIAccess.getDocRoot(newProperties.getWSType()));
				}
			}
				
			attributes.put("ServerPort", String.valueOf(newProperties.getWSServerPort()));
			attributes.put("NESNonSecureConf", newProperties.getNonsecConfPath());
    
			if(newProperties.isUseSSL())
				attributes.put("UseSSL", "true");
			else
				attributes.put("UseSSL", "false");
			attributes.put("SSLPort", Integer.toString(newProperties.getSSLPort()));
			attributes.put("NESSecureConf", newProperties.getSecConfPath());
 
			attributes.put("RemoteInstallPath", newProperties.getRemoteInstallPath());					
			
			// ViaFTP is stored as true only when the web server is also remote.
			if ( newProperties.getRemoteWS() && newProperties.getViaFTP()){
				attributes.put("ViaFTP","true");	
			}else {
				attributes.put("ViaFTP","false");							
			}
			attributes.put("RemoteServerName", newProperties.getFTPServername());
			attributes.put("FTPServerPort", String.valueOf(newProperties.getFTPPortnumber()));
			attributes.put("RemoteServerUser", newProperties.getFTPUser());
			attributes.put("RemotebServerPwd", newProperties.getFTPPassword());

			attributes.put("RemoteConfigPath", newProperties.getRemoteConfigPath());
			attributes.put("RemotePluginInstallDir", newProperties.getRemotePluginInstallPath());


			// The mapped path is kept only when remote and SpecifyConfig are both set, and not on
			// OS/400. On OS/400 the mapped install path goes into MappedConfigPath instead.
			if ( newProperties.getRemoteWS() &&
				 newProperties.getSpecifyConfig() ) {
				attributes.put("SpecifyConfigPath", "true");
				attributes.put("MappedServerPath", newProperties.getMappedInstallPath());
				if ( CMUtil.isOS400() ) {
					// set values back to empty string for AS400
					attributes.put("MappedServerPath", new String(""));
				} else {
					if (newProperties.getWSType() == PMWebServerProperties.HTTP_SERVER ) {
						attributes.put("RemoteInstallPath", newProperties.getRemoteInstallPath());
					} else {
						// reset the values
						attributes.put("RemoteIHSInstallPath", new String(""));
					}
					attributes.put("MappedServerPath", newProperties.getMappedInstallPath());
				}
			} else {
				attributes.put("SpecifyConfigPath", "false");
				attributes.put("MappedConfigPath", new String(""));
				// reset the value
				attributes.put("MappedServerPath", new String(""));

				// check if it is AS400 to populate the mapped config file value
				if ( CMUtil.isOS400() ) {
					// set the values
					attributes.put("MappedConfigPath", newProperties.getMappedInstallPath());
				}
			}

			node.setAttrs(attributes);
			return node;		
		}	

		/**
		 * Entry point to perform the set of the field data. This will call the <code>setFields</code> method when not run from the command line
		 *<p>
		*/
		public void SetData()
		{
				methodID = "SetData";
				out("_DEBUG_METHOD_ENTRY", classID, methodID);

				this.originalProperties = this.GetValuesFromFile();

				if(originalProperties == null)
				{
						// not exist, so create an empty comp
						originalProperties = new PMWebServerProperties();
				}

			 // From here on, newProperties and originalProperties are the same object, so edits
			 // change both.
			 this.newProperties = this.originalProperties;

				// set hostname to current host name if in wizard mode
				if(bWizard && !this.getInit())
				{
						String strHostname;
						try{
							strHostname = cmLoader.getServerObj().getHostName();
						}
						catch(RemoteException rme)
						{
							// Falls back to the local host name when the server object cannot be
							// reached.
							strHostname = JNIAccess.GetHostName();
						}

						((PMWebServerProperties)this.newProperties).setHostname(strHostname);
				}

			// Command-line runs fill only the properties, not the GUI fields.
			if(!bCmdLine)
			{
				setFields();

			}

				// mark the component as initialized
				this.setInit(true);

	}

		/**
		  * Generic method to set the values in each GUI component in wizard view, this does not set the values in the table
		  * <p>
		  */

		public void setFields()
		{
				methodID = "setFields";
				out("_DEBUG_METHOD_ENTRY", classID, methodID);
				String strValue;
				Integer iValue;
				Boolean boolValue;

				Hashtable curAttributes = newProperties.getProperties();
				for(int i = 0; i < ht_GenGUIComps.size(); i++)
				{
						CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
						JComponent comp = cmgui.getSwingComponent();
						JComponent label = cmgui.getLabel();

						if(comp instanceof CMNumericTextField)
						{
							iValue = (Integer)curAttributes.get(new Integer(i+1));
							((CMNumericTextField) comp).setText(String.valueOf(iValue.intValue()));
								
						}
						else if(comp instanceof CMTextField)
						{
							strValue = (String)curAttributes.get(new Integer(i+1));
							((CMTextField) comp).setText(strValue);
						}
						else if(comp instanceof JPasswordField)
						{
							strValue = (String)curAttributes.get(new Integer(i+1));
							
							// decrypt password from instance.xml
							if ( this.bWizard == true ) {
								strValue = CMUtil.decrypt(strValue);
							}
							((JPasswordField)comp).setText(strValue);
						}
						else if(comp instanceof CMRadioButton)
						{
							boolValue = (Boolean)curAttributes.get(new Integer(i+1));
							((CMRadioButton) comp).setSelected(boolValue.booleanValue());
							((CMRadioButton)comp).setActionCommand(((CMRadioButton)comp).getText());
							((CMRadioButton) comp).addActionListener(this);
						}
						else if(comp instanceof CMCheckBox)
						{
							boolValue = (Boolean)curAttributes.get(new Integer(i+1));
							((CMCheckBox) comp).setSelected(boolValue.booleanValue());
							((CMCheckBox) comp).addActionListener(this);
						}
						else if(comp instanceof CMComboBox)
						{
							iValue = (Integer)curAttributes.get(new Integer(i+1));
							// Type codes outside 0–3 display as Manual, matching setAttributes.
							if(((JLabel)label).getText().equals(ConfigManagerString.get("WS_lbl_WSType")))
							{
							    String strSelectedWebServer = null;
								if ( iValue.intValue() == 0 ) {
									strSelectedWebServer = ConfigManagerString.get("WS_chce_HttpServer");			
								} else if ( iValue.intValue() == 1 ) {
									strSelectedWebServer = ConfigManagerString.get("WS_chce_NES");
								} else if ( iValue.intValue() == 2 ) {
									strSelectedWebServer = ConfigManagerString.get("WS_chce_Domino");
								} else if ( iValue.intValue() == 3 ) {
									strSelectedWebServer = ConfigManagerString.get("WS_chce_IIS");
								} else {
									strSelectedWebServer = ConfigManagerString.get("WS_chce_Manual");
								}

								((CMComboBox)comp).setSelectedItem(strSelectedWebServer);
							} else {
								((CMComboBox)comp).setSelectedIndex(iValue);
							}
												
							((CMComboBox) comp).addActionListener(this);
						}
				}

				// extend comps functions
				super.setFields();
		}

	/**
	 *This method is used to list the GUI Components on the WebServer panel when used in the Wizard.
	 *It lays out the fields and labels from ht_GenGUIComps, calling getUILayout() first if
	 *they have not been created yet.
	 *<p>
	 *@return A JPanel with the web server's fields and labels generated on it
	 */
	public JPanel SetGeneralPanel()
	{
		methodID = "SetGeneralPanel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		JPanel genPanel = new JPanel();
		JPanel labelPane = new JPanel();
		labelPane.setLayout(new GridLayout(0, 1, 10, 10));
		JPanel fieldPane = new JPanel();
		fieldPane.setLayout(new GridLayout(0, 1, 10, 10));
		JPanel contentPane = null;
		Integer nIndex;
		JComponent curComponent, curLabel;

		// The layout is built lazily on the first call.
		if(ht_GenGUIComps.size() == 0){
			getUILayout();
		}
		for(int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			nIndex = new Integer(i + 1);
			CMGuiComponent curGui = (CMGuiComponent) ht_GenGUIComps.get(nIndex);
			curLabel = curGui.getLabel();
			curComponent = curGui.getSwingComponent();
			// Each row adds one cell to both grids, padding with empty labels, so labels and
			// fields stay on the same row.
			if(curLabel == null && curComponent == null)
			{
				labelPane.add(new JLabel(""));
				fieldPane.add(new JLabel(""));
			}
			else if(curLabel == null && curComponent != null)
			{
				labelPane.add(curComponent);
				fieldPane.add(new JLabel(""));
			}
			else if(curLabel != null && curComponent == null)
			{
				labelPane.add(curLabel);
				fieldPane.add(new JLabel(""));
			}
			else
			{
				labelPane.add(curLabel);
				fieldPane.add(curComponent);
			}	
			if(bWizard)
			{
				if(curComponent instanceof CMRadioButton)
				{
					((CMRadioButton)curComponent).addActionListener(this);
				}
			}
			
		}
		contentPane = new JPanel();
		contentPane.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		contentPane.setLayout(new BorderLayout(10,10));
		contentPane.add(labelPane, BorderLayout.CENTER);
		contentPane.add(fieldPane, BorderLayout.EAST);
		genPanel.add(contentPane);

		if(bWizard)
		{
			for(int i = 0; i < ht_AdvGUIComps.size(); i++)
			{
				CMGuiComponent curGui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(i + 1));
				curComponent = curGui.getSwingComponent();
				// In the wizard, tooltips on advanced tables are cleared.
				if(curComponent instanceof JTable)
				{
					((JTable)curComponent).setToolTipText(null);
					((JTable)curComponent).getTableHeader().setToolTipText(null);
				}
			}
		}
		
		JPanel tmpPanel = genPanel;
		generalPanel = tmpPanel;
		return tmpPanel;
	}

   /**
	 *This method is prepackaged for CMComponent; it is called (usually within the <code>setData()</code>)
	 *and either shows or hides the selected components from the panel depending on a variety of scenarios
	 *(except for insatance tasks).  Therefore, if the given Hashtable is the same as ht_GenGUIComps,
	 *it calls the superclass (which does the same thing); otherwise, it is ignored.
	 *<p>
	 *@param curHashTable Hashtable to deal with, either ht_GenGUIComps or ht_AdvGUIComps (does not apply)
	 */
	public void setVisibility(Hashtable curHashTable)
	{
		// Only the general component table has visibility rules applied; the advanced table is
		// left unchanged.
		if(curHashTable == ht_GenGUIComps)
			super.setVisibility(curHashTable);
		else
			return;

	}

	/**
	 *<code>getInstancePath()</code> returns the instance path in which the current instance is located on the particular WAS400 server.
	 *<p>
	 *@return The instance path of the current server
	 */
	public String getInstancePath()
	{
		methodID = "getInstancePath";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

        CMTreeNode WCSNode = instanceTree.findSubTree("PMInstance", "Instance");
        Hashtable ht_WCS = WCSNode.getAttrs();

        String strInstancePath = (String)ht_WCS.get("ConfigFilePath");

        // ConfigFilePath must be non-empty, or charAt(-1) throws. A trailing separator is added
        // when missing, so "/x/inst" becomes "/x/inst/".
        if ( strInstancePath.charAt(strInstancePath.length()-1) != '/' && strInstancePath.charAt(strInstancePath.length()-1) != '\\') {

				strInstancePath = new StringBuffer()
                    .append(strInstancePath)
                    .append(CMUtil.getFileSeparator())
                    .toString();
        }

		if(bMigrate == false)
		{
	        try {
                // Outside migration the path is converted to the server's short form.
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
	 * create the Windows service for the httpd (IHS) This is called only when
	 * the plugin is installed and on the local machine 
	 * @param webserverInstallDir The installation directory of the ihs.
	 * @param wcUserInstallDir The installation directory of the WebSphere Commerce.
	 * @param instanceName The WebSphere Commerce Instance name.
	 * @return The status of creating the httpd Windows service.
	 */
	public static boolean createHttpService(String webserverInstallDir, 
										String wcUserInstallDir,
										String instanceName)
	{	
		// varables		
		boolean result = true;
		StringBuffer execcmd = new StringBuffer();
		// set the command
		execcmd.append("\"")
				.append(webserverInstallDir).append(CMUtil.getFileSeparator()).append("bin")
	    		.append(CMUtil.getFileSeparator()).append("apache.exe\" -k install -f \"")
	    		.append(wcUserInstallDir).append(CMUtil.getFileSeparator()).append("instances")
	    		.append(CMUtil.getFileSeparator()).append(instanceName)
	    		.append(CMUtil.getFileSeparator()).append("httpconf").append(CMUtil.getFileSeparator()).append("httpd.conf\"")
	    		.append(" -n ").append("\"IBM HTTP Server for WebSphere Commerce Payments (").append(instanceName)
	    		.append(")\"");		
		
    	// run the command
    	int returnCode;
    	System.out.println(new StringBuffer("Creating HTTP service... ").append(execcmd.toString()).toString());
    	returnCode = execCmd(execcmd.toString());
    	if( returnCode == 0){
    		System.out.println("HTTP service created successfully.");
    		result = true;
    	}
    	else{
    		System.out.println("Failed to create the HTTP service.");
    		result = false;
    	}
    	return result;
	}
		
	/**
	 * Stop the the httpd (IHS) service. This is called only when the plugin is
	 * installed and on the local machine 
	 * @param webserverInstallDir The installation directory of the ihs.
	 * @param wcUserInstallDir The installation directory of the WebSphere Commerce.
	 * @param instanceName The WebSphere Commerce Instance name.
	 * @return The status of httpd Windows service.
	 */
	public static boolean stopHttpService(String webserverInstallDir, 
										String wcUserInstallDir,
										String instanceName)
	{	
		// varables		
		boolean result = true;
		StringBuffer execcmd = new StringBuffer();
		// set the command
		execcmd.append("\"")
				.append(webserverInstallDir).append(CMUtil.getFileSeparator()).append("bin")
	    		.append(CMUtil.getFileSeparator()).append("apache.exe\" -k stop -n ")
	    		.append("\"IBM HTTP Server for WebSphere Commerce Payments (").append(instanceName)
	    		.append(")\"");
		
    	// run the command
    	int returnCode;
    	System.out.println(new StringBuffer("Stopping HTTP service... ").append(execcmd.toString()).toString());
    	returnCode = execCmd(execcmd.toString());
    	if( returnCode == 0){
    		System.out.println("HTTP service stopped successfully.");
    		result = true;
    	}
    	else{
    		System.out.println("Failed to stop the HTTP service.");
    		result = false;
    	}
    	return result;
	}
	/**
	 * Remove the the httpd (IHS) service. This is called only when the plugin is
	 * installed and on the local machine 
	 * @param webserverInstallDir The installation directory of the ihs.
	 * @param wcUserInstallDir The installation directory of the WebSphere Commerce.
	 * @param instanceName The WebSphere Commerce Instance name.
	 * @return The status of httpd Windows service.
	 */	
	public static boolean removeHttpService(String webserverInstallDir, 
									String wcUserInstallDir,
									String instanceName)
	{	
		// varables		
		boolean result = true;
		StringBuffer execcmd = new StringBuffer();
		// set the command
		execcmd.append("\"")
				.append(webserverInstallDir).append(CMUtil.getFileSeparator()).append("bin")
	    		.append(CMUtil.getFileSeparator()).append("apache.exe\" -k uninstall -n ")
	    		.append("\"IBM HTTP Server for WebSphere Commerce Payments (").append(instanceName)
	    		.append(")\"");

		
    	// run the command
    	int returnCode;
    	System.out.println(new StringBuffer("Removing HTTP service... ").append(execcmd.toString()).toString());
    	returnCode = execCmd(execcmd.toString());
    	if( returnCode == 0){
    		System.out.println("HTTP service removed successfully.");
    		result = true;
    	}
    	else{
    		System.out.println("Failed to remove the HTTP service.");
    		result = false;
    	}
    	return result;
	}
	/**
	 * Execute a command.
	 * @param cmd the specific command to be executed.
	 * @return the return value of execution; 0 indicates successfully executed.
	 */
	public static int execCmd(String cmd)
	{
		// Stays -1 when exec or waitFor throws, so callers treat any launch failure like a
		// non-zero exit code.
		int returnCode = -1;
	    try {
	    	// set up the process
	        Process process = Runtime.getRuntime().exec(cmd);
	        // deal with output
	        ExecStream errorStream = new ExecStream(process.getErrorStream(), "ERR");
	            ExecStream outStream = new ExecStream(process.getInputStream(), "OUT");
	        errorStream.start();
	        outStream.start();
	        
	        // wait for the command to finish
	        returnCode = process.waitFor();
			// waitFor returns once the process exits, but the readers may still hold buffered
			// output; waiting for them first means all output is printed before destroy.
			while (errorStream.isAlive() || outStream.isAlive()) {
				Thread.yield();
			}
			// destroy the process
			process.destroy();
        } catch ( Exception ex ){
			ex.printStackTrace();
		}
		
		return returnCode;
	}

}
