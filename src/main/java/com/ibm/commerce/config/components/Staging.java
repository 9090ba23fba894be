/*
 * Staging and content-management settings for one instance travel between the instance tree, two
 * StagingProperties objects and a set of GUI controls held in ht_GenGUIComps under Integer keys 1
 * to 14. SetData reads the tree (or falls back to defaults) into originalProperties and then,
 * outside command-line mode, setFields fills the controls. checkProperties validates what the user
 * typed, GetCurrentProperties reads the controls back into newProperties, and changeNode uses
 * setAttributes to write that object into the staging node and two related nodes. In wizard mode
 * updateANTproperties also pushes the values to the server's ANT properties file.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

public class Staging extends CMTopLevelComponent 
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

  /**
   * Paired with methodID in every out() trace call; each public method sets methodID on entry, so
   * the field always holds the name of the method most recently entered.
   */
  private String classID     = "com.ibm.commerce.config.components.Staging";
  private String methodID;
  
  /**
   * These numbers match the Integer keys of ht_GenGUIComps and of the properties hashtable, but
   * the methods below use the literal numbers: for example key 7 is the database type combo box
   * and key 11 the password field.
   */
  private static final int PARAM_NUM_BSTAGING = 1;
  private static final int PARAM_NUM_BCONTENTMGMT = 2;
  private static final int PARAM_NUM_READPREFIX = 3;
  private static final int PARAM_NUM_WRITEPREFIX = 4;
  private static final int PARAM_NUM_WORKSPACES = 5;
  private static final int PARAM_NUM_TARGETAPP = 6;
  private static final int PARAM_NUM_DBTYPE = 7;
  private static final int PARAM_NUM_DATASOURCENAME = 8;
  private static final int PARAM_NUM_DBNAME = 9;
  private static final int PARAM_NUM_DBUSERID = 10;
  private static final int PARAM_NUM_DBUSERPWD = 11;
  private static final int PARAM_NUM_DBUSERPWDCFM = 12;
  private static final int PARAM_NUM_DBSERVERHOSTNAME = 13;
  private static final int PARAM_NUM_DBSERVERPORT = 14;  
  
  /**
   * A prefix of 5 characters passes checkProperties; "ABCDEF" (6 characters) produces the second,
   * length-related error message.
   */
  private static final int READ_PREFIX_MAX_LEN  = 5;
  private static final int WRITE_PREFIX_MAX_LEN = 5;
  
  /**
   * Creates a Staging configuration component object.
   */
  public Staging() {
    // Both start as separate empty objects; SetData later points newProperties at
    // originalProperties, so the two share one object until setFields or GetCurrentProperties
    // replaces or updates it.
    originalProperties = new StagingProperties();
    newProperties = new StagingProperties();
  }
  
  /**
   * This method collects the current data from the GUI input elements and
   * writes the staging related attributes into the instance tree.
   */
  public void changeNode() {
      methodID = "changeNode";
      out ("_DEBUG_METHOD_ENTRY", classID, methodID);

      // If the staging node is missing, the GUI values are still gathered but nothing is written
      // to the tree.
      CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
      
      setCurrentProperties();

      if (instNode != null) {
        instNode = setAttributes(instNode);  
      }
      
      return;
  } // end of changeNode()

  /**
   * This method performs a validation check on the values returned from the
   * GUI input elements.
   */
  public boolean checkProperties() {
    methodID = "CheckComponentProperties";
    out ("_DEBUG_METHOD_ENTRY", classID, methodID);

    // bRet starts true and each failure ANDs in false, so every check still runs and all error
    // messages are collected before the single showMessages call at the end.
    boolean bRet = true;
    CMDialog errorDialog = null;
    // The dialog is parented to the wizard panel in wizard mode and to the tab pane otherwise.
    if( bWizard ) 
      errorDialog = new CMDialog(CMUtil.getTopLevelFrame(generalPanel), "", bCmdLine);
    else
      errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

    CMGuiComponent cmgui = null;
    JComponent comp = null;
        
    // Enable Staging check box
    cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
    comp = cmgui.getSwingComponent();
    boolean bSelectedStaging = ((CMCheckBox)comp).isSelected();
    // userInput receives one "name=value" string per checked field, in the order the checks run.
    userInput.addElement("isStaging=" + bSelectedStaging);    
    // When staging is unchecked no other field is validated, and when content management is
    // unchecked everything below it is skipped, so hidden or unused fields cannot block the user.
    if(bSelectedStaging){
        // Enable Content Management check box
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
        comp = cmgui.getSwingComponent();
        boolean bSelectedContentMgmt = ((CMCheckBox)comp).isSelected();
        userInput.addElement("isContentManagement=" + bSelectedContentMgmt);    
        
        if(bSelectedContentMgmt){
            // check read prefix
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));
            comp = cmgui.getSwingComponent();
            String strReadPrefix = ((CMTextField)comp).getText();
            // The empty and too-long checks are independent; an empty prefix gets only the first
            // message because its length 0 is not above the maximum.
            if(strReadPrefix.length() == 0) {
              errorDialog.addMessage(ConfigManagerString.get("Staging_err_ReadPrefix"),
                                     CMDialog.ERROR);
              bRet  &= false;
            }
            if(strReadPrefix.length() > READ_PREFIX_MAX_LEN) {
              errorDialog.addMessage(ConfigManagerString.get("Staging_err2_ReadPrefix"),
                                     CMDialog.ERROR);
              bRet  &= false;
            }
            userInput.addElement("cmReadPrefix=" + strReadPrefix);
        
            // Check write prefix
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
            comp = cmgui.getSwingComponent();
            String strWritePrefix = ((CMTextField)comp).getText();
            if(strWritePrefix.length() == 0) {
              errorDialog.addMessage(ConfigManagerString.get("Staging_err_WritePrefix"),
                                     CMDialog.ERROR);
              bRet  &= false;
            }
            if(strWritePrefix.length() > WRITE_PREFIX_MAX_LEN) {
              errorDialog.addMessage(ConfigManagerString.get("Staging_err2_WritePrefix"),
                                     CMDialog.ERROR);
              bRet  &= false;
            }
            userInput.addElement("cmWritePrefix=" + strWritePrefix);

            // Check number of workspaces
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
            comp = cmgui.getSwingComponent();
            String strWorkspaces = ((CMTextField)comp).getText();
            if(strWorkspaces.length() == 0) {
              errorDialog.addMessage(ConfigManagerString.get("Staging_err_Workspaces"),
                                     CMDialog.ERROR);
              bRet  &= false;
            }else{
                // parseInt only validates the text; the value stays a string. "12" passes, "12a"
                // fails, and "-3" also passes because only the number format is checked.
                try{
                    Integer.parseInt(strWorkspaces);
                }catch(NumberFormatException nfe){
                    errorDialog.addMessage(ConfigManagerString.get("Staging_err_WorkspacesInvalid"),
                            CMDialog.ERROR);
                            bRet  &= false;
                }
            }
            userInput.addElement("cmNumWorkspaces=" + strWorkspaces);
            
            // Check target application name
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
            comp = cmgui.getSwingComponent();
            String strTargetApp = ((CMTextField)comp).getText();
            if(strTargetApp.length() == 0) {
              errorDialog.addMessage(ConfigManagerString.get("Staging_err_TargetApp"),
                                     CMDialog.ERROR);
              bRet  &= false;
            }
            userInput.addElement("cmTargetApp=" + strTargetApp);
            
            // Check datasource name
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
            comp = cmgui.getSwingComponent();
            String strDSName = ((CMTextField)comp).getText();
            if(strDSName.length() == 0) {
              errorDialog.addMessage(ConfigManagerString.get("Staging_err_DatasourceName"),
                                     CMDialog.ERROR);
              bRet  &= false;
            }
            userInput.addElement("cmDataSourceName=" + strDSName);
            
            // Check DB name
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(9));
            comp = cmgui.getSwingComponent();
            String strDBName = ((CMTextField)comp).getText();
            if(strDBName.length() == 0) {
              errorDialog.addMessage(ConfigManagerString.get("Staging_err_DBName"),
                                     CMDialog.ERROR);
              bRet  &= false;
            }
            userInput.addElement("cmDBName=" + strDBName);
            
            // Check DB user name
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(10));
            comp = cmgui.getSwingComponent();
            String strDBUserID = ((CMTextField)comp).getText();
            if(strDBUserID.length() == 0) {
              errorDialog.addMessage(ConfigManagerString.get("Staging_err_DBUserID"),
                                     CMDialog.ERROR);
              bRet  &= false;
            }
            userInput.addElement("cmDBUserID=" + strDBUserID);
 
            // Check DB user password
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(11));
            comp = cmgui.getSwingComponent();
            // Unlike the other fields, the password is not added to userInput; it is passed to
            // cmLoader as the "deployment.cmDBUserPwd" system property further down.
            String strDBUserPwd = ((CMPasswordField)comp).getText();
            if(strDBUserPwd.length() == 0) {
              errorDialog.addMessage(ConfigManagerString.get("Staging_err_DBUserPwd"),
                                     CMDialog.ERROR);
              bRet  &= false;
            }
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(12));
            comp = cmgui.getSwingComponent();
            String strDBUserPwdCfm = ((CMPasswordField)comp).getText();
            // The confirmation must equal the password exactly; when both are empty only the
            // empty-password message is shown, since empty equals empty.
            if(!strDBUserPwdCfm.equals(strDBUserPwd)) {
                errorDialog.addMessage(ConfigManagerString.get("err_PwdNotMatch"),
                                       CMDialog.ERROR);
              bRet  &= false;
            }
            try{
                cmLoader.setSystemProperty("deployment.cmDBUserPwd", strDBUserPwd);
            }catch(RemoteException re){
                errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
                bRet  &= false;
            }
            
            // Check DB type
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(7));
            comp = cmgui.getSwingComponent();
            String dbType = (String) ((CMComboBox)comp).getSelectedItem();
            userInput.addElement("cmDatabaseType=" + dbType);
            
            // Check DB server name and port if Oracle
            if(dbType != null && dbType.equals("Oracle")){
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(13));
                comp = cmgui.getSwingComponent();
                String strDBServerName = ((CMTextField)comp).getText();
                if(strDBServerName.length() == 0) {
                  errorDialog.addMessage(ConfigManagerString.get("Staging_err_DBServerName"),
                                         CMDialog.ERROR);
                  bRet  &= false;
                }
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(14));
                comp = cmgui.getSwingComponent();
                String strDBServerPort = ((CMTextField)comp).getText();
                if(strDBServerPort.length() == 0) {
                  errorDialog.addMessage(ConfigManagerString.get("Staging_err_DBServerPort"),
                                         CMDialog.ERROR);
                  bRet  &= false;
                }                
            }
        } // if bContentMgmt selected 
    } // if bStaging 
    
    errorDialog.showMessages();
    return bRet;
  } // end of checkProperties()

  /**
   * Creates the message dialog for this component; no further configuration
   * is performed here.
   */
  public CMDialog ConfigureComponent() {
    methodID = "ConfigureComponent";
    out ("_DEBUG_METHOD_ENTRY", classID, methodID);
    
    // Unlike the validation dialog, this one is built with cmLoader and always parented to the tab
    // pane.
    return new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
  } // end of ConfigureComponent()

  /**
   * This method obtains the current attributes of the component based on the
   * values returned from the GUI input elements and stores them in the new
   * properties.  A changed DB user password is encrypted.
   */  
  public void GetCurrentProperties() {
    methodID = "GetCurrentProperties";
    out ("_DEBUG_METHOD_ENTRY", classID, methodID);

    CMGuiComponent cmgui;
    JComponent comp;
    JLabel label;

    Hashtable attributes = new Hashtable();
    // Keys must run contiguously from 1 to size(), because each loop index i maps to key i+1; the
    // same assumption holds in setFields.
    for (int i=0; i<ht_GenGUIComps.size(); i++) {
      cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
      comp = cmgui.getSwingComponent();
      label = (JLabel)cmgui.getLabel();
      // Text fields and password fields yield String values, check boxes yield Boolean values, and
      // a combo box yields its selected String, so each key's value type matches what
      // StagingProperties.setProperties reads for it.
      if(comp instanceof CMTextField) {
        String strValue = ((CMTextField)comp).getText();
        attributes.put(new Integer(i+1), strValue);
      } else if(comp instanceof CMCheckBox) {
        boolean bSelected = ((CMCheckBox)comp).isSelected();
        attributes.put(new Integer(i+1), new Boolean(bSelected));
      } else if (comp instanceof JPasswordField) {
        String strValue = new String(((JPasswordField)comp).getPassword());
        // Only the field whose label matches the DB user password label is encrypted, and only
        // when the typed text differs from the value already in newProperties, so a password
        // loaded unchanged from the tree is stored as it is.
        if(label.getText().equalsIgnoreCase(ConfigManagerString.get("Staging_lbl_DBUserPwd"))){              
          if(!((StagingProperties)newProperties).getStrDBUserPwd().equals(strValue))
            strValue = CMUtil.encrypt(strValue);
        }
        attributes.put(new Integer(i+1), strValue);
      } else if (comp instanceof CMComboBox) {
        String strValue = (String) ((CMComboBox)comp).getSelectedItem();
        // With no selection the key is simply left out of the hashtable rather than stored as
        // null.
        if (strValue != null) {
          attributes.put(new Integer(i+1), strValue);
        }
      }
    }
    ((StagingProperties)newProperties).setProperties(attributes);
  } // end of GetCurrentProperties()

  public CMTreeNode setAttributes(CMTreeNode node) {
    
    methodID = "setAttributes";
    out ("_DEBUG_METHOD_ENTRY", classID, methodID);

    // The local variable shadows the field only to avoid casting on every call below.
    StagingProperties newProperties = (StagingProperties)this.newProperties;
    
    // update the staging node itself
    setNodeAttr(node, "StagingEnable", String.valueOf(newProperties.isBStagingEnable()));
    setNodeAttr(node, "ContentMgmtEnable", String.valueOf(newProperties.isBContentMgmtEnable()));
    setNodeAttr(node, "ReadPrefix", newProperties.getStrReadPrefix());
    setNodeAttr(node, "WritePrefix", newProperties.getStrWritePrefix());
    setNodeAttr(node, "NumWorkspaces", newProperties.getStrWorkspaces());
    setNodeAttr(node, "DatabaseType", newProperties.getStrDatabaseType());
    setNodeAttr(node, "DataSourceName", newProperties.getStrDatasourceName());
    setNodeAttr(node, "DBName", newProperties.getStrDBName());
    setNodeAttr(node, "DBUserID", newProperties.getStrDBUserID());
    setNodeAttr(node, "DBUserPwd", newProperties.getStrDBUserPwd());
    setNodeAttr(node, "DBServerName", newProperties.getStrDBServerHostname());
    setNodeAttr(node, "DBServerPort", newProperties.getStrDBServerPort());

    // update ToolsGeneralConfig tree
    CMTreeNode toolsNode = instanceTree.findSubTree("ToolsGeneralConfig");
    if(toolsNode != null){
        CMTreeNode compNode = toolsNode.findSubTree("component", "WorkspaceTaskList");
        if(newProperties.isBContentMgmtEnable())
            compNode.modifyAttrValue("enabled", "true"); 
        else
            compNode.modifyAttrValue("enabled", "false");
    }
    // update target application name
    if(newProperties.getStrTargetApp() != null && !newProperties.getStrTargetApp().equals("")){
        instanceTree.findSubTree("ProductionServerInformation")
                .modifyAttrValue("applicationName",newProperties.getStrTargetApp());
    }
    
    return node;
  }

  /**
   * Null values are ignored rather than written, so null never replaces an attribute.
   */
  private void setNodeAttr(CMTreeNode node, String name, String value) {
    if (value != null)
      node.modifyAttrValue(name, value);
  }
  
  /**
   * This method loads the properties from the instance tree (or the defaults
   * when there is no instance tree) and sets the data fields with them.
   */
  public void SetData() {
    methodID = "SetData";
    out ("_DEBUG_METHOD_ENTRY", classID, methodID);
    
    // Without an instance tree, defaults come from setParameters and the wizard fields are filled
    // instead of the regular ones.
    if (instanceTree == null) {
      setParameters();
      newProperties = originalProperties;
      setWizFields();
    } else {
      CMTreeNode stagingNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);

      // The comparison ignores case, so "TRUE" enables staging, while any other value, including
      // "yes", disables it.
      if (((String)stagingNode.getAttrs().get("StagingEnable")).equalsIgnoreCase("true"))
          ((StagingProperties)originalProperties).setBStagingEnable(true);
      else
          ((StagingProperties)originalProperties).setBStagingEnable(false);

      if (((String)stagingNode.getAttrs().get("ContentMgmtEnable")).equalsIgnoreCase("true"))
          ((StagingProperties)originalProperties).setBContentMgmtEnable(true);
      else
          ((StagingProperties)originalProperties).setBContentMgmtEnable(false);
      ((StagingProperties)originalProperties)
              .setStrReadPrefix((String)stagingNode.getAttrs().get("ReadPrefix"));
      ((StagingProperties)originalProperties)
              .setStrWritePrefix((String)stagingNode.getAttrs().get("WritePrefix"));
      ((StagingProperties)originalProperties)
              .setStrWorkspaces((String)stagingNode.getAttrs().get("NumWorkspaces"));
      ((StagingProperties)originalProperties)
              .setStrDatabaseType((String)stagingNode.getAttrs().get("DatabaseType"));
      ((StagingProperties)originalProperties)
              .setStrDatasourceName((String)stagingNode.getAttrs().get("DataSourceName"));
      ((StagingProperties)originalProperties)
              .setStrDBName((String)stagingNode.getAttrs().get("DBName"));
      ((StagingProperties)originalProperties)
              .setStrDBUserID((String)stagingNode.getAttrs().get("DBUserID"));
      ((StagingProperties)originalProperties)
              .setStrDBUserPwd((String)stagingNode.getAttrs().get("DBUserPwd"));
      ((StagingProperties)originalProperties)
              .setStrDBServerHostname((String)stagingNode.getAttrs().get("DBServerName"));
      ((StagingProperties)originalProperties)
              .setStrDBServerPort((String)stagingNode.getAttrs().get("DBServerPort"));
      
      // get target application name
      String targeAppName = (String)instanceTree.findSubTree("ProductionServerInformation")
                                                            .getAttrs().get("applicationName");
      ((StagingProperties)originalProperties).setStrTargetApp(targeAppName);
      
      // From here newProperties and originalProperties are the same object; setFields is skipped
      // in command-line mode where there are no controls to fill.
      newProperties = originalProperties;
      if (!bCmdLine) {
        setFields();
      }
    }

    // Because setFields runs before this call, getInit is still false during that first pass,
    // which lets the wizard default datasource name be applied once.
    setInit(true);

    return;
  }

  /**
   * This method sets the fields/panels with the current property values.
   */
  public void setFields() {
    methodID = "setFields";
    out ("_DEBUG_METHOD_ENTRY", classID, methodID);

    // Defaults are applied to a copy, and newProperties is then replaced by a further copy, which
    // also ends any sharing with originalProperties.
    StagingProperties tempProperties = new StagingProperties((StagingProperties)newProperties);
    // Only "DB2" and "Oracle" are told apart; any other type gets the DB2-style datasource name
    // and combo index 0.
    String strDataType = Database.getDataSourceType();
    // set default value for datasource name as: websphere commerce DB2 Publish 
    // DataSource <Instance Name>
    if(bWizard && !getInit()){
      if (strDataType.equals("DB2"))
        tempProperties.setStrDatasourceName("WebSphere Commerce DB2 Publish DataSource "+
                                            instanceName);
      else if (strDataType.equals("Oracle"))
        tempProperties.setStrDatasourceName("WebSphere Commerce Oracle Publish DataSource "+
                                            instanceName);
      else
        tempProperties.setStrDatasourceName("WebSphere Commerce DB2 Publish DataSource "+
                                            instanceName);
      newProperties = new StagingProperties(tempProperties);
    }
    
    Vector vFieldsToDisable = new Vector();
    Hashtable curAttributes;
    
    curAttributes = newProperties.getProperties();

    // Text fields and check boxes take their values from getProperties under the same keys; the
    // combo box is not filled from the properties at all.
    for (int i=0; i<ht_GenGUIComps.size(); i++) {
      CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
      JComponent comp = cmgui.getSwingComponent();
      if (comp instanceof CMTextField) {
        String strValue = (String)curAttributes.get(new Integer(i+1));
        ((CMTextField)comp).setText(strValue);
      } else if (comp instanceof CMCheckBox) {
        Boolean boolValue = (Boolean)curAttributes.get(new Integer(i+1));
        ((CMCheckBox)comp).setSelected(boolValue.booleanValue());
        ((CMCheckBox)comp).addActionListener(this);
      }
      // This is a separate if, not an else-if, but a component matches only one type; the
      // selection follows the data source type, e.g. Oracle selects index 1.
      if (comp instanceof CMComboBox) {
        if (strDataType.equals("DB2"))
            ((CMComboBox)comp).setSelectedIndex(0);
        else if (strDataType.equals("Oracle"))
            ((CMComboBox)comp).setSelectedIndex(1);
        else ((CMComboBox)comp).setSelectedIndex(0);
        ((CMComboBox)comp).setEnabled(false);
        // Collected so that in wizard mode these controls are disabled again after the parent's
        // setFields, ending disabled whatever that call does to them.
        vFieldsToDisable.add(comp);
        ((CMComboBox)comp).addActionListener(this);
      }
    }
    
    // Call the parent's setFields() method.
    super.setFields();
    if( bWizard ){
        Enumeration e = vFieldsToDisable.elements();
        while (e.hasMoreElements())
            ((JComponent)e.nextElement()).setEnabled(false);
    }
    return;
  }

  public boolean updateANTproperties()
  {
	  // The vector is built before the wizard check; outside the wizard the method returns true
	  // without contacting the server.
	  Vector props = ((StagingProperties) newProperties).getPropertiesInVector();
	  if(!bWizard)
		  return true;
	  try{
		  cmLoader.getServerObj().updateANTPropertiesFile(props, instanceName);
	  }catch(RemoteException re){	
		  // A remote failure is only printed and reported as false, leaving the ANT properties
		  // file as it was before this call.
		  re.printStackTrace();
		  return false;		
	  }
	  return true;
  }

} // end of public class Staging
