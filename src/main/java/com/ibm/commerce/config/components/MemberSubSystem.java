package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

public class MemberSubSystem extends CMTopLevelComponent{
	
	public String classID = "com.ibm.commerce.config.components.MemberSubSystem";
	public String methodID;
	private boolean bPortal = false;
	private boolean bSslEnabled = false;
		
	public MemberSubSystem(){
		originalProperties = new MemberSubSystemProperties();
		newProperties = new MemberSubSystemProperties();
	}
	
	public MemberSubSystem(MemberSubSystemProperties origProps, MemberSubSystemProperties newProps) {
		originalProperties = origProps;
		newProperties = newProps;
	}

	/**
	 * Determines which CMComboBox generated the event by looking up its label,
	 * checks whether it is the AuthMode CMComboBox and then passes the event on
	 * to the parent component.
	 */
	public void actionPerformed(ActionEvent e){
		methodID = "actionPerformed";
		out("_DEBUG_METHOD_ENTRY",classID,methodID);
		if(e.getSource() instanceof CMComboBox){
				CMComboBox curCombo = (CMComboBox) e.getSource();
				String strName = null;
				for(int i=0;i<ht_GenGUIComps.size();i++){
					CMGuiComponent curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
					if(curGui.getSwingComponent() instanceof CMComboBox && curGui.getSwingComponent().equals(curCombo)){
						strName = ((JLabel) curGui.getLabel()).getText(); 
						break;
					}
				}
				
				if(strName.equals(ConfigManagerString.get("LDAP_lbl_AuthMode"))){
					MemberSubSystemProperties originalProperties = (MemberSubSystemProperties) this.originalProperties;
				}
				
				
		}
		super.actionPerformed(e);
	}

