/*
 * Drives the security settings panel, which uses eight numbered GUI slots: 1 the enable check box,
 * 2 and 3 the OS and LDAP radio buttons, 4 and 5 the run-as ID and password, 6 the global check
 * box, and 7 and 8 the admin user and password. setFields loads the slots from newProperties, and
 * GetCurrentProperties reads them back. Pressing apply validates the slots, writes the tree node
 * and flags the instance as updated. It then starts a worker whose run calls ConfigureComponent
 * and refreshes the client tree.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class WCSSecurity extends CMTopLevelComponent implements Runnable {
	/**
	 * Fixed class name passed to every out() call as the log source.
	 */
	public String classID = "com.ibm.commerce.config.components.WCSSecurity";
	/**
	 * Overwritten with the current method name at the start of most methods and read by the out()
	 * calls that follow. The worker thread writes it too.
	 */
	public String methodID = null;
	/**
	 * Holds the worker started by start(); a new worker is started only when the previous one is
	 * no longer running.
	 */
	private transient Thread thread_Security = null; 
	/**
	 * True only when the two-argument constructor is used. Then debug entry logging is skipped,
	 * and ConfigureComponent applies the settings itself with WAS5AdminClient instead of going
	 * through the server object.
	 */
	private boolean bPortal = false;
	/**
	 * Constructs new WCSSecurity object.
	 */
	public WCSSecurity() {
		originalProperties = new WCSSecurityProperties();
		newProperties = new WCSSecurityProperties();
	}

	/**
	 * Constructs new WCSSecurity object.
	 * @param origProps Original WCSSecurity properties.
	 * @param newProps WCSSecurity properties specified by the user.
	 */
	public WCSSecurity(WCSSecurityProperties origProps, WCSSecurityProperties newProps) {
		originalProperties = origProps;
		newProperties = newProps;		
		// Marks portal mode for every later call on this object.
		bPortal = true;
	}

	/**
	 * Handles three kinds of event: radio-button clicks, which prefill the run-as ID; check-box
	 * clicks, which ask for confirmation; and the apply command. Events whose action command is
	 * not "apply" go to the superclass handler afterwards, including the radio and check-box
	 * events handled here.
	 */
	public void actionPerformed(ActionEvent e) {
		if(bPortal == false)
		{
			methodID = "actionPerformed";
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		if (e.getSource() instanceof CMRadioButton) {
			CMRadioButton rb = (CMRadioButton) e.getSource();
			// The action command is the button text assigned in setFields, so this matches only
			// when the OS radio's label equals the localized OS auth-mode string.
			if (rb.getActionCommand().equals(ConfigManagerString.get("WCSSecurity_AuthMode_OS"))) {
				// Slot 4 is the run-as ID field. It is filled with the user name reported by the
				// server object.
				CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
				JComponent comp = cmgui.getSwingComponent();			
				try {
					((CMTextField)comp).setText(cmLoader.getServerObj().getUserName());				
				}
				catch (RemoteException re) { 
					re.printStackTrace();
				}
			}
		}
		else if (e.getSource() instanceof CMCheckBox) {
			CMCheckBox cb = (CMCheckBox) e.getSource();
			CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
			JComponent comp = cmgui.getSwingComponent();					
			// Slot 1 is the enable check box. Only checking it asks for confirmation; unchecking
			// passes through.
			if (cb == comp) {
				if (cb.isSelected()) {
					int nConfirm = CMDialog.showQuestion(bCmdLine, CMUtil.getTopLevelFrame(CompTabPane), ConfigManagerString.get("WCSSecurity_ques_enable"), ConfigManagerString.get("WCSSecurity_ttl_enable"), 0, 2);
					// Any answer other than 0 counts as a refusal. The box is cleared again, and
					// the method returns before the apply check and the superclass handler.
					if (nConfirm != 0) {	
						cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
						comp = cmgui.getSwingComponent();												
						((CMCheckBox) comp).setSelected(false);
						return;
					}
					
					cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
					comp = cmgui.getSwingComponent();					
					String strUserName = ((CMTextField) comp).getText();
					// With no run-as ID yet, doClick on the OS radio (slot 2) fires its action.
					// That re-enters this method, and the radio branch above fills slot 4 with the
					// server user name.
					if (strUserName.equals("")) {
						cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
						comp = cmgui.getSwingComponent();																
						((CMRadioButton) comp).setSelected(true);
						((CMRadioButton) comp).doClick();
					} 
				}
			}
			// Slot 6 is the global check box, which has the same confirm-or-revert rule but no ID
			// prefill.
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
			comp = cmgui.getSwingComponent();			
			if (cb == comp) {
				if (cb.isSelected()) {
					int nConfirm = CMDialog.showQuestion(bCmdLine, CMUtil.getTopLevelFrame(CompTabPane), ConfigManagerString.get("WCSSecurity_ques_enable"), ConfigManagerString.get("WCSSecurity_ttl_enable"), 0, 2);
					if (nConfirm != 0) {					
						((CMCheckBox) comp).setSelected(false);
						return;
					}					
				}				
			}			
		}
		
		// Apply runs only after checkProperties passes. changeNode writes the panel values into
		// the tree node, and the server marks the instance as changed.
		if (e.getActionCommand().equals("apply")) {
			if (checkProperties() == true) {
				changeNode();
				CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);				
				out("SUCC_INSTMODIFIED", classID, methodID);
				errDialog.addMessage(ConfigManagerString.get("succ_INSTModified"), CMDialog.INFO); 
				try {
					CMServer server = cmLoader.getServerObj();
					if (server != null)	{
						server.setInstConfigUpdated(instanceName, true);
						errDialog.addMessage(ConfigManagerString.get("info_updateEar"), CMDialog.INFO);
					}							    					    
				}
				catch (RemoteException re) { 
					re.printStackTrace();
				}				
				// The worker runs concurrently, so this dialog may appear while ConfigureComponent
				// is still working.
				start();
				errDialog.showMessages();
			}
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Gathers every validation error into one dialog rather than stopping at the first. It returns
	 * false if any check failed. Slots 2 to 5 are checked only when slot 1 is checked, and slots 7
	 * and 8 only when slot 6 is checked.
	 */
	public boolean checkProperties() {
		if(bPortal == false)
		{
			methodID = "checkProperties";
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		boolean bRet = true;
		
		CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();								
		if (((CMCheckBox) comp).isSelected()) {
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
			comp = cmgui.getSwingComponent();												
			String strAuthMode = null;
			// Slot 2 selected means OS mode; otherwise LDAP is assumed, because slots 2 and 3
			// share a ButtonGroup.
			if (((CMRadioButton) comp).isSelected()) {
				strAuthMode = WCSSecurityProperties.AUTH_MODE_OS;
			} else {
				strAuthMode = WCSSecurityProperties.AUTH_MODE_LDAP;
			}
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
			comp = cmgui.getSwingComponent();												
			if (comp instanceof CMTextField && ((CMTextField) comp).getText().length() == 0) {
				errorDialog.addMessage(ConfigManagerString.get("WCSSecurity_err_RunAsID"), CMDialog.ERROR);
				bRet &= false;
			} else if (strAuthMode.equals(WCSSecurityProperties.AUTH_MODE_OS)) {
				String strUserID = ((CMTextField) comp).getText();					
				try {
					// When the local host name differs from strHost, the check runs on the server
					// object; otherwise it runs locally through JNIAccess.
					if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {							
						if (CMUtil.isOS400()) {
							// On OS/400 the server checks for a user profile named after the
							// upper-cased instance name, not for the entered run-as ID.
							if (cmLoader.getServerObj().check400UsrPrf(instanceName.toUpperCase()) == false) {
								errorDialog.addMessage(ConfigManagerString.get("WCSSecurity_err_IDNotExist"), CMDialog.ERROR);	
								bRet &= false;
							}
						} else {
							if (cmLoader.getServerObj().isUserExist(strUserID) == false) {
								errorDialog.addMessage(ConfigManagerString.get("WCSSecurity_err_IDNotExist"), CMDialog.ERROR);	
								bRet &= false;
							}
						}
					} else {
						if (JNIAccess.ICIsUserExist(strUserID) == false) {													
							errorDialog.addMessage(ConfigManagerString.get("WCSSecurity_err_IDNotExist"), CMDialog.ERROR);	
							bRet &= false;
						}
					}
				}
				catch(UnknownHostException uhe) { 
					// A failed host lookup or remote call is only printed. bRet is left as is, so
					// that check does not block apply.
					uhe.printStackTrace();
				}
				catch(RemoteException re) { 
					re.printStackTrace();
				}
			}
			
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
			comp = cmgui.getSwingComponent();
			if (comp instanceof CMPasswordField)
					{
			if (((CMPasswordField) comp).getPassword().length == 0) {
								errorDialog.addMessage(ConfigManagerString.get("WCSSecurity_err_RunAsPwd"), CMDialog.ERROR);
								bRet &= false;
					}
			}
		}
		
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
		comp = cmgui.getSwingComponent();																											
		if (((CMCheckBox) comp).isSelected())
		{
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(7));
			comp = cmgui.getSwingComponent();																																				
			if (comp instanceof CMTextField)
			{		
				if (((CMTextField) comp).getText().length() == 0) {
					errorDialog.addMessage(ConfigManagerString.get("WCSSecurity_err_AdminUser"), CMDialog.ERROR);
					bRet &= false;
				}
			}			
			
			cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
			comp = cmgui.getSwingComponent();																																							
			if (comp instanceof CMPasswordField)
			{
				if (((CMPasswordField) comp).getPassword().length == 0) {						
					errorDialog.addMessage(ConfigManagerString.get("WCSSecurity_err_AdminPwd"), CMDialog.ERROR);
					bRet &= false;
				}
			}				
		}
		
		// All collected messages are shown before returning, even when there are none.
		errorDialog.showMessages();
		return bRet;
	}

	/**
	 * Outside portal mode, a host other than strHost makes the server object do the configuring,
	 * and its dialog is returned as is. When the host matches, the method goes straight to the
	 * success message. In portal mode it enables or disables global security directly and returns
	 * null, since errDialog is never created there.
	 */
	public CMDialog ConfigureComponent() {
		methodID = "ConfigureComponent";
		CMDialog errDialog = null;	
		if(bPortal == false)
		{
			out("_DEBUG_METHOD_ENTRY", classID, methodID);	
			errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
			try {
				if (!InetAddress.getLocalHost().getHostName().equals(strHost)){
					// Records that execution happened remotely before this object is handed to the
					// server.
					bRemoteExecute = true;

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
			catch(RemoteException re) { 
				re.printStackTrace();
				// Remote failures are returned as dialog errors, so run skips the tree refresh.
				errDialog.addMessage(re.toString(), CMDialog.ERROR);
				return (errDialog);
			}
			catch(Exception e) {
				errDialog.addMessage(e.toString(), CMDialog.ERROR);
				return (errDialog);
			}
		}
		else
		{
			WCSSecurityProperties newProperties = (WCSSecurityProperties)this.newProperties;
			WCSSecurityProperties originalProperties = (WCSSecurityProperties)this.originalProperties;			
			JNIAccess.GetInstallDir();	
			// The instance name is read from the "Instance" subtree's InstanceName attribute, not
			// from the instanceName field.
			CMTreeNode instanceNode = instanceTree.findSubTree("Instance");
			String instanceName = (String) instanceNode.getAttrs().get("InstanceName");		
			WAS5AdminClient was5AdminClient = new WAS5AdminClient(instanceName);					
			if (newProperties.getEnable()) {				
				// Enabling passes the auth mode and run-as credentials. Both branches delete the
				// temporary workspace for the instance afterwards.
				was5AdminClient.enableGlobalSecurity(newProperties.getAuthMode(), newProperties.getRunAsID(), newProperties.getRunAsPwd());			
				was5AdminClient.deleteTempWorkspace(instanceName);
			}
			else {					
				was5AdminClient.disableGlobalSecurity();
				was5AdminClient.deleteTempWorkspace(instanceName);
			}
		}
		
		if(bPortal == false)
		{
			if (errDialog == null)
				errDialog = new CMDialog();
			out("WCSSECURITY_SUCC_CONFIGURE", classID, methodID);
			errDialog.addMessage(ConfigManagerString.get("WCSSecurity_succ_Configure", clientLocale), CMDialog.INFO);
		}
		// Returns null in portal mode.
		return (errDialog);
	}

	/**
	 * Walks keys 1 to size(), so slots must be numbered consecutively from 1. Text and password
	 * fields become Strings, check boxes and radios become Booleans, and any other component
	 * becomes "". The table then replaces the values in newProperties.
	 */
	public void GetCurrentProperties() {
		if(bPortal == false)
		{		
			methodID = "GetCurrentProperties";
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		Hashtable attributes = new Hashtable();
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));			
			JComponent comp = cmgui.getSwingComponent();						
			if (comp instanceof CMTextField) {
				String strValue = ((CMTextField)comp).getText();
				attributes.put(new Integer(i + 1), strValue);
			} else if (comp instanceof CMPasswordField) {
				char[] strValue = ((CMPasswordField)comp).getPassword();
				attributes.put(new Integer(i + 1), new String(strValue));
			} else if (comp instanceof CMCheckBox) {
				boolean bSelected = ((CMCheckBox)comp).isSelected();
				attributes.put(new Integer(i + 1), new Boolean(bSelected));
			} else if (comp instanceof CMRadioButton) {
				boolean bSelected = ((CMRadioButton)comp).isSelected();
				attributes.put(new Integer(i + 1), new Boolean(bSelected));
			} else {
				attributes.put(new Integer(i + 1), new String(""));
			}
		}
		newProperties.setProperties(attributes);
	}

	/**
	 * Worker body started by start(). It configures, refreshes the client tree only when no error
	 * messages came back, shows the dialog, and then updates the progress bar.
	 */
	public void run() {		
		WCSSecurityProperties originalProperties = (WCSSecurityProperties)this.originalProperties;
		WCSSecurityProperties newProperties = (WCSSecurityProperties)this.newProperties;
		// nDelay is 25 only when security goes from disabled in the original to enabled in the new
		// settings; otherwise it is 1.
		int nDelay = 1;
		if (newProperties.getEnable()) {
			if (!originalProperties.getEnable()) {
				nDelay = 25;
			}			
		} 

		CMDialog errDialog = ConfigureComponent();
		if (errDialog.getErrorMessages().size() == 0)	{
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
		errDialog.showMessages();
		// Index -1 makes setProgressBar forward only the index and start no timer.
		setProgressBar(nDelay, -1, 100);	
	}

	/**
	 * Copies newProperties into the node's attributes. When a section is disabled, its values are
	 * cleared to "". A password is encrypted only if it differs from the original: original "abc"
	 * and new "abc" stores "abc" as is, while new "xyz" stores CMUtil.encrypt("xyz").
	 */
	public CMTreeNode setAttributes(CMTreeNode node) {
		if(bPortal == false)
		{
			methodID = "setAttributes";
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		WCSSecurityProperties originalProperties = (WCSSecurityProperties)this.originalProperties;
		WCSSecurityProperties newProperties = (WCSSecurityProperties)this.newProperties;		
		if (newProperties.getEnable()) {			
			node.modifyAttrValue("enabled","true");
			node.modifyAttrValue("AuthMode",newProperties.getAuthMode());
			node.modifyAttrValue("RunAsID",newProperties.getRunAsID());
			String strPwd = null;
			if(newProperties.getRunAsPwd().equals(originalProperties.getRunAsPwd())) {
				strPwd = newProperties.getRunAsPwd();
			} else {
				strPwd = CMUtil.encrypt(newProperties.getRunAsPwd());
			}			
			node.modifyAttrValue("RunAsPwd", strPwd);
		} else {
			node.modifyAttrValue("enabled","false");
			node.modifyAttrValue("AuthMode",new String(""));
			node.modifyAttrValue("RunAsID",new String(""));
			node.modifyAttrValue("RunAsPwd",new String(""));
		}
		
		// The global section is written independently of the run-as section above.
		if (newProperties.getEnableGlobal()) {
			node.modifyAttrValue("enabledGlobal","true");
			node.modifyAttrValue("AdminUser",newProperties.getAdminID());
			String strPwd = null;
			if (newProperties.getAdminPwd().equals(originalProperties.getAdminPwd())) {
			   strPwd = newProperties.getAdminPwd();				
			} else {
			   strPwd = CMUtil.encrypt(newProperties.getAdminPwd());
			}            	
		   node.modifyAttrValue("AdminPwd", strPwd);
		} else {
			node.modifyAttrValue("enabledGlobal","false");
			node.modifyAttrValue("AdminUser",new String(""));
			node.modifyAttrValue("AdminPwd",new String(""));
		}
		
		return node;
	}

	public void SetData() {
		if(bPortal == false)
		{
			methodID = "SetData";
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		super.SetData();		
		// Restarts editing from a copy of originalProperties, so earlier unsaved edits are
		// dropped.
		newProperties = new WCSSecurityProperties((WCSSecurityProperties)originalProperties, cmLoader);
	}

	/**
	 * Pushes newProperties into the slots by key and registers this object as listener on every
	 * radio and check box. Each call adds the listener again.
	 */
	public void setFields() {
		if(bPortal == false)
		{
			methodID = "setFields";
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}		
		Hashtable curAttributes = newProperties.getProperties();
		//Set GUI components
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));						
			JComponent comp = cmgui.getSwingComponent();
			cmgui.getLabel();		
			if ((comp instanceof CMTextField) || (comp instanceof CMPasswordField)) {				
				String strValue = (String) curAttributes.get(new Integer(i + 1));
				((JTextField) comp).setText(strValue);									 
			}
			else if (comp instanceof CMRadioButton) {
				Boolean boolValue = (Boolean) curAttributes.get(new Integer(i + 1));				
				((CMRadioButton) comp).setSelected(boolValue);
				((CMRadioButton) comp).setActionCommand(((CMRadioButton) comp).getText());
				((CMRadioButton) comp).addActionListener(this);
			} else if (comp instanceof CMCheckBox) {
				Boolean boolValue = (Boolean) curAttributes.get(new Integer(i + 1));				
				((CMCheckBox) comp).setSelected(boolValue);
				((CMCheckBox) comp).addActionListener(this);
			}
		}
		// The subclass fields are set first, then the superclass does its part.
		super.setFields();	
	}
	
	public JPanel SetGeneralPanel() {		
		if(bPortal == false)
		{
			methodID = "SetGeneralPanel";
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		JPanel tmpPanel = super.SetGeneralPanel();		
		// Grouping slots 2 and 3 makes OS and LDAP mutually exclusive, which checkProperties
		// relies on.
		ButtonGroup bg_AuthMode = new ButtonGroup();
		CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));				
		CMRadioButton comp = (CMRadioButton) cmgui.getSwingComponent();		
		bg_AuthMode.add(comp);
		
		cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));				
		comp = (CMRadioButton) cmgui.getSwingComponent();		
		bg_AuthMode.add(comp);
		
		return (tmpPanel);
	}
	
	public void setItemName(String name) {
		super.setItemName(name);
		// Overrides whatever TAG_NAME the superclass set for this item name.
		TAG_NAME = "Security";		
	}	

	/**
	 * Updates the client's progress bar; a timer is started only when nIndex is not -1.
	 */
	 private void setProgressBar(int nDelay, int nIndex, int nMaxValue) {
	 	if(bPortal == false)
		{
			methodID = "setProgressBar";
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
		try {
			CMServer server = cmLoader.getServerObj();
			ClientUpdate treeUpdate = server.getClient();	
			// Both branches send nIndex; only a value other than -1 also starts a timer with
			// nDelay and nMaxValue.
			if (nIndex == -1) {
				treeUpdate.setProgressBar(nIndex);			
			} else {			
				treeUpdate.setProgressBar(nIndex);			
				treeUpdate.setTimer(nDelay, nMaxValue);
			}
		}
		catch (RemoteException re) { 
			re.printStackTrace();
		}
	}

	public void start() {
		// Starts a new worker only when none exists or the last one has finished, so repeated
		// applies cannot run configuration twice at once.
		if (thread_Security == null || !thread_Security.isAlive()) {
			thread_Security = new Thread(this);
			thread_Security.start();
		}
	}
	
}
