/*
 * Validates, stores and applies application-server settings (profile, cell, node, ports, data
 * source, JDBC driver) for an instance, reading them from a generic field table keyed 1 to 9.
 * Apply in actionPerformed validates the fields, updates the node, clears the section name and
 * starts run on a background thread. run calls preConfigureComponent, which in wizard mode steps
 * ConfigureComponent through the Main, VH, DB and EJB sections while moving a progress bar.
 * ConfigureComponent hands each section to a studio configurator, to the remote server, or to a
 * platform-specific WAS object created by reflection. WASSectionName, was, proBar and
 * nProgressIndex are shared across these calls, so the section name must be set before each
 * ConfigureComponent call.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Implements Runnable so that start() can run the whole configuration on its own thread.
 */
public class Websphere extends CMTopLevelComponent implements Runnable {
	public String classID = "com.ibm.commerce.config.components.Websphere";
	public String methodID;
	private final int NUM_EJB_IMPORTS = 9; 
	/**
	 * Null sends ConfigureComponent to preConfigureComponent, except on OS/400 outside the wizard;
	 * preConfigureComponent sets this to each section name in turn.
	 */
	private String WASSectionName = null;
	/**
	 * Created when first needed by preConfigureComponent, then disposed and set back to null after
	 * success or after any failing step. It is transient, so it is not serialized with the
	 * component.
	 */
	private transient CMProgressBar proBar=null;
	/**
	 * Counts completed progress steps and goes back to 0 whenever the bar is disposed.
	 */
	private int nProgressIndex;
	/**
	 * Platform configurator built once by reflection in ConfigureComponent; later sections reuse
	 * it through setSectionName.
	 */
	private WAS was=null;
	/**
	 * Holds the driver location and type first shown by setFields on OS/400. They are filled only
	 * while still null, so later setFields calls keep the first values, and ConfigureComponent
	 * compares them with the new properties.
	 */
	private String strOldJDBCLocation = null;
	private String strOldJDBCDriverType = null;
	/**
	 * start() will not launch a second thread while this one is still alive.
	 */
	private transient Thread thread_Websphere = null;

	/**
	 * Constructor.
	 */
	public Websphere() {
		// Both property sets must be WASProperties, because later methods cast originalProperties
		// and newProperties to that type.
		originalProperties = new WASProperties();
		newProperties = new WASProperties();
	}

