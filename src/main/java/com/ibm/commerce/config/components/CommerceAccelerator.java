/*
 * Drives a configuration panel for the WCA datamart and its analysis tools, moving settings
 * between a configuration tree node, a CAProperties holder and numbered Swing fields. SetData
 * loads the node into properties and fills the fields, GetCurrentProperties reads the fields back,
 * and setAttributes writes the properties into the tree. checkProperties validates the fields and
 * records whether the installed option changed. ConfigureComponent uses those recorded flags, so
 * it relies on checkProperties having run first. It then either delegates to the server object or
 * runs ant targets that create or remove WebSphere resources.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * The top level GUI class for configuring Business Intelligence.
 */
public class CommerceAccelerator extends CMTopLevelComponent {

    /**
     * Passed with methodID to every out() trace call so each log line names this class.
     */
    public String classID		= "com.ibm.commerce.config.components.CommerceAccelerator";
    /**
     * Overwritten at the start of each method, so it always holds the name of the most recently
     * entered method.
     */
    public String methodID;

    /**
     * Log file names handed to runTargets when the WCA targets run.
     */
    private static final String WCA_LOG = "wcaDatasourceANT.log";
    private static final String WCA_ERR_LOG = "wcaDatasourceANT.err.log";
    private static final String CHECK_WAS_LOG = "checkWASServerANT.log";
    private static final String CHECK_WAS_ERR_LOG = "checkWASServerANT.err.log";

    /**
     * Mirrors the first radio button's selection as read by checkProperties; ConfigureComponent
     * uses it to choose between create and remove targets.
     */
    private boolean bWCAInstalled = true;
    /**
     * Set to true by checkProperties when the installed option differs from the stored value, and
     * never reset in this class; ConfigureComponent runs its ant targets only while it is true.
     */
    private boolean bWASConfigRequired = false;

    /**
     * Constructor class.
     */
    public CommerceAccelerator() {
        super();
        // Both property sets are CAProperties so the casts in ConfigureComponent and setAttributes
        // succeed.
        originalProperties = new CAProperties();
        newProperties = new CAProperties();
    }


    /**
     * Perform the action when the event occurs.
     *
     * @param e the ActionEvent object.
     */
    public void actionPerformed(ActionEvent e) {
        // Records the method name for the trace, then leaves all event handling to the superclass.
        methodID = "actionPerformed";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        super.actionPerformed(e);
    }

