/*
 * Edits one component's settings in a configuration GUI: a host name, two ports, an SSL flag, two
 * login/password pairs, a locale and a servlet URL path. SetData loads the values from the
 * component's node in instanceTree through GetValuesFromFile and shows them with setFields.
 * GetCurrentProperties reads the widgets back into newProperties, and checkProperties validates
 * them. changeNode and setAttributes write newProperties back into the tree, and
 * ConfigureComponent applies the settings. Widgets live in ht_GenGUIComps under Integer keys from
 * 1 to size(), and newProperties holds each value under the same key, so the shown and stored
 * values line up by number.
 */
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

public class WCSQuickPlace extends CMTopLevelComponent {
  /**
   * Passed with methodID to every out() trace call so log lines name this class.
   */
  public String classID = "com.ibm.commerce.config.components.WCSQuickPlace";
  /**
   * A single shared field that each method overwrites on entry, so it names whichever method was
   * entered last.
   */
  public String methodID;

  /**
   * Both property objects start as WCSQuickPlaceProperties, so the casts in changeNode and
   * setAttributes succeed even before SetData has run.
   */
  public WCSQuickPlace() {
    originalProperties = new WCSQuickPlaceProperties();
    newProperties = new WCSQuickPlaceProperties();
  }

  /**
   * Both branches hand the event to the superclass; this class adds only the trailing check that
   * shows the dialog when it holds messages.
   */
  public void actionPerformed(ActionEvent e) {
    methodID = "actionPerformed";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    // A fresh dialog is made on each call; it is shown only when its message list is not empty.
    CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),
                                        "",
                                        bCmdLine);

    if (e.getActionCommand().equals("apply")) { // See if this apply statement is being called.
      // This local cast shadows the field of the same name and is not read again in this method.
      WCSQuickPlaceProperties newProperties = (WCSQuickPlaceProperties)this.newProperties;

        super.actionPerformed(e);
    } else { // Not an apply statement.
      super.actionPerformed(e);
    }

    if (!errorDialog.getMessages().isEmpty()) {
        errorDialog.showMessages();
    }
  }

  /**
   * Here we set the current properties and also the attributes for the
   * instance of this component being currently edited.
   */
  public void changeNode() {
    // Sets methodID before tracing so out() reports this method.
    methodID = "changeNode";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    WCSQuickPlaceProperties newProperties = (WCSQuickPlaceProperties)this.newProperties;
    // TAG_NAME is fixed by setItemName, and the pair TAG_NAME/DISPLAY_VALUE picks this instance's
    // node in the tree.
    CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);

    //set the current properties
    setCurrentProperties();

    //set the attributes
    setAttributes(instNode);
   }

  /**
   *  This method checks for valid properties in this component.
   */
  public boolean checkProperties() {
    // Every check below runs even after an earlier one fails, so one call gathers all messages
    // into a single dialog.
    methodID = "checkProperties";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),
                                        "",
                                        bCmdLine);
    // Set to false by any failing check and never set back, so the result is true only when every
    // field passes.
    boolean bRet = true;

    CMGuiComponent cmgui = null;
    JComponent comp = null;
    JLabel curLabel = null;

   // Host name check
    cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));  //*** COMPONENT NUMBER ***//
    comp = cmgui.getSwingComponent();
    curLabel = (JLabel) cmgui.getLabel();

    String strHostName = ((CMTextField) comp).getText();

    if (strHostName.length() == 0) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_HostName"), CMDialog.ERROR);
      bRet = false;
    } else if (strHostName.length() > WCSQuickPlaceProperties.MAX_HOSTNAME_LENGTH) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_HostNameTooLong"), CMDialog.ERROR);
      bRet = false;
    }

    // GenSpace HTTP Port check
    cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));  //*** COMPONENT NUMBER ***//
    comp = cmgui.getSwingComponent();
    curLabel = (JLabel) cmgui.getLabel();

    // The empty check needs the widget to be a CMNumericTextField; the else branch casts to it as
    // well.
    if ((comp instanceof CMNumericTextField) && (((CMNumericTextField) comp).getText().length() == 0)) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_HTTP_null"), CMDialog.ERROR);
      // bRet &= false always yields false, the same as the plain assignment used elsewhere.
      bRet &= false;
    } else {
      String strHTTPPort = ((CMNumericTextField) comp).getText();

      try {
        int httpPort = Integer.parseInt(strHTTPPort);

        if (httpPort > 65535) {
          errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_HTTP_invalid"), CMDialog.ERROR);
          bRet &= false;
        }
      } catch (NumberFormatException nfe) {
          errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_HTTP_invalid"), CMDialog.ERROR);
          bRet &= false;
      }
    }

    // GenSpace HTTPS Port check
    cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));  //*** COMPONENT NUMBER ***//
    comp = cmgui.getSwingComponent();
    curLabel = (JLabel) cmgui.getLabel();

    if ((comp instanceof CMNumericTextField) && (((CMNumericTextField) comp).getText().length() == 0)) {
        errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_HTTPS_null"), CMDialog.ERROR);
        bRet &= false;
    } else {
      String strHTTPSPort = ((CMNumericTextField) comp).getText();

      try {
        int httpsPort = Integer.parseInt(strHTTPSPort);

        if (httpsPort > 65535) {
          errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_HTTPS_invalid"), CMDialog.ERROR);
          bRet &= false;
        }
      } catch (NumberFormatException nfe) {
          errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_HTTPS_invalid"), CMDialog.ERROR);
          bRet &= false;
      }
    }

    // GenSpace Administrator Login check
    cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(6));  //*** COMPONENT NUMBER ***//
    curLabel = (JLabel) cmgui.getLabel();
    comp = cmgui.getSwingComponent();

    String strAdministratorLogin = ((CMTextField) comp).getText();

    if (strAdministratorLogin.length() == 0) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_AdministratorLogin"), CMDialog.ERROR);
      bRet = false;
    } else if (strAdministratorLogin.length() > WCSQuickPlaceProperties.MAX_ADMINISTRATOR_LOGIN_LENGTH) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_AdministratorLoginTooLong"), CMDialog.ERROR);
      bRet = false;
    }

    // GenSpace Administrator Password check
    cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(7));  //*** COMPONENT NUMBER ***//
    curLabel = (JLabel) cmgui.getLabel();
    comp = cmgui.getSwingComponent();

    String strAdministratorPassword = new String(((CMPasswordField) comp).getPassword());

    if (strAdministratorPassword.length() == 0) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_AdministratorPassword"), CMDialog.ERROR);
      bRet = false;
    } else if (strAdministratorPassword.length() > WCSQuickPlaceProperties.MAX_ADMINISTRATOR_PASSWORD_LENGTH) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_AdministratorPasswordTooLong"), CMDialog.ERROR);
      bRet = false;
    }

    // GenSpace Collaboration Administrator Login check
    cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(8));  //*** COMPONENT NUMBER ***//
    curLabel = (JLabel) cmgui.getLabel();
    comp = cmgui.getSwingComponent();

    String strCollabAdministrator = ((CMTextField) comp).getText();

    if (strCollabAdministrator.length() == 0) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_CollaborationAdministrator"), CMDialog.ERROR);
      bRet = false;
    } else if (strCollabAdministrator.length() > WCSQuickPlaceProperties.MAX_COLLABORATION_ADMINISTRATOR_LOGIN_LENGTH) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_CollaborationAdministratorTooLong"), CMDialog.ERROR);
      bRet = false;
    }

    // GenSpace Collaboration Administrator Password check
    cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(9));  //*** COMPONENT NUMBER ***//
    curLabel = (JLabel) cmgui.getLabel();
    comp = cmgui.getSwingComponent();

    String strCollabAdministratorPassword = new String(((CMPasswordField) comp).getPassword());

    if (strCollabAdministratorPassword.length() == 0) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_CollaborationAdministratorPassword"), CMDialog.ERROR);
      bRet = false;
    } else if (strCollabAdministratorPassword.length() > WCSQuickPlaceProperties.MAX_COLLABORATION_ADMINISTRATOR_PASSWORD_LENGTH) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_CollaborationAdministratorPasswordTooLong"), CMDialog.ERROR);
      bRet = false;
    }

    // GenSpace URL Path check
    cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(11));  //*** COMPONENT NUMBER ***//
    curLabel = (JLabel) cmgui.getLabel();
    comp = cmgui.getSwingComponent();

    String strURLPath = ((CMTextField) comp).getText();

    if (strURLPath.length() == 0) {
      errorDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_err_URLPathNull"), CMDialog.ERROR);
      bRet = false;
    }
    
    // When checkForErrors is set, the messages are not shown and the flag is cleared, so it
    // suppresses the dialog for just this one call.
    if (checkForErrors) {
      checkForErrors = false;
    } else {
      errorDialog.showMessages();
    }

    return bRet;
  }

  /**
   * Configures this component, on the server object when the target host is not the local host,
   * and returns a dialog with the result.
   *
   * @return a dialog containing the result messages.
   */
  public CMDialog ConfigureComponent() {
    methodID = "ConfigureComponent";
    out("_DEBUG_METHOD_ENTRY", classID, methodID);

    CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),
                                      "",
                                      bCmdLine, cmLoader);

    try {
      // Compares the local machine's host name with strHost. If they differ, the work goes to the
      // server object and its dialog is returned as is; if they match, the method goes on to the
      // success message below.
      if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
          bRemoteExecute = true;
          if (CMUtil.isOS400()) {
            // On OS/400 the title label is cleared before this object is passed to the server
            // object.
            lbl_title = null;
          }
          errDialog = cmLoader.getServerObj().configureComponent(this);
          return errDialog;
      }
    }

    catch (UnknownHostException uhe) {
      // A host lookup failure is printed and falls through to the success message; a remote
      // failure returns the dialog without it.
      uhe.printStackTrace();
    }

    catch (RemoteException re) {
      // A remote failure returns the dialog without the success message.
      re.printStackTrace();
      return errDialog;
    }

    catch (Exception e) {
      // Any other exception also returns without the success message.
      return errDialog;
    }

    out("WCSQUICKPLACE_SUCC_CONFIGURE", classID, methodID);
    // Reached when the target host is the local host, or after the host lookup fails.
    errDialog.addMessage(ConfigManagerString.get("WCSQuickPlace_succ_Configure", clientLocale), CMDialog.INFO);

    return errDialog;
    }

    public void GetCurrentProperties() {
      methodID = "GetCurrentProperties";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      // Filled under the same Integer keys as ht_GenGUIComps, then handed to newProperties in a
      // single setProperties call after the loop.
      Hashtable attributes = new Hashtable();

      for (int i = 0; i < ht_GenGUIComps.size(); i++) {
        CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
        JComponent comp = cmgui.getSwingComponent();
        JLabel label = (JLabel) cmgui.getLabel();

        if (comp instanceof CMNumericTextField) {
          String strValue = ((CMNumericTextField) comp).getText();
          // new Integer(String) throws NumberFormatException on empty or non-numeric text, so
          // "8080" is stored as 8080 but "" stops the loop.
          attributes.put(new Integer(i + 1), new Integer(strValue));
        }  else if (comp instanceof CMTextField) {
            // Plain text fields are trimmed, so " host " is stored as "host"; numeric and password
            // fields are not trimmed.
            String strValue = ((CMTextField) comp).getText().trim();
            attributes.put(new Integer(i + 1), strValue);
        } else if (comp instanceof CMPasswordField) {
            String  strValue = new String(((CMPasswordField) comp).getPassword());
            // The password is passed through CMUtil.encrypt before it is stored in the attribute
            // table.
            strValue = CMUtil.encrypt(strValue);
            attributes.put(new Integer(i + 1), new String(strValue));
          }
          else if (comp instanceof CMComboBox) {
              String strCurrentItem = (String) ((CMComboBox) comp).getSelectedItem();
            if (strCurrentItem == null) {
              // With no selection, the localized string for the key
              // "QuickPlace_QuickPlace_Locale_en_US" is used in its place.
              strCurrentItem = ConfigManagerString.get("QuickPlace_QuickPlace_Locale_en_US", LocaleVariables.getLocale());
            }

            attributes.put(new Integer(i + 1), strCurrentItem);
          } else if (comp instanceof CMCheckBox) {
            boolean bSelected = ((CMCheckBox) comp).isSelected();

            attributes.put(new Integer(i + 1), new Boolean(bSelected));
          }
        }
        newProperties.setProperties(attributes);
      }

      /**
       * returns all the properties found in the Xml file.
       * @return properties the properties found in file.
       */
      public WCSQuickPlaceProperties GetValuesFromFile() {
        methodID = "GetValuesFromFile";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Builds a new properties object from the string attributes of this instance's node;
        // SetData uses it as the original values.
        CMTreeNode QPNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
        // Every attribute read below is cast to String and used directly, so each named attribute
        // must be present in the node.
        Hashtable attributes = QPNode.getAttrs();

        WCSQuickPlaceProperties tempOriginalProperties = null;
        tempOriginalProperties = new WCSQuickPlaceProperties();

        //Convert Strings to appropriate types
        if (((String) attributes.get("enabled")).equalsIgnoreCase("true")) {
          tempOriginalProperties.setBIsEnabled(true);
        } else {
            tempOriginalProperties.setBIsEnabled(false);
        }

        tempOriginalProperties.setHostName((String) attributes.get("HostName"));
        // Port attributes are stored as decimal text; "443" becomes 443, and text that will not
        // parse throws NumberFormatException.
        tempOriginalProperties.setHttpPort(Integer.parseInt((String) attributes.get("HttpPort")));
        tempOriginalProperties.setHttpsPort(Integer.parseInt((String) attributes.get("HttpsPort")));

        if (((String) attributes.get("UseSSL")).equalsIgnoreCase("true")) {
          tempOriginalProperties.setUseSSL(true);
        }
        else {
          tempOriginalProperties.setUseSSL(false);
        }

        tempOriginalProperties.setAdministratorLoginName((String) attributes.get("QPAdminLogin"));
        // Both stored passwords are passed through CMUtil.decrypt before they go into the
        // properties object.
        tempOriginalProperties.setAdministratorPassword(CMUtil.decrypt((String) attributes.get("QPAdminPasswd")));
        tempOriginalProperties.setCollabAdminLoginName((String) attributes.get("CollabAdminLogin"));
        tempOriginalProperties.setCollabAdminPassword(CMUtil.decrypt((String) attributes.get("CollabAdminPasswd")));
        tempOriginalProperties.setLocaleName((String) attributes.get("Locale"));
        tempOriginalProperties.setServletURLPath((String) attributes.get("ServletURLPath"));

        return tempOriginalProperties;
      }

          /**
             * This method loads the properties from the instance tree and fills the fields when the GUI is shown.
             */
          public void SetData() {
            methodID = "SetData";
            out("_DEBUG_METHOD_ENTRY", classID, methodID);

            originalProperties = GetValuesFromFile();

            // Guards against a null result; the properties object that GetValuesFromFile builds is
            // never null.
            if (originalProperties == null) {
              originalProperties = new WCSQuickPlaceProperties();
            }

            // newProperties now points to the same object as originalProperties, not to a separate
            // copy.
            newProperties = originalProperties;

            // In command-line mode there are no widgets to fill.
            if (!bCmdLine) {
              setFields();
            }

            setInit(true);
          }

          public CMTreeNode setAttributes(CMTreeNode node) {
            methodID = "setAttributes";
            out("_DEBUG_METHOD_ENTRY", classID, methodID);

            // Local cast of the field so the typed getters can be called; the node's own attribute
            // table is updated in place and the same node is returned.
            WCSQuickPlaceProperties newProperties = (WCSQuickPlaceProperties) this.newProperties;
            Hashtable attributes = node.getAttrs();

            attributes.put("enabled", String.valueOf(newProperties.isBIsEnabled()));
            // Also update the enabled attribute of the QuickPlace entry in ToolsGeneralConfig
            CMTreeNode toolsNode = instanceTree.findSubTree("ToolsGeneralConfig");
            CMTreeNode compNode = toolsNode.findSubTree("component", "QuickPlace");
            if (newProperties.isBIsEnabled())
                compNode.modifyAttrValue("enabled", "true");
            else
                compNode.modifyAttrValue("enabled", "false");
            attributes.put("HostName", newProperties.getHostName());
            // Ports are written back as decimal text, the same form GetValuesFromFile parses.
            attributes.put("HttpPort", String.valueOf(newProperties.getHTTPPort()));
            attributes.put("HttpsPort", String.valueOf(newProperties.getHTTPSPort()));
            attributes.put("UseSSL",String.valueOf(newProperties.getUseSSL()));
            attributes.put("QPAdminLogin", newProperties.getAdministratorLoginName());
            // Passwords are written exactly as newProperties holds them; this method adds no
            // encrypt or decrypt step.
            attributes.put("QPAdminPasswd", newProperties.getAdministratorPassword());
            attributes.put("CollabAdminLogin", newProperties.getCollabAdminLoginName());
            attributes.put("CollabAdminPasswd", newProperties.getCollabAdminPassword());
            attributes.put("Locale", newProperties.getLocaleName());
            attributes.put("ServletURLPath", newProperties.getServletURLPath());

            return node;
          }

          /**
           * This method controls the field values after the file has been read, or set to be read for the first time.
           */
          public void setFields() {
            methodID = "setFields";
            out("_DEBUG_METHOD_ENTRY", classID, methodID);

            // Values are looked up by the widget's Integer key, the same keys GetCurrentProperties
            // writes.
            Hashtable curAttributes = newProperties.getProperties();

            for (int i = 0; i < ht_GenGUIComps.size(); i++) {
              CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
              JComponent comp = cmgui.getSwingComponent();
              cmgui.getLabel();

              //get the value we need to set based on the key of this component
              if (comp instanceof CMNumericTextField) {
                // Numeric fields expect an Integer under their key, so a stored 8080 is shown as
                // "8080".
                Integer iValue = (Integer) curAttributes.get(new Integer(i + 1));
                ((CMNumericTextField) comp).setText(String.valueOf(iValue.intValue()));
              } else if (comp instanceof CMTextField) {
                String strValue = (String) curAttributes.get(new Integer(i + 1));
                ((CMTextField) comp).setText(strValue);
              } else if (comp instanceof CMPasswordField) {
                String strValue = (String) curAttributes.get(new Integer(i + 1));
                ((CMPasswordField) comp).setText(strValue);
              } else if (comp instanceof CMComboBox) {
                  String strValue = (String) curAttributes.get(new Integer(i + 1));
                ((CMComboBox) comp).setSelectedItem(strValue);
              } else if (comp instanceof CMCheckBox) {
                // Each check box also registers this component as its listener, so clicking it
                // reaches actionPerformed.
                Boolean boolValue = (Boolean) curAttributes.get(new Integer(i + 1));
                ((CMCheckBox) comp).setSelected(boolValue);
                ((CMCheckBox) comp).addActionListener(this);
              }
            }

        // Runs after every widget has been filled from newProperties.
        super.setFields();
        }

      /**
       * This method sets the TAG_NAME variable to the appropriate name for the panel currently being
       * worked with.
       *
       * @param name The name of the currently worked with panel
       */
      public void setItemName(String name) {
        super.setItemName(name);
        // Set after the superclass call, so TAG_NAME is "QuickPlace" whatever name is passed in;
        // changeNode and GetValuesFromFile use it to find the node.
        TAG_NAME = "QuickPlace";
      }
}