	/**
	 * check the current fields on the screen and determine if they have
	 * valid values. return true if no errors were found, otherwise return false.
	 * If we did find an error, information about the error will be determined and
	 * added to a CMDialog.
	 * @return boolean
	 */
	public boolean checkProperties(){
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY",classID,methodID);
		CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),"", bCmdLine);
		boolean bRet = true;
		
		//Check for dependencie before explicitly
		//accessing a field.
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();
		
		// Slot 1 is read as the auth-mode combo box. Only the WMM choice triggers the checks
		// below, so any other mode passes with no messages.
		if(((CMComboBox)comp).getSelectedItem().equals(ConfigManagerString.get("AuthMode_WMM"))){
			
			// Slots 4, 3, 11 and 12 are fixed positions in ht_GenGUIComps. Reordering the
			// generated fields silently breaks these casts and checks.
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
			comp = cmgui.getSwingComponent();
			boolean bRemoteWMM = false;
			if(((CMCheckBox) comp).isSelected()){
				bRemoteWMM = true;
			}
			
					
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
			comp = cmgui.getSwingComponent();
			String strEntryFileName = "";
		
			strEntryFileName = ((CMTextField) comp).getText();
			//Check that an entry file name was given.
			if (strEntryFileName.length()== 0) {
				errorDialog.addMessage(ConfigManagerString.get("LDAP_err_EntryFileName"),CMDialog.ERROR);
				// "&= false" only ever clears bRet, so every check still runs and every message is
				// collected before the dialog is shown.
				bRet &= false;
			} else {				
		       //check for file name length
		       if(strEntryFileName.length() > 127){
		      	errorDialog.addMessage(ConfigManagerString.get("LDAP_err_EntryFileNameTooLong"),CMDialog.ERROR);
				bRet &= false;
		       }
			}
			
			if(bRemoteWMM){
				//Check for valid WMM Url
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(11));
				comp = cmgui.getSwingComponent();
				String strWMMUrl = ((CMTextField) comp).getText();
				if(strWMMUrl.length() == 0){
					errorDialog.addMessage(ConfigManagerString.get("WMM_err_WMMUrl"), CMDialog.ERROR);
					bRet &= false;
				}else if(strWMMUrl.lastIndexOf("//") == -1 || strWMMUrl.lastIndexOf(":") == -1 || strWMMUrl.indexOf("iiop") == -1){
					errorDialog.addMessage(ConfigManagerString.get("WMM_err_WMMUrl"), CMDialog.ERROR);
					bRet &= false;
				}else if(strWMMUrl.lastIndexOf("//") > strWMMUrl.lastIndexOf(":")){
					errorDialog.addMessage(ConfigManagerString.get("WMM_err_WMMUrl"), CMDialog.ERROR);
					bRet &= false;
				}else{
					//Check if the host is valid.
					String wmmHostname = strWMMUrl.substring(strWMMUrl.lastIndexOf("//")+2, strWMMUrl.lastIndexOf(":"));
					try{
						// This resolves the name through DNS or the hosts file, so validation can
						// block on a slow resolver. An unresolvable host is reported as an error,
						// not thrown.
						InetAddress.getByName(wmmHostname);
					}catch(UnknownHostException uhe){
						errorDialog.addMessage(ConfigManagerString.get("WMM_err_InvalidWMMHost"), CMDialog.ERROR);
						bRet &= false;
					}
					//check if the port is valid.
					String portNumber = strWMMUrl.substring(strWMMUrl.lastIndexOf(":")+1);
					try{
						// This only checks that the port parses as an int. Values such as 0,
						// negative numbers or 99999 are accepted.
						new Integer(portNumber);
					}catch(NumberFormatException nfe){
						errorDialog.addMessage(ConfigManagerString.get("WMM_err_InvalidWMMPort"), CMDialog.ERROR);
						bRet &= false;
					}
				}
				
				//ensure a valid wmm EJB name is specified.
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(12));
				comp = cmgui.getSwingComponent();
				String wmmEJBName = ((CMTextField) comp).getText();
				if(wmmEJBName.length() == 0){
					errorDialog.addMessage(ConfigManagerString.get("WMM_err_InvalidWMMEJBName"), CMDialog.ERROR);
					bRet &= false;
				}
			}
		}
		// The collected messages are shown before returning; a run with no errors has none to
		// show.
		errorDialog.showMessages();
		return bRet;
	}

	/**
	 * perform the setup of LDAP for the portal server install:
	 * -get the instance name
	 * -use WAS5AdminClient to perform the work.
	 * Otherwise the configuration is run on the remote host if needed.
	 */
	public CMDialog ConfigureComponent(){
		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY",classID,methodID);
		CMDialog errorDialog = null;
		
		// In portal mode the setup is done through WAS5AdminClient. No dialog is created, so null
		// is returned.
		if ( bPortal ) {
			MemberSubSystemProperties newProps = (MemberSubSystemProperties) this.newProperties;
			CMTreeNode instanceNode = instanceTree.findSubTree("Instance");
			String instanceName = (String) instanceNode.getAttrs().get("InstanceName");
			WAS5AdminClient was5AdminClient = new WAS5AdminClient(instanceName);
			
			//check if we are dealing with Secure WAS environment.
			if(bSslEnabled){
				was5AdminClient.setIsSslEnabled(true);					
			}
			
			was5AdminClient.configureLDAP(
				newProps.getLDAPType(),
				newProps.getPort(),
				newProps.getHost(),
				newProps.getBaseDN(),
				newProps.getAdminDN(),
				CMUtil.decrypt(newProps.getAdminPW()),
				newProps.getTimeOut()
			);
			
			
			String ldapHost = newProps.getHost();
			// The LTPA domain is the LDAP host minus its first label, e.g. "ldap.example.com"
			// gives "example.com". A host with no dot has indexOf -1, so the whole host is used.
			was5AdminClient.configureLTPA( newProps.getTimeOut(), ldapHost.substring( ldapHost.indexOf(".") + 1) );
			was5AdminClient.deleteTempWorkspace( instanceName );
		} 
		else {
			
			MemberSubSystemProperties originalProperties = (MemberSubSystemProperties) this.originalProperties;
			MemberSubSystemProperties newProperties = (MemberSubSystemProperties) this.newProperties;
				
			errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),"", bCmdLine,cmLoader);
			
			try{
				//check to see if we are running remotely and if so we will use the RMI protocol
				//to execute the configure method on the remote machine.
				if(!InetAddress.getLocalHost().getHostName().equals(strHost)){
					bRemoteExecute = true;

					//make sure we do not send a JLabel to a remote host.
					//We can not do serialization on a JLabel.
					if(CMUtil.isOS400()){
						// This applies on OS/400 only. The title label is dropped there so the
						// object can be serialized for the remote call.
						lbl_title = null;
					}
					
					errorDialog = cmLoader.getServerObj().configureComponent(this);
					return errorDialog;
				}
			}catch(java.net.UnknownHostException uhe){
				uhe.printStackTrace();
			}catch(java.rmi.RemoteException re){
				re.printStackTrace();
				return errorDialog;
			}catch(Exception e){
				// Any other exception returns the dialog without the success message.
				return errorDialog;
			}
		}
		
		if(!bPortal){
			out("LDAP_SUCC_CONFIGURE",classID,methodID);			
			errorDialog.addMessage(ConfigManagerString.get("LDAP_succ_Configure", clientLocale),CMDialog.INFO);
		}

		return errorDialog;
	}


	/**
	 * Extracts the data from the various GUI components, creates a Hashtable from this
	 * data, then sets this information in the newProperties object.
	 */
	public void GetCurrentProperties() {
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY",classID,methodID);
		Hashtable attributes = new Hashtable();
		// Keys are 1-based Integers that match the GUI slot numbers. The resulting table is what
		// setProperties reads, so the types stored here (String, Integer index, 0/1) must stay in
		// step with setFields.
		for(int i=0;i<ht_GenGUIComps.size();i++){
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			cmgui.getLabel();
			
			if(comp instanceof CMNumericTextField){
				String strValue = ((CMNumericTextField) comp).getText(); 
				attributes.put(new Integer(i+1),strValue);
			}else if(comp instanceof CMTextField){
				String strValue = ((CMTextField) comp).getText();
				attributes.put(new Integer(i+1),strValue);
			}else if(comp instanceof JPasswordField){
				String curPswd = new String( ((JPasswordField) comp).getPassword() );
				String strValue = curPswd;
				// A password that still equals the stored value is assumed to be already encrypted
				// and is kept as is. Only an edited password is encrypted on the server. If the
				// RMI call fails, the stored value is kept instead.
				if(!curPswd.equals( ((MemberSubSystemProperties)originalProperties).getAdminPW())){
					try{
						strValue = cmLoader.getServerObj().encrypt(curPswd);	
					}catch(RemoteException re){
						re.printStackTrace();
						strValue = ((MemberSubSystemProperties)originalProperties).getAdminPW();
					}
				}
				attributes.put(new Integer(i+1),strValue);
			}else if(comp instanceof CMComboBox){
				// Combo boxes store the selected index, not the item text. An empty selection
				// stores -1.
				int nValue = ((CMComboBox) comp).getSelectedIndex();
				attributes.put(new Integer(i+1),new Integer(nValue));
			}else if(comp instanceof CMCheckBox){
				CMCheckBox curCkbx = (CMCheckBox) comp;
				boolean bSelected = curCkbx.isSelected();
				if(bSelected){
					attributes.put(new Integer(i+1),new Integer(1));
				}else{
					attributes.put(new Integer(i+1),new Integer(0));
				}
			}
		}
		newProperties.setProperties(attributes);
	}

	
	/**
	 * Creates, or updates some nodes in the CMTree instanceTree based on
	 * the information set in the MemberSubSystem Properties object.
	 * @param node CMTreeNode
	 * @return CMTreeNode
	 */
	public CMTreeNode setAttributes(CMTreeNode node) {
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY",classID,methodID);
		MemberSubSystemProperties newProperties = (MemberSubSystemProperties) this.newProperties;
		
		//Add or update the attributes of the node based on the users selection
		//for the AuthenticationMode.
		if(newProperties.getAuthMode() == MemberSubSystemProperties.AUTH_MODE_LDAP_VALUE){
			//update/append attributes for LDAP selection.
			node.modifyAttrValue("AuthenticationMode","LDAP");
			node.modifyAttrValue("ProfileDataStorage","LDAP");
			
			//add a Directory subtree to hold the LDAP parameters, first check if one aleady exists.
			CMTreeNode dirNode = node.findSubTree("Directory");
			// The Directory node is created once and then reused, so repeated saves update it
			// rather than duplicate it. A new node is hidden from display.
			if(dirNode == null){
				dirNode = new CMTreeNode("Directory","Directory");
				dirNode.modifyAttrValue("display","false");
				node.add(dirNode);	
			}
			
			dirNode.modifyAttrValue("LdapHost",newProperties.getHost());
			dirNode.modifyAttrValue("LdapPort",newProperties.getPort());
			dirNode.modifyAttrValue("LdapAdminDN",newProperties.getAdminDN());
			dirNode.modifyAttrValue("LdapAdminPW",newProperties.getAdminPW());
									
			//add the LdapAuthenticationMode Attribute.
			if(newProperties.getLDAPAuthMode() == MemberSubSystemProperties.LDAP_AUTH_MODE_SIMPLE_VALUE){
				dirNode.modifyAttrValue("LdapAuthenticationMode","SIMPLE");
			}else if(newProperties.getLDAPAuthMode() == MemberSubSystemProperties.LDAP_AUTH_MODE_NONE_VALUE){
				dirNode.modifyAttrValue("LdapAuthenticationMode","NONE");
			}		
			
			//Clear the old SingleSignOn value; it is set again below.
			dirNode.removeAttr("SingleSignOn");
								
			// Type 0 is SECUREWAY, 2 is ACTIVEDIR and 3 is NETSCAPE. Every other value, including
			// 1, becomes DOMINO.
			if (newProperties.getLDAPType() == MemberSubSystemProperties.LDAP_TYPE_SECUREWAY_VALUE){
				dirNode.modifyAttrValue("LdapType", "SECUREWAY");
			}
			
			//LdapType should be NETSCAPE for Netscape Directory Server.
			else if(newProperties.getLDAPType() == MemberSubSystemProperties.LDAP_TYPE_NETSCAPE_VALUE){
				dirNode.modifyAttrValue("LdapType","NETSCAPE");
			}else if(newProperties.getLDAPType() == MemberSubSystemProperties.LDAP_TYPE_ACTIVEDIR_VALUE){
				dirNode.modifyAttrValue("LdapType","ACTIVEDIR");
			}else{
				dirNode.modifyAttrValue("LdapType","DOMINO");
			}
			dirNode.modifyAttrValue("SingleSignOn",String.valueOf(newProperties.getSingleSignon()));
			dirNode.modifyAttrValue("EntryFileName",newProperties.getEntryFileName());
			dirNode.modifyAttrValue("MigrateUsersFromWCSdb",newProperties.getMigrateUsers()); 
			
			
			//Update the WMM node.
			CMTreeNode wmmNode = node.findSubTree("WMM");
			// This assumes a WMM subtree already exists under node. If it does not, findSubTree's
			// result is dereferenced directly.
			wmmNode.modifyAttrValue("WMMEjbName",newProperties.getWmmEJBName());
			wmmNode.modifyAttrValue("WMMProviderUrl",newProperties.getWmmURL());
			wmmNode.modifyAttrValue("remoteWMM",String.valueOf(newProperties.getRemoteWMM()));
			
		}else if(newProperties.getAuthMode() == MemberSubSystemProperties.AUTH_MODE_DB_VALUE){
			//for SQL data base we update fields that are required in the MemberSubsystem node.
			
			node.modifyAttrValue("AuthenticationMode","DB");
			node.modifyAttrValue("ProfileDataStorage","DB");
			
		}else{
			node.modifyAttrValue("AuthenticationMode","OTHER");
			node.modifyAttrValue("ProfileDataStorage","DB");
		}
		
		//Determine which component subnode of the Instance node we should add attributes/subtrees to.
		CMTreeNode compsNode = instanceTree.findSubTree("Components");
		if(compsNode != null){
			//Get the node for the specific component that we are tabulating.
			CMTreeNode compNode = compsNode.findSubTree("component","UserSubsystem");
			//Modify its attributes to reflect the AuthMode specified in the Properties object.
			if(compNode != null){
				// The UserSubsystem component is enabled only for LDAP auth mode, and disabled for
				// DB and OTHER.
				if(newProperties.getAuthMode() == MemberSubSystemProperties.AUTH_MODE_LDAP_VALUE){
					compNode.modifyAttrValue("enable","true");
				}else{
					compNode.modifyAttrValue("enable","false");
				}
			}
		}
		
		return node;
	}

	
	public void SetData(){
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY",classID,methodID);
		// The server connection must be set before super.SetData loads the original values.
		// newProperties is then rebuilt as a copy of them, so edits start from the loaded state.
		originalProperties.setServerConnection(cmLoader);
		super.SetData();
		newProperties = new MemberSubSystemProperties((MemberSubSystemProperties)originalProperties,cmLoader);
		// In command-line mode there is no GUI, so the parameters are applied straight from the
		// instance tree.
		if(bCmdLine){
			CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME,DISPLAY_VALUE);
			setParameters(instNode);			
		}
	}
	
	public void setFields(){
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY",classID,methodID);
		Hashtable curAttributes = newProperties.getProperties();
		for(int i=0;i<ht_GenGUIComps.size();i++){
			CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			cmgui.getLabel();
			
			if(comp instanceof CMNumericTextField){
				String strValue = null;
				Object obj = curAttributes.get(new Integer(i+1));
				// A numeric field may hold either an Integer or a String. An empty string leaves
				// the field's current text unchanged.
				if(obj instanceof Integer){
					Integer iValue = (Integer) curAttributes.get(new Integer(i+1));
					strValue = String.valueOf(iValue.intValue());
				}else{
					strValue = (String) curAttributes.get(new Integer(i+1));
				}
				if(strValue != null && strValue.length()>0){
					((CMNumericTextField) comp).setText(strValue);	
				}
			}else if(comp instanceof CMTextField){
				String strValue = (String) curAttributes.get(new Integer(i+1));
				if(strValue != null){
					((CMTextField) comp).setText(strValue);	
				}
			}else if(comp instanceof JPasswordField){
				String strValue = (String) curAttributes.get(new Integer(i+1));
				if(strValue != null){
					((JPasswordField) comp).setText(strValue);	
				}
			}else if(comp instanceof CMComboBox){
				Object obj = curAttributes.get(new Integer(i+1));
				
				//Register the listener with the CMComboBox here so that
				//selection changes reach actionPerformed.
				((CMComboBox) comp).addActionListener(this);
				
				if(obj != null){
					// An Integer is treated as an index. Any other value is selected as the item
					// itself.
					if(obj instanceof Integer){
						int nValue = ((Integer) obj).intValue();
						((CMComboBox) comp).setSelectedIndex(nValue);
					}else{
						((CMComboBox) comp).setSelectedItem(obj);
					}
				}
			}else if(comp instanceof CMCheckBox){
				CMCheckBox curCkbx = (CMCheckBox) comp;
				Integer iValue = (Integer) curAttributes.get(new Integer(i+1));
				((CMCheckBox) comp).addActionListener(this);
				if(iValue != null){
					// Only 1 means checked. Any other stored number unchecks the box, and a
					// missing value leaves the box as it is.
					if(iValue.intValue() == 1){
						((CMCheckBox) comp).setSelected(true);
					}else{
						((CMCheckBox) comp).setSelected(false);
					}
				}
			}
		}
		
		super.setFields();
	}
	
	/**
	 * When this component is brought up from portal, this method is invoked
	 * and used to set a boolean value, which makes ConfigureComponent set up
	 * LDAP and LTPA through WAS5AdminClient.
	 */
	public void setIsPortal(boolean isPortal){
		bPortal = isPortal;
	}
	
	
	/**
	 * Method to indicate whether we are dealing with 
	 * a secure instance of WAS (i.e SSL is enabled).
	 * @param in "yes" if SSL is enabled
	 */
	 public void setIsSslEnabled(String in){
	 	// Only the exact, case-sensitive "yes" enables SSL. A null argument throws.
	 	if(in.equals("yes")){
	 		bSslEnabled = true;
	 	}else{
	 		bSslEnabled = false;
	 	}
	 }
	
}