	/**
	 * This is action command for general tab.
	 * 
	 * @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// On Apply, passing checks update the node and clear the section name, which also makes
		// preConfigureComponent show its progress bar. The info dialog below is built and shown
		// whether or not the checks passed.
		if (e.getActionCommand().equals("apply")) {
			if (checkWizardProperties()) {
				changeNode();
				setWASSectionName(null);
				// start() returns at once while run goes on in the new thread, so the dialog below
				// appears before configuration has finished.
				start();
			}
		
			CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
			try {
				CMServer server = cmLoader.getServerObj();
				if (server != null) {					
					// A RemoteException here only prints a trace, so the dialog is then shown
					// without the update message.
					server.setInstConfigUpdated(instanceName, true);
					errorDialog.addMessage(ConfigManagerString.get("info_updateEar"), CMDialog.INFO);
				}	
			} catch (RemoteException re) {
				re.printStackTrace();
			}
			errorDialog.showMessages();
		}
		else if (e.getActionCommand().equals("comboBoxChanged") && CMUtil.isOS400())
		{
			CMComboBox cb = (CMComboBox)e.getSource();
 			// updateDBDriver maps index 0 and index 1 to the two driver choices.
 			int dbdriver=cb.getSelectedIndex();
 			updateDBDriver(dbdriver);
		}			 
		else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Check the validity of the parameters on the generic GUI and record them
	 * in the user input list.
	 * 
	 * @return boolean
	 */
	public boolean checkProperties() {
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// A failed check ANDs false into bRet and adds a message instead of returning, so the user
		// sees every problem at once.
		boolean bRet = true;
		CMDialog errorDialog = null;
		if(bWizard) {
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), "", bCmdLine);
		}
		else {
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		}

		// Field keys used below: 1 profile, 2 cell, 3 node, 4 starting port, 5 data source, 6
		// server port, 8 JDBC location and 9 help server port. On OS/400, key 7 is the driver
		// combo.
		CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();
		String profileName = ((CMTextField)comp).getText();
		String cellName = "";
		String nodeName = "";
		
		// Profile, cell, node and starting port are checked only in wizard mode. Outside it,
		// cellName and nodeName stay empty and only setProfile(profileName) is called.
		if (bWizard) {
			if (profileName==null || profileName.length()==0) {
				errorDialog.addMessage(ConfigManagerString.get("err_ProfileEmpty"), CMDialog.ERROR);
				bRet &= false;				
			}
			else {
				if (profileName.indexOf(" ")!=-1) {
					errorDialog.addMessage(ConfigManagerString.get("err_ProfileNameHasSpace"), CMDialog.ERROR);
					bRet &= false;					
				}
				else {
					try {
						// A profile that already exists on the server is an error, and so is a
						// remote failure, which reports its own message.
						if (cmLoader.getServerObj().isProfileExisting(profileName)) {
							errorDialog.addMessage(ConfigManagerString.get("err_ProfileExists", profileName), CMDialog.ERROR);
							bRet &= false;						
						}
					}
					catch (RemoteException re) {
						errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
						bRet &= false;
					}
				}
			}

			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
			comp = cmgui.getSwingComponent();
			cellName = ((CMTextField)comp).getText();
			if (cellName==null || cellName.length()==0) {
				errorDialog.addMessage(ConfigManagerString.get("err_CellEmpty"), CMDialog.ERROR);
				bRet &= false;				
			}
			else {
				if (cellName.indexOf(" ")!=-1) {
					errorDialog.addMessage(ConfigManagerString.get("err_CellNameHasSpace"), CMDialog.ERROR);
					bRet &= false;					
				}
			}			
	
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));
			comp = cmgui.getSwingComponent();
			nodeName = ((CMTextField)comp).getText();
			if (nodeName==null || nodeName.length()==0) {
				errorDialog.addMessage(ConfigManagerString.get("err_NodeEmpty"), CMDialog.ERROR);
				bRet &= false;				
			}
			else {
				if (nodeName.indexOf(" ")!=-1) {
					errorDialog.addMessage(ConfigManagerString.get("err_NodeNameHasSpace"), CMDialog.ERROR);
					bRet &= false;					
				}
			}

			//Retrieve WAS Application Server Port Info
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
			comp = cmgui.getSwingComponent();
			String strStartingPort = ((CMNumericTextField)comp).getText();
			if (strStartingPort.length() == 0) {
				errorDialog.addMessage(ConfigManagerString.get("err_StartingPortEmpty"), CMDialog.ERROR);
				bRet &= false;
			} else {
				//retrieve starting WAS Application Server port number
				try {
					int startingPortNum = Integer.parseInt(strStartingPort);
					
			        // The limit is 20 below 65535, so the block end computed below (start + 20)
			        // never goes past 65535. For example, 65515 gives an end of 65535 and 65516 is
			        // rejected.
			        if (startingPortNum > 65515)
					{					       
						errorDialog.addMessage(ConfigManagerString.get("err_StartingPORTNUMInvalid"), CMDialog.ERROR);
						bRet &= false;
					}
					else {
						try {
							// Any block start from the server other than the requested port counts
							// as a conflict. For 9060 returning 9080, the message gets 9060, its
							// end 9080, and 9080.
							int returnPort = cmLoader.getServerObj().getStartingPortOfPortBlock(startingPortNum);
							if (returnPort!=startingPortNum) {
								int endPortOfBlock = startingPortNum + 20;
								errorDialog.addMessage(ConfigManagerString.get("err_StartingPortConflict", new Integer(startingPortNum), new Integer(endPortOfBlock), new Integer(returnPort)), CMDialog.ERROR);
								bRet &= false;
							}								 
						}
						catch (RemoteException re) {
							errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
							bRet &= false;
						}
					}
				} catch (NumberFormatException nfe) {
					errorDialog.addMessage(ConfigManagerString.get("err_StartingPORTNUMInvalid"), CMDialog.ERROR);
					bRet &= false;
				}
			}
		}
		
		//Retrieve Datasource name
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
		comp = cmgui.getSwingComponent();
		// The data source checks below run in every mode, not only in the wizard.
		String strDataSource = ((CMTextField)comp).getText();
        
 		//The DataSource name must not be empty or exceed 52 characters
        if (strDataSource.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("WAS_err_DataSource"), CMDialog.ERROR);
			bRet &= false;
		}
		else if (strDataSource.length() > 52)
		{
			errorDialog.addMessage(ConfigManagerString.get("WAS_err_DSNameTooLong"), CMDialog.ERROR);
			bRet &= false;
		}
		
		// Recorded in userInput whether or not the value passed the checks.
		userInput.addElement(new StringBuffer("datasourceName=").append(strDataSource).toString());
		
		//Retrieve WASJDBCLocation
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
		comp = cmgui.getSwingComponent();
		String strJDBCLocation = ((CMTextField)comp).getText();
		if (strJDBCLocation.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("WAS_err_JDBCLocation"), CMDialog.ERROR);
			bRet &= false;
		}
		else {
			try {
				File WASJDBCLocation = new File(strJDBCLocation);
				// If this host's name differs from strHost, the path is checked by the server;
				// otherwise it must exist locally as a readable regular file. Host-lookup or
				// remote failures only print a trace and leave bRet unchanged.
				if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
					if (!cmLoader.getServerObj().checkFileProperties(strJDBCLocation, 25)) {
						errorDialog.addMessage(ConfigManagerString.get("WAS_err_InvalidJDBCLocation"), CMDialog.ERROR);
						bRet &= false;
					}
				}
				else if (!WASJDBCLocation.exists() || !WASJDBCLocation.canRead() || !WASJDBCLocation.isFile()) {
					errorDialog.addMessage(ConfigManagerString.get("WAS_err_InvalidJDBCLocation"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch (UnknownHostException uhe) {
				uhe.printStackTrace();
			}
			catch (RemoteException re) {
				re.printStackTrace();
			}
		}

		userInput.addElement(new StringBuffer("jdbcDriverLocation=").append(strJDBCLocation).toString());

		//Retrieve Server PortNumber
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
		comp = cmgui.getSwingComponent();
		String strPortNum = ((CMNumericTextField)comp).getText();
		// Only the upper bound is checked; an empty or non-numeric value is an error.
		if (strPortNum.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("WAS_err_PortNum"), CMDialog.ERROR);
			bRet &= false;
		}
		else
		{
			try
			{
				int PortNum = Integer.parseInt(strPortNum);
			        if (PortNum > 65535)
				{					       
					errorDialog.addMessage(ConfigManagerString.get("WAS_err_PORTNUMInvalid"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch (NumberFormatException nfe)
			{
				errorDialog.addMessage(ConfigManagerString.get("WAS_err_PORTNUMInvalid"), CMDialog.ERROR);
				bRet &= false;
			}
		}

		//Retrieve Help Server PortNumber
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(9));
		comp = cmgui.getSwingComponent();
		String strHelpServerPortNum = ((CMNumericTextField)comp).getText();
		if (strHelpServerPortNum.length() == 0)
		{
			errorDialog.addMessage(ConfigManagerString.get("WAS_err_PortNum"), CMDialog.ERROR);
			bRet &= false;
		}
		else
		{
			try
			{
				int PortNum = Integer.parseInt(strHelpServerPortNum);
			        if (PortNum > 65535)
				{					       
					errorDialog.addMessage(ConfigManagerString.get("WAS_err_PORTNUMInvalid"), CMDialog.ERROR);
					bRet &= false;
				}
			}
			catch (NumberFormatException nfe)
			{
				errorDialog.addMessage(ConfigManagerString.get("WAS_err_PORTNUMInvalid"), CMDialog.ERROR);
				bRet &= false;
			}
		}

		// The help server port is recorded even if it failed the checks.
		userInput.addElement(new StringBuffer("helpServerPort=").append(strHelpServerPortNum).toString());

		// The profile is pushed to the server only after every check passes, with cell and node
		// only in wizard mode. It is also stored as the WASProfileName system property of this
		// JVM.
		if (bRet) {
			try {
				if (bWizard) {
					cmLoader.getServerObj().setProfile(profileName, cellName, nodeName);
				}
				else {
					cmLoader.getServerObj().setProfile(profileName);
				}
				System.setProperty("WASProfileName", profileName);
			}
			catch (RemoteException re) {
				re.printStackTrace();
				errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
				bRet &= false;
			}
		}
		
		// checkForErrors suppresses showing the dialog once and is then cleared, so the next call
		// shows its messages again.
		if (checkForErrors) {
			checkForErrors = false;
		}
		else {
			errorDialog.showMessages();
		}

		return bRet;
	}

	/**
	 * Configure the Websphere component.
	 * 
	 * @return CMDialog
	 */
	public CMDialog ConfigureComponent() {
		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
		boolean bStudio = false;
		try {
			// A remote failure leaves bStudio false, so the normal path is taken.
			bStudio = cmLoader.getServerObj().isStudio();
		}
		catch (RemoteException re) {
			re.printStackTrace();
		}
		if (bStudio) {
			WSAD wsad = new WSAD(instanceTree, cmLoader, errDialog);
			return wsad.configureComponent();
		}
		else {
			// Section work runs when a section is named or on OS/400 outside the wizard; every
			// other case runs the full preconfiguration.
			if ( (CMUtil.isOS400() && !bWizard) || (WASSectionName != null) ) {
				try {
					// When strHost is not this machine, the server configures this whole component
					// and its dialog is returned. Host or remote errors fall through to local
					// work, while any other exception returns the dialog built so far.
					if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
						// When running in remote mode on OS/400, clear the title label.
						if (CMUtil.isOS400()) {
							lbl_title = null;
						}	
						errDialog = cmLoader.getServerObj().configureComponent(this);
						return errDialog;
					}
				}
				catch (UnknownHostException uhe) {
					uhe.printStackTrace();
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
				catch (Exception e) {
					return errDialog;
				}

				//Update JDBC Connection driver for AS400
				if (CMUtil.isOS400() && !bWizard && !bCmdLine) {
					boolean bSuccess;
					boolean bUpdateDriverType = false;
					boolean bUpdateDriverLocation = false;
					WASProperties wasNewProperties = (WASProperties)newProperties;
					WASProperties wasOrgProperties = (WASProperties)originalProperties;
					if (strOldJDBCLocation == null) {
						strOldJDBCLocation = "";
					}
					if (strOldJDBCDriverType == null) {
						strOldJDBCDriverType = "";
					}
					String newJDBDriver = wasNewProperties.getWASJDBCDriver();
					String newJDBCLocation = wasNewProperties.getWASJDBCLocation();		

					//determine if driver type and location has changed
					if(strOldJDBCDriverType.equalsIgnoreCase(newJDBDriver)) {
						//if driver type is the same, check location
						if(!strOldJDBCLocation.equalsIgnoreCase(newJDBCLocation)) {
 							bUpdateDriverLocation = true;
						}
					}
					else {
						bUpdateDriverLocation = true;
						bUpdateDriverType = true;
					}
					try {
						//create the platform-specific WAS object dynamically
						Class wasClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "WAS");
						Class[] argsClass = new Class[]{String.class, CMTreeNode.class, 
														CMRMIConnection.class, CMDialog.class};
						Constructor myConstructor = wasClass.getConstructor(argsClass);
						Object[] args = new Object[]{WASSectionName, instanceTree, cmLoader, errDialog};
						was = (WAS)myConstructor.newInstance(args);
						bSuccess = was.update400JDBCDriver(bUpdateDriverType, bUpdateDriverLocation, strOldJDBCLocation);
					}
					catch (Exception e) {
						errDialog.addMessage(new StringBuffer(String.valueOf(componentName)).append("Exception : ").append(e.getMessage()).toString(), CMDialog.ERROR);
						out("_EXCEPTION", classID, methodID, null, e);
						e.printStackTrace();
						bSuccess = false;
					}

					// On failure the message gets the WASConfig.log path under the instance logs
					// directory.
					if (bSuccess) {
						errDialog.addMessage(ConfigManagerString.get("WAS_succ_Config"), CMDialog.INFO);
					}
					else {
 						String logPath = new StringBuffer(String.valueOf(getInstancePath())).append("logs").append(CMUtil.getFileSeparator()).append("WASConfig.log").toString();
						errDialog.addMessage(ConfigManagerString.get("WAS_err_400UpdateJDBCDriver", logPath), CMDialog.INFO);
					}
					return errDialog;
				}

				//Call the QSYCHFUI API for the main section on OS/400
				if(CMUtil.isOS400() && WASSectionName.equals("Main")) {
					out("OS400_DBG_CALL_QSYCHFUI", classID, methodID);
					if (SysOS400CHFUI.RunApi(instanceName.toUpperCase())) {
						out("OS400_DBG_CALL_QSYCHFUI_SUCC", classID, methodID);
					}
					else {
						//do not fail the config, only log a warning
						out("OS400_WRN_CALL_QSYCHFUI_FAIL", classID, methodID);
					}
				}

				// The configurator is created only once; later calls just switch its section. A
				// creation failure returns the dialog holding the error.
				if (was == null) {
					try {
						Class wasClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "WAS");
						Class[] argsClass = new Class[]{String.class, CMTreeNode.class, 
														CMRMIConnection.class, CMDialog.class};
						Constructor myConstructor = wasClass.getConstructor(argsClass);
						Object[] args = new Object[]{WASSectionName, instanceTree, cmLoader, errDialog};
						was = (WAS)myConstructor.newInstance(args);
						out("WAS_MSG_STARTIMPORTEJB", classID, methodID, new StringBuffer(String.valueOf(getInstancePath())).append("logs").append(CMUtil.getFileSeparator()).append("WASConfig.log").toString());
						writeLog(new StringBuffer(String.valueOf(ConfigManagerString.get("WAS_msg_StartImportEJB", clientLocale))).append(getInstancePath()).append("logs").append(CMUtil.getFileSeparator()).append("WASConfig.log").toString(), 2);
					}
					catch (Exception e) {
						errDialog.addMessage(new StringBuffer(String.valueOf(componentName)).append("Exception : ").append(e.getMessage()).toString(), CMDialog.ERROR);
						out("_EXCEPTION", classID, methodID, null, e);
						e.printStackTrace();
						return errDialog;
					}
				}
				else {
					was.setSectionName(WASSectionName);
				}
				CMDialog tempDlg = was.configureComponent();
				// After the EJB section, the static WAS.vVHAliases collection is cleared, so it is
				// empty for the next configuration.
				if (WASSectionName .equals("EJB"))
					 WAS.vVHAliases.clear();
				return tempDlg;
			}
			else {
				// No section is named here, so the full preconfiguration sequence runs.
				errDialog = preConfigureComponent();
				return errDialog;
			}
		}
	}

	/**
	 * Read the values of the generic GUI fields into the new properties.
	 *
	 */
	public void GetCurrentProperties() {
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		// Values are keyed by field number from 1: numeric fields as Integer, text fields as
		// String, check boxes as Boolean, and the OS/400 combo at key 7 as a driver name.
		Hashtable attributes = new Hashtable();

		// Grab all the GUI values for the fields on the generic tabcomponents.
		// Place that information in a hashtable of their own and set it as the
		// new properties.

		for (int i=0; i<ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();

			if (comp instanceof CMNumericTextField) {
                String strValue = ((CMNumericTextField)comp).getText();
				// An empty or non-numeric numeric field throws NumberFormatException here.
				attributes.put(new Integer(i+1), new Integer(strValue));
			}
			else if (comp instanceof CMTextField) {
                String strValue = ((CMTextField)comp).getText();
				attributes.put(new Integer(i+1), strValue);
			}
			else if (comp instanceof CMCheckBox) {
				boolean bSelected = ((CMCheckBox)comp).isSelected();
				attributes.put(new Integer(i+1), new Boolean(bSelected));
			}
			else if ((comp instanceof CMComboBox) && CMUtil.isOS400() && i==6)
			{
 				int nSelected = ((CMComboBox)comp).getSelectedIndex(); 
				// Any other index, such as -1 when nothing is selected, leaves key 7 unset.
				if (nSelected == 0)
				{
					attributes.put(new Integer(i+1), "native");
				}
				else if (nSelected == 1)
				{
					attributes.put(new Integer(i+1), "toolbox");
				}
			}

		}

		// Replaces the new properties with exactly the values read from the widgets.
		newProperties.setProperties(attributes);
	}

	/**
	 * Pre-Configure the system.
	 * 
	 * @return CMDialog
	 */
	private CMDialog preConfigureComponent() {
		methodID = "preConfigureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		WASProperties originalProperties = (WASProperties)this.originalProperties;
		WASProperties newProperties = (WASProperties)this.newProperties;
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

		// The default wait is 45, raised to 60 for Unix or OS/400 servers or when the server
		// cannot be reached. setTimer receives it together with each stop position.
		int nDefaultWait = 45;
		try {
			if (CMUtil.isOSUnix(cmLoader.getServerObj().getOSName()) || cmLoader.getServerObj().isOS400()) {
				nDefaultWait = 60;
			}
		}
		catch ( RemoteException re ) {
			//if can't connect to server, use the longer wait
			nDefaultWait = 60;
		}

		// Progress bar positions for each configuration step.
		int nStart = 0;
		// Bar positions used below: Main 10 to 15, VH 0 to 10, DB 15 to 20, EJB 15 to 99, and the
		// end at 100.
		int nVHStart = nStart;
		int nVHStop = 10;
		int nMainStart = nVHStop;
		int nMainStop = 15;
		int nDBStart = nMainStop;
		int nDBStop = 20;
		int nEJBStart = nMainStop;
		int nEJBStop = 99;
		int nStop = 100;

		// The bar is created only with a GUI and only if none exists yet; it stays hidden when the
		// section is Start.
		if (proBar==null && !bCmdLine) {
			proBar = new CMProgressBar();
			proBar.setTitle(ConfigManagerString.get("WAS_ProgressBar"));
			if (WASSectionName == null || (WASSectionName != null && !WASSectionName.equals("Start"))) {
			     proBar.pack();
			     if (!bCmdLine) {
			         proBar.setVisible(true);
                }
			     nProgressIndex = 0;
			}
		}
		
		// Naming each section before calling ConfigureComponent keeps it from coming back into
		// this method. The first dialog with errors stops the sequence, disposes the bar and is
		// returned.
		if(bWizard)
		{		
			setWASSectionName("Main");
			nProgressIndex++;
			if(!bCmdLine){
				proBar.setTimer(nDefaultWait, nMainStop);
				proBar.setValue(nMainStart, ConfigManagerString.get("WAS_msg_ImportAppServer"));
			}
			out("WAS_MSG_IMPORTAPPSERVER", classID, methodID);
			errDialog = ConfigureComponent();
			if (errDialog.getErrorMessages().size()!=0) {
				if (proBar != null) {
					proBar.dispose();
				}
				proBar = null;
				nProgressIndex = 0;
				return errDialog;
			}
		
			setWASSectionName("VH");
			if(!bCmdLine){
				proBar.setTimer(nDefaultWait, nVHStop);
				proBar.setValue(nVHStart, ConfigManagerString.get("WAS_msg_ImportVH"));
			}
			out("WAS_MSG_IMPORTVH", classID, methodID);
			errDialog = ConfigureComponent();
			if (errDialog.getErrorMessages().size()!=0) {
				if (proBar != null) {
					proBar.dispose();
				}
				proBar = null;
				nProgressIndex = 0;
				return errDialog;
			}

			setWASSectionName("DB");
			nProgressIndex++;
			if(!bCmdLine){
				proBar.setTimer(nDefaultWait, nDBStop);
				proBar.setValue(nDBStart, ConfigManagerString.get("WAS_msg_ImportDB"));
			}
			out("WAS_MSG_IMPORTDB", classID, methodID);
			errDialog = ConfigureComponent();
			if (errDialog.getErrorMessages().size()!=0) {
				if (proBar != null) {
					proBar.dispose();
				}
				proBar = null;
				nProgressIndex = 0;
				return errDialog;
			}
			
			setWASSectionName("EJB");
			nProgressIndex++;
			if(!bCmdLine){
				proBar.setTimer(nDefaultWait, nEJBStop);
				proBar.setValue(nEJBStart, ConfigManagerString.get("WAS_msg_ImportEntServer"));
			}
			out("WAS_MSG_IMPORTENTSERVER", classID, methodID);
			errDialog = ConfigureComponent();
			if (errDialog.getErrorMessages().size()!=0) {
				if (proBar != null) {
					proBar.dispose();
				}
				proBar = null;
				nProgressIndex = 0;
				return errDialog;
			}
	
		}
		
		//set percent complete value
		nProgressIndex++;
		if(!bCmdLine){
			proBar.setTimer(nDefaultWait, nStop);
			proBar.setValue(nStop, ConfigManagerString.get("WAS_msg_ImportEnd"));
		}
		out("WAS_MSG_IMPORTEND", classID, methodID);
		
		// With a GUI the bar is disposed here, so run finds it already null.
		if (proBar!=null && !bCmdLine) {
			proBar.dispose();
			proBar = null;
			nProgressIndex = 0;
		}
		out("WAS_SUCC_CONFIG", classID, methodID);
		errDialog.addMessage(ConfigManagerString.get("WAS_succ_Config"), CMDialog.INFO);
		return errDialog;
	}

	/**
	 * Runs the configuration on a separate thread.
	 * 
	 */
	public void run()
	{
		// The client tree is refreshed only when preConfigureComponent reported no errors.
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		errDialog.setMessages(preConfigureComponent().getMessages());
		if (errDialog.getErrorMessages().size()==0) {
			// After the component has been configured, update the tree in memory on the client side.
			try
			{
				CMServer server = cmLoader.getServerObj();
				ClientUpdate treeUpdate = server.getClient();
				if(treeUpdate != null) {
					treeUpdate.updateTree(instanceTree);
				}
			}
			catch(RemoteException re)
			{
				re.printStackTrace();
			}
		}		
		// Makes sure no bar is left on screen before the messages are shown.
		if (proBar!=null) {
			proBar.dispose();
			proBar = null;
			nProgressIndex = 0;
		}
		errDialog.showMessages();
	}

	/**
	 * Update node in memory after user pressed the Apply button for generic GUI.
	 * 
	 * @return CMTreeNode 
	 */
	public CMTreeNode setAttributes(CMTreeNode node) {
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		WASProperties newProperties = (WASProperties)this.newProperties;
		// Copies the new properties into the node's attributes under fixed keys, with ports as
		// strings and the help server host taken from strHost.
		Hashtable attributes = node.getAttrs();

		attributes.put("WASProfileName", newProperties.getProfileName());
		attributes.put("DatasourceName", newProperties.getWASDataSource());
		attributes.put("port", Integer.toString(newProperties.getPortNumber()));
 		if (CMUtil.isOS400()) 
 		{
			// The driver type attribute is written only on OS/400.
			attributes.put("JDBCDriverType", newProperties.getWASJDBCDriver());
 		}
		attributes.put("JDBCDriverLocation", newProperties.getWASJDBCLocation());
		attributes.put("HelpServerPort", Integer.toString(newProperties.getHelpServerPortNumber()));
		attributes.put("HelpServerHostName", strHost);
		
		return node;
	}

	/**
	 * Set the componentName field.
	 * 
	 * @param compName java.lang.String
	 */
	public void setComponentName(String compName) {
		methodID = "setComponentName";
		out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
		componentName = compName;
		return;
	}

	/**
	 * Set the generic GUI fields with the contents of newProperties.
	 * 
	 */
	public void setFields() {
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		try {			
			// Defaults are built on a copy and applied only on the first wizard pass, when getInit
			// is false. For instance demo, they give profile demo, cell WC_demo_cell and node
			// WC_demo_node.
			WASProperties tempProperties = new WASProperties((WASProperties)newProperties);
			if (bWizard && !getInit()) {
				String profileName = instanceName;
				String cellName = new StringBuffer("WC_").append(instanceName).append("_cell").toString();
				String nodeName = new StringBuffer("WC_").append(instanceName).append("_node").toString();
				tempProperties.setProfileName(profileName);
				tempProperties.setCellName(cellName);
				tempProperties.setNodeName(nodeName);
				// Asks the server for the block start for 9060. If this or a later server call
				// throws, the outer catch skips the remaining defaults and newProperties stays
				// unchanged.
				tempProperties.setStartingPort(cmLoader.getServerObj().getStartingPortOfPortBlock(9060));
				try {
					cmLoader.getServerObj().setProfile(profileName, cellName, nodeName);
				}
				catch (RemoteException re) {
					re.printStackTrace();
				}
				//set database data source
				String strDataType = Database.getDataSourceType();
				if (strDataType.equals("DB2"))
				{
					if ( CMUtil.isOS400()) {
						tempProperties.setWASJDBCLocation("/QIBM/ProdData/Java400/ext/db2_classes.jar");
						if (Database.isRemoteDB()) {
							tempProperties.setWASJDBCDriver("toolbox");
							tempProperties.setWASJDBCLocation(new StringBuffer(String.valueOf(cmLoader.getServerObj().getInstallDir())).append(CMUtil.getFileSeparator()).append("lib/jtopen.jar").toString());
						}
						else {
							tempProperties.setWASJDBCDriver("native");
						}
					}
					else {
						StringBuffer strJDBCBuf = new StringBuffer();
						strJDBCBuf.append(new StringBuffer(String.valueOf(cmLoader.getServerObj().getDB2Path())).append(CMUtil.getFileSeparator()).toString());
						strJDBCBuf.append("java");
						strJDBCBuf.append(new StringBuffer(String.valueOf(CMUtil.getFileSeparator())).append("db2java.zip").toString());
						tempProperties.setWASJDBCLocation(strJDBCBuf.toString());
					}
					tempProperties.setWASDataSource(new StringBuffer("WebSphere Commerce DB2 DataSource ").append(instanceName).toString());
				}
				else if (strDataType.equals("Oracle"))
				{
					tempProperties.setWASDataSource(new StringBuffer("WebSphere Commerce Oracle DataSource ").append(instanceName).toString());
					tempProperties.setWASJDBCLocation(new StringBuffer(String.valueOf(cmLoader.getServerObj().getOraclePath())).append(CMUtil.getFileSeparator()).append("jdbc").append(CMUtil.getFileSeparator()).append("lib").append(CMUtil.getFileSeparator()).append("ojdbc14.jar").toString());
				}
				else
				{
					tempProperties.setWASDataSource(new StringBuffer("WebSphere Commerce Unknown DataSource ").append(instanceName).toString());
					StringBuffer strJDBCBuf = new StringBuffer();
					strJDBCBuf.append(new StringBuffer(String.valueOf(cmLoader.getServerObj().getDB2Path())).append(CMUtil.getFileSeparator()).toString());
					strJDBCBuf.append("java");
					strJDBCBuf.append(new StringBuffer(String.valueOf(CMUtil.getFileSeparator())).append("db2java.zip").toString());
					tempProperties.setWASJDBCLocation(strJDBCBuf.toString());
				}
				// The defaults become the new properties only after every server lookup above has
				// succeeded.
				newProperties = new WASProperties(tempProperties);
			}
		} 
		catch( RemoteException re )
		{
			re.printStackTrace();
		}

		// Fills each widget by field number. Numeric and check box fields need a value in the
		// properties, because that value is unboxed.
		Hashtable curAttributes = newProperties.getProperties();

		for (int i=0; i<ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
			cmgui.getLabel();
			JComponent comp = cmgui.getSwingComponent();

			if (comp instanceof CMNumericTextField) {
				Integer iValue = (Integer)curAttributes.get(new Integer(i+1));
				((CMNumericTextField)comp).setText(String.valueOf(iValue.intValue()));
			}
			else if (comp instanceof CMTextField) {
				String strValue = (String)curAttributes.get(new Integer(i+1));
				((CMTextField)comp).setText(strValue);
				// On OS/400, the text at key 8 is kept once as the old JDBC location.
				if(CMUtil.isOS400() && i==7 && strOldJDBCLocation == null)
				{
					strOldJDBCLocation = strValue;
				}
			}
			else if (comp instanceof CMCheckBox) {
				// The listener is added here so check-box events reach actionPerformed.
				Boolean boolValue = (Boolean)curAttributes.get(new Integer(i+1));
				((CMCheckBox)comp).setSelected(boolValue.booleanValue());
				((CMCheckBox)comp).addActionListener(this);
			}
			else if (comp instanceof CMComboBox) {
				((CMComboBox)comp).addActionListener(this);
				// Combo events arrive as comboBoxChanged, which actionPerformed sends to
				// updateDBDriver on OS/400.
				if(CMUtil.isOS400() && i==6)
				{
					String strJDBCDriver = (String)curAttributes.get(new Integer(i+1)); 				   
					// Only toolbox selects index 1; any other value selects index 0.
					if(strJDBCDriver.equalsIgnoreCase("toolbox"))
					{
						((CMComboBox)comp).setSelectedIndex(1);
					}
					else
					{
						((CMComboBox)comp).setSelectedIndex(0);
					}
					if(strOldJDBCDriverType == null)
					{
						strOldJDBCDriverType = strJDBCDriver;
					}
				}
 			}
		}
		// The superclass setFields runs after the fields have been filled.
		super.setFields();
	}

	/**
	 * Build the fields for the general panel and add them to the panel.
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel SetGeneralPanel() {
		methodID = "SetGeneralPanel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		JPanel genPanel = new JPanel();
		JPanel labelPane = new JPanel();
		// Labels and fields go into two one-column grids, so row i of each grid lines up.
		labelPane.setLayout(new GridLayout(0,1,10,10));
		JPanel fieldPane = new JPanel();
		fieldPane.setLayout(new GridLayout(0,1,10,10));

		// Builds the field table the first time it is needed.
		if (ht_GenGUIComps.size() == 0)
			getUILayout();
			
		// Traverse the hashtable containing the fields, and place them in the panel.
		for (int i=0; i<ht_GenGUIComps.size(); i++) {
			Integer nIndex = new Integer(i+1);
			CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(nIndex);
			JComponent curLabel = curGui.getLabel();
			JComponent curComponent = curGui.getSwingComponent();

			// Every entry adds exactly one cell to each grid, padded with empty labels, so the
			// rows stay aligned when a label or component is missing.
			if (curComponent != null && curLabel != null) {
				labelPane.add(curLabel);
				fieldPane.add(curComponent);
			}
			else if (curComponent != null && curLabel == null) {
				labelPane.add(curComponent);
				fieldPane.add(new JLabel(""));
			}
			else if (curComponent == null && curLabel != null) {
				labelPane.add(curLabel);
				fieldPane.add(new JLabel(""));
			}
			else {
				labelPane.add(new JLabel(""));
				fieldPane.add(new JLabel(""));
			}
		}

		JPanel contentPane = new JPanel();
		contentPane.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		contentPane.setLayout(new BorderLayout(10, 10));
		contentPane.add(labelPane, "Center");
		contentPane.add(fieldPane, "East");
		genPanel.add(contentPane);

		// Kept so checkProperties can use it as the dialog parent in wizard mode.
		generalPanel = genPanel;

		return genPanel;
	}

	/**
	 * Set the sub section name to configure a particular part of the appropriate WAS configurator tool.
	 * 
	 * @param Section String
	 */
	public void setWASSectionName(String Section) {
		WASSectionName = Section;
	}

	/**
	 * Method that may be used to start configuration on a separate thread.
	 * 
	 */
	public void start()
	{
		// A new thread starts only if none has run yet or the last one has finished; a call during
		// a run does nothing.
		if (thread_Websphere == null || !thread_Websphere.isAlive())
		{
			thread_Websphere = new Thread(this);
			thread_Websphere.start();
		}
	}

	/**
	 * Starts the application server(s).
	 * 
	 * @return CMDialog
	 */
	public CMDialog startApplicationServer() {
		methodID = "startApplicationServer";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
		try { 
			// When strHost is another machine, the server runs the Start section; otherwise it
			// runs locally through ConfigureComponent.
			if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
				out("WAS_MSG_STARTAPPSERVER", classID, methodID, new StringBuffer(String.valueOf(getInstancePath())).append("logs").append(CMUtil.getFileSeparator()).append("wcs.log").toString());
				setWASSectionName("Start");
				errDialog = cmLoader.getServerObj().configureComponent(this);
				return errDialog;
			}
		}
		catch (UnknownHostException uhe) {
			uhe.printStackTrace();
		}
		catch (RemoteException re) {
			re.printStackTrace();
		}
		catch (Exception e) {
			return errDialog;
		}

		// On the local path the log reference is relative, with no instance path in front.
		out("WAS_MSG_STARTAPPSERVER", classID, methodID, new StringBuffer("logs").append(CMUtil.getFileSeparator()).append("wcs.log").toString());
		setWASSectionName("Start");
		errDialog = ConfigureComponent();

		return errDialog;
	}

	/**
	 * Update the JDBC driver location field and the DevTools customizer files
	 * for the selected driver type.
	 *
	 */
    public void updateDBDriver(int DBDriverType)
	{
        methodID = "updateDBDriver";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Key 8 is the JDBC location field. Index 0 or 1 sets a fixed path, and any other index
		// leaves the text unchanged.
		CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
		JComponent comp = cmgui.getSwingComponent();
 		String strDBDriverLocation = "";
		if (DBDriverType == 0)
		{
			strDBDriverLocation = "/QIBM/ProdData/Java400/ext/db2_classes.jar";
		}
		else if (DBDriverType == 1)
		{
			strDBDriverLocation = new StringBuffer(String.valueOf(JNIAccess.GetInstallDir())).append(CMUtil.getFileSeparator()).append("lib/jtopen.jar").toString();
		}
		if (strDBDriverLocation.length() != 0)
		{
 			((CMTextField)comp).setText(strDBDriverLocation);
 		}
		//Update Customizer
		out("OS400_DBG_SET_CUST", classID, methodID);
		// The DevTools customizer attributes follow the driver: index 1 gets one pair of file
		// names, and every other index gets the other pair.
		CMTreeNode DevToolsNode = instanceTree.findSubTree("DevTools");
		Hashtable attributes = DevToolsNode.getAttrs();
		if (DBDriverType == 1)
		{
			attributes.put("IDResolverCustomizerFile", "Toolbox_RESWCSID_Customizer");
			attributes.put("LoaderCustomizerFile", "Toolbox_LODWCSDTA_Customizer");
		}
		else
		{
			attributes.put("IDResolverCustomizerFile", "ISeries_RESWCSID_Customizer");
			attributes.put("LoaderCustomizerFile", "ISeries_LODWCSDTA_Customizer");		 	
		}
		DevToolsNode.setAttrs(attributes);
	}

	/**
	 * Update the properties file used by ant scripts.
	 * 
	 * @return boolean
	 */
	public boolean updateANTproperties() {
		// Only the wizard writes the ANT properties file on the server; otherwise this returns
		// true without writing anything. A remote failure returns false.
		Vector props = ((WASProperties)newProperties).getPropertiesInVector();
		if (bWizard) { 
			try {
				cmLoader.getServerObj().updateANTPropertiesFile(props, instanceName);
			}
			catch (RemoteException re) {
				re.printStackTrace();
				return false;
			}
		}
		return true;
	}
}
