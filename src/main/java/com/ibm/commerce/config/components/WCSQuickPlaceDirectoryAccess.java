/*
 * Configures one Base DN setting by moving text between numbered GUI fields and a properties
 * object, checking the value and writing it into a tree node attribute. GetCurrentProperties
 * copies trimmed text-field values into newProperties keyed by field index, and setFields does the
 * reverse. checkProperties tests field 1 for emptiness and length, and setAttributes writes the
 * stored value as the "BaseDN" attribute. ConfigureComponent hands the work to the server object
 * when the local host name differs from strHost.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class WCSQuickPlaceDirectoryAccess extends CMTopLevelComponent {

  public WCSQuickPlaceDirectoryAccess()
  {
    super();
    // Both properties objects are the same concrete type, so the cast of newProperties in
    // setAttributes holds.
    originalProperties = new WCSQuickPlaceDirectoryAccessProperties();
    newProperties = new WCSQuickPlaceDirectoryAccessProperties();
  }


  public CMDialog ConfigureComponent()
  {
      writeLog(componentName + " : ConfigureComponent()", 8);
      CMDialog cmdReturn = new CMDialog(
        CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

      String strLocalhostName = null;
      try {
        strLocalhostName = InetAddress.getLocalHost().getHostName();
        // When the names match, control falls through to the local success message; otherwise the
        // server's dialog is returned as is.
        if (!strLocalhostName.equals(strHost))
        {
          bRemoteExecute = true;
          cmdReturn = cmLoader.getServerObj().configureComponent(this);
          return cmdReturn;
        }
      }
      catch (UnknownHostException ex)
      {
        // An unknown local host is only printed, and the success message is still added below.
        ex.printStackTrace();
      }
      catch (RemoteException ex)
      {
        ex.printStackTrace();
        // A remote failure returns the empty dialog without the success message.
        return cmdReturn;
      }
      catch (Exception ex)
      {
       return cmdReturn;
      }
      
      cmdReturn.addMessage(ConfigManagerString.get("WCSQuickPlaceDirectoryAccess_succ_Configure", clientLocale),CMDialog.INFO);
      return cmdReturn;
  }

  public void GetCurrentProperties()
  {
    writeLog(componentName + " : GetCurrentProperties()", 8);
    
    Hashtable htValues = new Hashtable();
    // Assumes the component keys run without gaps from 1 to size(), so i+1 maps each loop index to
    // its key.
    for (int i=0; i < ht_GenGUIComps.size(); i++)
    {
        CMGuiComponent component = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
        JComponent jCompo = component.getSwingComponent();
        if (jCompo instanceof CMTextField)
        {
          String strFromText = ((CMTextField)jCompo).getText();
          strFromText = strFromText.trim();
          // Only text fields are stored, so key 1 holds the trimmed Base DN that setProperties
          // reads.
          htValues.put(new Integer(i+1),strFromText);
        }

    }
    newProperties.setProperties(htValues);
  }

  public boolean checkProperties()
  {
    writeLog(componentName + " : checkProperties()", 8);
    CMDialog cmdReturn =
       new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
    boolean blnReturn = true;
    CMGuiComponent cmComp = null;
    JComponent jComp = null;
    JLabel label = null;
    String strFromText   = null;      // to store from Base DN
    String strErrorField = null;      // to store the field label



    // BaseDN Field
    cmComp = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
    jComp = cmComp.getSwingComponent();
    label = (JLabel) cmComp.getLabel();
  
    // The text is checked untrimmed here, so a field holding only spaces has a non-zero length and
    // passes the empty check.
    strFromText = ((CMTextField)jComp).getText();
    strErrorField = label.getText();
  
    if(strFromText.length()==0)
    {
      cmdReturn.addMessage(ConfigManagerString.get("WCSQuickPlaceDirectoryAccess_err_BaseDN"),
                       CMDialog.ERROR);
      blnReturn = false;
    }
    else if(strFromText.length() > WCSQuickPlaceDirectoryAccessProperties.MAX_DIRECTORYACCESS_BASEDN_LENGTH)
    {
      cmdReturn.addMessage(ConfigManagerString.get("WCSQuickPlaceDirectoryAccess_err_BaseDNTooLong"), 
                       CMDialog.ERROR);
      blnReturn = false;
    }
    
    // A set checkForErrors suppresses the messages for this one call and clears itself; otherwise
    // the messages are shown.
    if(checkForErrors)
      checkForErrors = false;
    else
      cmdReturn.showMessages();
    
    return blnReturn;
  }

  public CMTreeNode setAttributes(CMTreeNode component)
  {
    writeLog(componentName + " : setAttributes()", 8);
    WCSQuickPlaceDirectoryAccessProperties prop = (WCSQuickPlaceDirectoryAccessProperties)newProperties;
    // getBaseDN falls back to the default when no Base DN has been set.
    component.modifyAttrValue("BaseDN", prop.getBaseDN());
    return component;
  }

  public void setFields()
  {
    writeLog(componentName + " : setFields()", 8);

    Integer iIndex;
    CMGuiComponent component;
    JComponent jCompo;
    Hashtable htTheProperties = newProperties.getProperties();

    for (int i=0; i < ht_GenGUIComps.size();i++)
    {
      iIndex = new Integer(i+1);
      component = (CMGuiComponent) ht_GenGUIComps.get(iIndex);
      jCompo = component.getSwingComponent();
      component.getLabel();
      
      if (jCompo instanceof CMTextField)
      {
        // The property key equals the field index, so key 1 fills field 1; a missing key gives
        // null text.
        String strToText = (String)htTheProperties.get(iIndex);
        ((CMTextField)jCompo).setText(strToText);
      }

    }
    super.setFields();
  }

  public void setItemName(String strItemName)
  {
    super.setItemName(strItemName);
    // The tag is fixed whatever item name is passed.
    TAG_NAME = "DirectoryAccess";
  }

}