    /**
     * Checks all properties that are require field. Returns true if all the properties are valid.
     * Displays error message if any of properties is not valid.
     *
     * @return boolean indicates whether all the properties are valid.
     */
    public boolean checkProperties(){
        // Errors are collected in one dialog and shown together at the end, so one call reports
        // every invalid field, not just the first.
        methodID = "checkProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
        boolean bRet = true;
        String datamartName = "";
        String userName = "";
        String password = "";

        // Field 1 is the "installed" radio button; it decides whether fields 7 to 12 are validated
        // at all.
        CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
        JComponent comp = cmgui.getSwingComponent();
        if(((CMRadioButton) comp).isSelected()){
            bWCAInstalled = true;
        }else{
            bWCAInstalled = false;
        }

        if (bWCAInstalled) {
        //WCA data source
        cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(7));
        comp = cmgui.getSwingComponent();

        if(comp instanceof CMTextField)
            if(((CMTextField)comp).getText().length() == 0){
                        // Field 7 (data source name) must be non-empty.
                        errorDialog.addMessage(
                                ConfigManagerString.get("MC_err_WCADataSource"),
                                CMDialog.ERROR);
                bRet &= false;
            }

        //Warehouse datamart name
        cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));
        comp = cmgui.getSwingComponent();
        // Field 8 must be 1 to 8 characters long; for example "WCAMART1" (8) passes while
        // "DATAMART01" (10) is rejected.
        datamartName = ((CMTextField)comp).getText().trim();
            if(comp instanceof CMTextField)
            if((((CMTextField)comp).getText().length() == 0) || ((CMTextField)comp).getText().length() > 8){
                        errorDialog.addMessage(
                                ConfigManagerString.get("MC_err_DatamartName"),
                                CMDialog.ERROR);
                bRet &= false;
            }

        //Warehouse datamart user name
        cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));
        comp = cmgui.getSwingComponent();
        // Field 9, the datamart user, must be non-empty.
        userName = ((CMTextField)comp).getText().trim();

            if(comp instanceof CMTextField)
                if(((CMTextField)comp).getText().length() == 0){
                    errorDialog.addMessage(
                                ConfigManagerString.get("MC_err_DatamartUser"),
                                CMDialog.ERROR);
                    bRet &= false;
                }

        //Warehouse datamart password
        cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(10));
        comp = cmgui.getSwingComponent();
        password = ((CMPasswordField)comp).getText().trim();

            // Field 10 is the password and field 11 its confirmation; the match is compared only
            // after both are non-empty, so one missing field gives a single message, not two.
            if(comp instanceof CMPasswordField && ((CMPasswordField)comp).getText().length() == 0) {
                    errorDialog.addMessage(
                                ConfigManagerString.get("MC_err_DatamartPwd"),
                                CMDialog.ERROR);
                    bRet &= false;
                }else {
                    // Warehouse datamart password confirm
                    cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(11));
                    comp = cmgui.getSwingComponent();

                    if(comp instanceof CMPasswordField && ((CMPasswordField)comp).getText().length() == 0){
                            errorDialog.addMessage(
                                    ConfigManagerString.get("MC_err_DatamartPwdConfirm"),
                                    CMDialog.ERROR);
                            bRet &= false;
                        }else{
                            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(10));
                            comp = cmgui.getSwingComponent();
                            // Compares the untrimmed texts, so a trailing space in only one field
                            // counts as a mismatch.
                            String strPassword1 = ((CMPasswordField)comp).getText();

                            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(11));
                            comp = cmgui.getSwingComponent();
                            String strPassword2 = ((CMPasswordField)comp).getText();

                            if(!strPassword1.equals(strPassword2)){
                                errorDialog.addMessage(
                                        ConfigManagerString.get("MC_err_DatamartPwdConfirm"),
                                        CMDialog.ERROR);
                                bRet &= false;
                            }
                        }
            }

        //Location of WSED JDBC driver jar file
        cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(12));
        comp = cmgui.getSwingComponent();
        // Field 12 holds the JDBC driver jar path; it must be non-empty and then pass the server
        // object's file check.
        String strJDBCLocation = ((CMTextField)comp).getText();

        if (strJDBCLocation.length() == 0){

            errorDialog.addMessage(
                    ConfigManagerString.get("WAS_err_JDBCLocation"),
            CMDialog.ERROR);
            bRet &= false;
        }else{
                    File f;
                    try{
                f = new File(strJDBCLocation);
                // The check runs on the server object, not locally; a RemoteException is only
                // printed and leaves bRet unchanged, so the path then counts as valid.
                if (!cmLoader.getServerObj().checkFileProperties(strJDBCLocation, 25) ){
                    errorDialog.addMessage(
                        ConfigManagerString.get("WAS_err_InvalidJDBCLocation"),
                CMDialog.ERROR);
                bRet &= false;
            }
            }catch (RemoteException re){
               re.printStackTrace();
            }
            }

        }// end of if (bWCAInstalled)
        // DB hostname
        String strDatamartHostname = "";
        // Fields 13 and 14 are validated whether or not the product is marked installed.
        cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(13));
        comp = cmgui.getSwingComponent();

        if(comp instanceof CMTextField && ((CMTextField)comp).getText().length() == 0) {
                errorDialog.addMessage(
                ConfigManagerString.get("WS_err_Hostname"),
                    CMDialog.ERROR);
                bRet &= false;
            }else{
                strDatamartHostname = ((CMTextField)comp).getText();
            try{
                // The host name must resolve through DNS or the hosts file; an unresolvable name
                // adds an error.
                InetAddress.getByName(strDatamartHostname);
                }catch (UnknownHostException uhe){
                    errorDialog.addMessage(
                            ConfigManagerString.get("WS_err_InvalidHostname"),
                        CMDialog.ERROR);
                    bRet &= false;
                }
            }
        //DB port
        String strDatamartPortNum = "";
        cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(14));
        comp = cmgui.getSwingComponent();

        // Only emptiness is checked for the port; its text is not parsed as a number.
        if(comp instanceof CMTextField && ((CMTextField)comp).getText().length() == 0) {
                errorDialog.addMessage(
                ConfigManagerString.get("err_DatamartPortEmpty"),
                    CMDialog.ERROR);
                bRet &= false;
            }else{
            strDatamartPortNum = ((CMTextField)comp).getText();
        }

        // a change of the CA option requires WAS to be configured;
        // the check whether the WAS server is running is not performed yet

            CMTreeNode WCANode = instanceTree.findSubTree("BusinessIntelligence", "BusinessIntelligence");
            // The stored attribute is read as a Boolean that is true only for "true" in any case,
            // so a missing attribute counts as not installed.
            String isWCAInstalled = (String) WCANode.getAttrs().get("AdvancedEditionInstalled");
            boolean wasWCAInstalled = new Boolean(isWCAInstalled);

            // Example: stored "false" and radio 1 now selected gives true != false, so WebSphere
            // configuration becomes required.
            if(bWCAInstalled != wasWCAInstalled){ // process only if the option changed
                bWASConfigRequired = true;
            }

            if(bWASConfigRequired){
                // the server is assumed to be started
                boolean bServerStarted = true;

                Vector vTarget = new Vector();
                vTarget.add("CheckWASServerStarted");

                if(!bServerStarted) {
                    errorDialog.addMessage(
                            ConfigManagerString.get("err_WASServerNotStarted"),
                        CMDialog.ERROR);
                    bRet &= false;
                }

                if (bWCAInstalled) {
                  // for now don't check anything
                }
            }

        errorDialog.showMessages();
        return bRet;
    }

    /**
     * Invokes the ant tasks that configure this component on the server machine.
     *
     * @return errorDialog
     */
    public CMDialog ConfigureComponent(){
        // Returns a dialog in every case; the success message is added only when the method
        // reaches its end.
        methodID = "ConfigureComponent";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

        try{
            // When this machine's host name differs from strHost, configuration is sent to the
            // server object, and the dialog it returns is given back unchanged.
            if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
                // Invoke remote procedure in order to perform configuration
                bRemoteExecute = true;
                // On OS/400, lbl_title is cleared before this object is passed to the remote call.
                if (CMUtil.isOS400())
                    lbl_title = null;
                errorDialog = cmLoader.getServerObj().configureComponent(this);

                return errorDialog;
            }

            // flag whether we are going to create WCA JDBC provider
            boolean createWCAJDBCProvider = true;

            CMTreeNode dbNode = instanceTree.findSubTree("DB");
            String dbType = (String)dbNode.getAttrs().get("DBMSName");

             // Ant work happens only when checkProperties saw the installed option change;
             // otherwise the method goes straight to the success message.
             if(bWASConfigRequired) {
                 String antPropVal;
                 Vector antProps = new Vector();
                 Vector antProp = new Vector(2);

                 // Each ant property is a two-element Vector of name then value, collected into
                 // antProps.
                 antProp.addElement("WCADataSourceName");
                 antProp.addElement(((CAProperties) newProperties).getWCADataSource());
                 antProps.add(0, antProp);

                 antProp = new Vector(2);
                 antProp.add(0,"datamartName");
                 antProp.add(1, ((CAProperties) newProperties).getStrDatamartName());
                 antProps.add(1, antProp);

                 antProp = new Vector(2);
                 antProp.add(0, "datamartUserName");
                 antProp.add(1, ((CAProperties) newProperties).getStrDatamartUser());
                 antProps.add(2, antProp);

                 antProp = new Vector(2);
                 antProp.add(0, "datamartUserPassword");
                 // The stored password is encrypted (see GetCurrentProperties), so it is decrypted
                 // here and handed to ant as plain text.
                 antPropVal = CMUtil.decrypt(((CAProperties)newProperties).getStrDatamartUserPwd()).trim();
                  antProp.add(1, antPropVal);
                 antProps.add(3, antProp);

                 antProp = new Vector(2);
                 antProp.addElement("datamartHostname");
                 antProp.addElement(((CAProperties) newProperties).getStrDatamartHostname());
                 // Inserting at index 0 shifts the entries already in the list; after the next
                 // insert the order is port, hostname, data source name, datamart name, user,
                 // password.
                 antProps.add(0, antProp);

                 antProp = new Vector(2);
                 antProp.addElement("dartmartPortNum");
                 antProp.addElement(((CAProperties) newProperties).getStrDatamartPortNum());
                 antProps.add(0, antProp);

                  antProp = new Vector(2);
                  if(createWCAJDBCProvider) {
                      antProp.add(0, "WASJDBCDriverType");
                      antProp.add(1,"db2");
                      // Inserts at 4 to 7 place driver type, driver path, provider name and dbType
                      // ahead of the user and password, which end up as the last two of ten
                      // entries.
                      antProps.add(4, antProp);

                      antProp = new Vector(2);
                      antProp.add(0, "WCAJDBCDriverPath");
                      // Backslashes become forward slashes, so a path like C:\db2\java\db2jcc.jar
                      // is passed as C:/db2/java/db2jcc.jar.
                      antProp.add(1,( (CAProperties)newProperties).getStrJDBCDriverPath().replace('\\', '/'));

                 antProps.add(5, antProp);

                antProp = new Vector(2);
                antProp.add(0, "JDBCProviderName");
                      // The provider name is prefixed with the instance name, e.g. "demo - WCA
                      // JDBC Provider", to keep it distinct for each instance.
                      antProp.add(1, instanceName + " - " + "WCA JDBC Provider");
                 antProps.add(6, antProp);

                 antProp = new Vector(2);
                 antProp.add(0, "dbType");
                 antProp.add(1, "db2");
                 antProps.add(7, antProp);

                 antProp = new Vector(2);

                 }

                 Vector vTargets = new Vector();
                 // Creation runs auth data, then provider, then data source; removal runs data
                 // source, then auth data, then provider.
                 if (bWCAInstalled) {
                     vTargets.add("CreateWCAJaasAuthData");
                     if(createWCAJDBCProvider)
                         vTargets.add("CreateWCAJDBCProvider");
                     vTargets.add("CreateWCADataSource");
                 }
                 else {
                     vTargets.add("RemoveWCADataSource");
                     vTargets.add("RemoveWCAJaasAuthData");
                     if(createWCAJDBCProvider)
                         vTargets.add("RemoveWCAJDBCProvider");
                 }

                 // A false result from runTargets returns the dialog without the success message.
                 if(!cmLoader.getServerObj().runTargets(vTargets, this.instanceName,WCA_LOG,WCA_ERR_LOG,3,antProps))
               return errorDialog;
            }

    }
        catch (java.net.UnknownHostException uhe){
             // An unresolvable local host only prints the trace and falls through, so the success
             // message is still added.
             uhe.printStackTrace();
         }
        catch (java.rmi.RemoteException re){
             // Remote and any other exceptions return the dialog without a success message.
             re.printStackTrace();
             return errorDialog;
         }
        catch (Exception e){
        return errorDialog;
        }

        out("MC_SUCC_CONFIGURE", classID, methodID);
        errorDialog.addMessage(ConfigManagerString.get("MC_succ_Configure", clientLocale),
                               CMDialog.INFO);

        return errorDialog;
    }

    /**
     * Gets the current GUI components properties.
     */
    public void GetCurrentProperties() {
        // Reads every numbered field into a table keyed by the same integer, which setProperties
        // then maps onto newProperties.
        methodID = "GetCurrentProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        CMGuiComponent cmgui;
        JComponent comp;
        Hashtable attributes = new Hashtable();

        // Keys are assumed to run without gaps from 1 to the table size; a missing key gives a
        // null component and a NullPointerException.
        for (int i=0; i<ht_GenGUIComps.size(); i++) {
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
            comp = cmgui.getSwingComponent();

            if (comp instanceof CMTextField) {
                String strValue = ((CMTextField) comp).getText();
                attributes.put(new Integer(i+1), strValue);
            }
            else if (comp instanceof CMRadioButton) {
             boolean bSelected = ((CMRadioButton) comp).isSelected();
             // Radio buttons are stored as Boolean objects, which setFields later casts back.
             attributes.put(new Integer(i+1), new Boolean(bSelected));
			}
			else if (comp instanceof JPasswordField) {
				String strValue = new String(((JPasswordField) comp).getPassword());
				// Passwords are stored encrypted, matching what setFields decrypts and
				// ConfigureComponent decrypts before use.
				strValue = CMUtil.encrypt(strValue);
				attributes.put(new Integer(i+1), strValue);
			}
        }
       newProperties.setProperties(attributes);
    }

    /**
    *
    * GetValuesFromFile
    *
    * Returns the Business Intelligence settings
    * read from the BusinessIntelligence node
    *
    */
    public CAProperties GetValuesFromFile() {
        // Builds fresh properties from the "BusinessIntelligence" node of instanceTree; the node
        // must exist.
        methodID = "GetValuesFromFile" ;
        CAProperties tempOriginalProperties = null;

        //Get current Attribute list from config file
        CMTreeNode CANode = instanceTree.findSubTree("BusinessIntelligence", "BusinessIntelligence");
        Hashtable attributes = CANode.getAttrs();

        tempOriginalProperties = new CAProperties();
     tempOriginalProperties.setServerConnection(cmLoader);
     // Both flag attributes must be present; a missing one throws a NullPointerException here,
     // while other values are matched ignoring case.
     if (((String)attributes.get("AdvancedEditionInstalled")).equalsIgnoreCase("true"))
      tempOriginalProperties.setAdvInstalled(true);
       else
     tempOriginalProperties.setAdvInstalled(false);

     if (((String)attributes.get("IntelligentMinerInstalled")).equalsIgnoreCase("true"))
      tempOriginalProperties.setIMInstalled(true);
       else
     tempOriginalProperties.setIMInstalled(false);

    // String attributes are copied as they are, so a missing one becomes a null property.
    tempOriginalProperties.setWCADataSource((String)attributes.get("WCADataSourceName"));
     tempOriginalProperties.setStrDatamartName((String)attributes.get("WCADatamartName"));
     tempOriginalProperties.setStrDatamartUser((String)attributes.get("WCADatamartUser"));
     tempOriginalProperties.setStrDatamartUserPwd((String)attributes.get("WCADatamartPwd"));
     tempOriginalProperties.setStrJDBCDriverPath((String)attributes.get("WCAJDBCDriverPath"));
     tempOriginalProperties.setStrDatamartHostname((String)attributes.get("WCADatamartHostname"));
     tempOriginalProperties.setStrDatamartPortNum((String)attributes.get("WCADatamartPort"));

    return tempOriginalProperties;
    }

    /**
     * set Attributes of this Node and adjust attributes that depend on status of Business Intellignence configs too.
     */
     public CMTreeNode setAttributes(CMTreeNode node) {
         // Writes newProperties into the node passed in, and writes the tool enable flags into
         // instanceTree, then returns the same node.
         methodID = "setAttributes";
         out("_DEBUG_METHOD_ENTRY", classID, methodID);
          // This local variable hides the field with a typed view of it, so the CAProperties
          // getters can be called without casting each time.
          CAProperties newProperties = (CAProperties) this.newProperties;

          //Business Intelligence configuration itself
          CMTreeNode BINode = node.findSubTree("BusinessIntelligence");

          // This is required to be able to set status for the analysis tools
          CMTreeNode toolsNode = instanceTree.findSubTree("ToolsGeneralConfig");

          // The BusinessIntelligence attributes are written only when both subtrees exist, though
          // only toolsNode is used by the tool updates below.
          if (BINode != null && toolsNode != null) {
              BINode.modifyAttrValue("WCADataSourceName",newProperties.getWCADataSource());
              BINode.modifyAttrValue("WCADatamartName",newProperties.getStrDatamartName());
              BINode.modifyAttrValue("WCADatamartUser",newProperties.getStrDatamartUser());
              // The password is stored still encrypted, as GetCurrentProperties produced it.
              BINode.modifyAttrValue("WCADatamartPwd",newProperties.getStrDatamartUserPwd());
              BINode.modifyAttrValue("WCAJDBCDriverPath",newProperties.getStrJDBCDriverPath());
              BINode.modifyAttrValue("WCADatamartHostname",newProperties.getStrDatamartHostname());
              BINode.modifyAttrValue("WCADatamartPort",newProperties.getStrDatamartPortNum());

              if (newProperties.getAdvInstalled()) {
                  BINode.modifyAttrValue("AdvancedEditionInstalled","true");
                  // The miner flag is written as true only when the advanced edition is also
                  // installed; otherwise both are written false.
                  if (newProperties.getIMInstalled())
                      BINode.modifyAttrValue("IntelligentMinerInstalled","true");
                  else
                      BINode.modifyAttrValue("IntelligentMinerInstalled","false");
                  }
               else {
                  BINode.modifyAttrValue("AdvancedEditionInstalled","false");
                  BINode.modifyAttrValue("IntelligentMinerInstalled","false");
                  }
            }

            if (toolsNode != null) {
                // Both component entries must exist under the tools node; a missing one throws a
                // NullPointerException.
                CMTreeNode compNode = toolsNode.findSubTree("component","CommerceAnalyzer");
                if (newProperties.getAdvInstalled()) {
                    compNode.modifyAttrValue("enabled", "true");
                    CMTreeNode imNode = toolsNode.findSubTree("component","IntelligentMiner");
                    // IntelligentMiner is enabled only when both flags are true, matching the
                    // attributes written above.
                    if (newProperties.getIMInstalled())
                        imNode.modifyAttrValue("enabled", "true");
                    else
                        imNode.modifyAttrValue("enabled", "false");
                    }
                else {
                    compNode.modifyAttrValue("enabled", "false");
                    CMTreeNode imNode = toolsNode.findSubTree("component","IntelligentMiner");
                    imNode.modifyAttrValue("enabled", "false");
                    }
            }
            return node;
        }

    /**
     * Sets the component name.
     *
     * @param compName a component name.
     */
    public void setComponentName(String compName) {
        // Logs the new name before storing it.
        methodID = "setComponentName";
        out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
        componentName = compName;
    }

    /**
     * Set the fields with the original properties before any modification has been done.
     */
    public void SetData() {
        methodID = "SetData";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // Reloads from the configuration tree and fills the form.
        originalProperties = GetValuesFromFile();

        if(originalProperties == null)
            originalProperties = new CAProperties();

        // Both fields now refer to the same object, so the form starts with no differences between
        // original and new values.
        newProperties = originalProperties;
        setFields();
    }

    /**
     * Sets the original properties back to the fields.
     */
    public void setFields() {
        methodID = "setFields";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        JComponent comp;
        CMGuiComponent cmgui;
        cmgui = null;
        // Values are looked up by the same integer keys used when reading the fields back in
        // GetCurrentProperties.
        Hashtable curAttributes = newProperties.getProperties();

        for (int i=0; i<ht_GenGUIComps.size(); i++) {
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
            comp = cmgui.getSwingComponent();

            if (comp instanceof CMTextField) {
                String strValue = (String) curAttributes.get(new Integer(i+1));
            ((CMTextField) comp).setText(strValue);
            }

            else if (comp instanceof CMRadioButton) {
                // The stored value must be a non-null Boolean; unboxing a null would throw.
                Boolean boolValue = (Boolean) curAttributes.get(new Integer(i+1));
                ((CMRadioButton) comp).setSelected(boolValue);
                ((CMRadioButton) comp).setActionCommand(((CMRadioButton) comp).getText());
                ((CMRadioButton) comp).addActionListener(this);
            } else if (comp instanceof JPasswordField) {
				String strValue = (String)
                        curAttributes.get(new Integer(i+1));

				// Empty passwords are written as they are instead of being decrypted.
				if (strValue.length() > 0 )
					((JPasswordField) comp).setText(
                        CMUtil.decrypt(strValue));
				else
					((JPasswordField) comp).setText(strValue);

				// the following field confirms the password
				cmgui = (CMGuiComponent) ht_GenGUIComps.get(
                        new Integer(i+2));

				if (cmgui != null) {
					comp = cmgui.getSwingComponent();

					if (strValue.length() > 0 )
						((JPasswordField) comp).setText(
                            CMUtil.decrypt(strValue));
					else
						((JPasswordField) comp).setText(strValue);

					// Skips the confirmation field; for example at i=9 (field 10), field 11 is
					// filled here, i becomes 10 and the loop's i++ moves on to field 12.
					i++;
				}
			}
        }

        // The superclass step runs only after all numbered fields have been filled.
        super.setFields();
    }

    /**
     * Installs the GUI component on the main panel for general properties.
     *
     * @return JPanel set of the components for general properties.
     */
     public JPanel SetGeneralPanel() {
         methodID = "SetGeneralPanel";
         out("_DEBUG_METHOD_ENTRY", classID, methodID);

         // Fields 1 to 4 are looked up only after the superclass call has returned.
         JPanel tmpPanel = super.SetGeneralPanel();

           // group the Business Intelligence installed radio buttons
          ButtonGroup bg_BIInstalled = new ButtonGroup();
          CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
          CMRadioButton comp = (CMRadioButton) cmgui.getSwingComponent();
          bg_BIInstalled.add(comp);

          cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
          comp = (CMRadioButton) cmgui.getSwingComponent();
          bg_BIInstalled.add(comp);

          // Fields 3 and 4 form a separate pair for the miner choice, independent of the first
          // pair.
          ButtonGroup bg_IntelliMiner = new ButtonGroup();
          cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
          comp = (CMRadioButton) cmgui.getSwingComponent();
          bg_IntelliMiner.add(comp);

          cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
          comp = (CMRadioButton) cmgui.getSwingComponent();
          bg_IntelliMiner.add(comp);


        return tmpPanel;
     }
}
