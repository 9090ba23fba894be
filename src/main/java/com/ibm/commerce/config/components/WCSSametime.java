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

//--------------------------------------------------------------------------
//| This class is used to set up the configuration parameters
//| for Lotus Sametime.
//+--------------------------------------------------------------------------
public class WCSSametime extends CMTopLevelComponent
{

    public String classID = "com.ibm.commerce.config.components.WCSSametime";
    public String methodID;                         // current method ID


    //---------------------------------------------------------------------
    //| Constructor.
    //+---------------------------------------------------------------------
    public WCSSametime()
    {
        // Create the properties object for storing the original and new properties
        originalProperties = new WCSSametimeProperties();
        newProperties      = new WCSSametimeProperties();
    }


    //---------------------------------------------------------------------
    //| Method checks the properties set by the user.
    //| @return boolean
    //+---------------------------------------------------------------------
    public boolean checkProperties()
    {
        methodID = "checkProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
        String strLabel;
        String strCheckHostName;
        String strCheckRegisterationURL;
        String strCheckAppletCodeBaseURL;
        String strCheckHelpSessionLimit;
        int    iTempHelpSessionLimit;
        CMGuiComponent cmgui = null;
        boolean bRet = true;


        JComponent comp      = null;
        JLabel     curLabel = null;

        // check the hostname.
        cmgui        = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
        comp         = cmgui.getSwingComponent();
        curLabel     = (JLabel)cmgui.getLabel();
        strCheckHostName = ((CMTextField)comp).getText();
        strLabel     = curLabel.getText();

        if ( strCheckHostName.length() == 0 )
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSSametime_err_HostName"), CMDialog.ERROR);
          bRet = false;
        }
        else if (strCheckHostName.length() > WCSSametimeProperties.MAX_SAMETIME_HOSTNAME_FILENAME_LENGTH )
        {
            errorDialog.addMessage(ConfigManagerString.get("WCSSametime_err_HostNameTooLong"), CMDialog.ERROR);
            bRet = false;
        }

        // check the registeration url.
        cmgui        = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));
        comp         = cmgui.getSwingComponent();
        curLabel     = (JLabel)cmgui.getLabel();
        strCheckRegisterationURL = ((CMTextField)comp).getText();
        strLabel     = curLabel.getText();

        if ( strCheckRegisterationURL.length() == 0 )
        {
          out("WCSSAMETIME_ERR_REGISTERATIONURL", classID, methodID);
          errorDialog.addMessage(ConfigManagerString.get("WCSSametime_err_RegisterationURL"), CMDialog.ERROR);
          bRet = false;
        }
        else if (strCheckRegisterationURL.length() > WCSSametimeProperties.MAX_SAMETIME_REGISTERATION_URL_FILENAME_LENGTH )
        {
          out("WCSSAMETIME_ERR_REGISTERATIONURLTOOLONG", classID, methodID);
          errorDialog.addMessage(ConfigManagerString.get("WCSSametime_err_RegisterationURLTooLong"), CMDialog.ERROR);
          bRet = false;
        }

        // check the appletcodebase url.
        cmgui        = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
        comp         = cmgui.getSwingComponent();
        curLabel     = (JLabel)cmgui.getLabel();
        strCheckAppletCodeBaseURL = ((CMTextField)comp).getText();
        strLabel     = curLabel.getText();

        if ( strCheckAppletCodeBaseURL.length() == 0 )
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSSametime_err_AppletCodeBaseURL"), CMDialog.ERROR);
          bRet = false;
        }
        else if (strCheckAppletCodeBaseURL.length() > WCSSametimeProperties.MAX_SAMETIME_APPLETCODEBASEURL_FILENAME_LENGTH )
        {
            errorDialog.addMessage(ConfigManagerString.get("WCSSametime_err_AppletCodeBaseURLTooLong"), CMDialog.ERROR);
            bRet = false;
        }


        // check the help session limit.
        cmgui        = (CMGuiComponent)ht_GenGUIComps.get(new Integer(10));
        comp         = cmgui.getSwingComponent();
        strCheckHelpSessionLimit = ( (CMNumericTextField)comp).getText();

        if (strCheckHelpSessionLimit.length() == 0)
        {
          errorDialog.addMessage(ConfigManagerString.get("WCSSametime_err_HelpSessionLimitMustBeNonZero"), CMDialog.ERROR);
          bRet = false;
        }
        else
        {
          // The numeric field is only checked for being non-empty here; a non-numeric string would
          // throw NumberFormatException out of this method, since nothing catches it.
          iTempHelpSessionLimit = Integer.parseInt(strCheckHelpSessionLimit);
          if (iTempHelpSessionLimit <= 0)
          {
            errorDialog.addMessage(ConfigManagerString.get("WCSSametime_err_HelpSessionLimitMustBePositiveInteger"), CMDialog.ERROR);
            bRet = false;
          }
        }


        // Only display messages when this isn't being called from
        // within an apply.
        if (checkForErrors)
        {
          checkForErrors = false;
        }
        else
        {
          errorDialog.showMessages();
        }

        return bRet;
    }


    //---------------------------------------------------------------------
    //| Configures the component, remotely when the server host is not
    //| the local host.
    //+---------------------------------------------------------------------
    public CMDialog ConfigureComponent()
    {
        methodID = "ConfigureComponent";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
        try
        {
            // if the local host is not the server host (strHost),
            // let the server object configure the component
            if ( ! (InetAddress.getLocalHost().getHostName().equals(strHost)) )
            {
                bRemoteExecute = true;
                if(CMUtil.isOS400())
                {
                    // On OS/400 the title label is dropped before this object is handed to the
                    // server; configureComponent receives the component itself as its argument.
                    lbl_title = null;
                }

                // The remote path returns the server's dialog directly and never adds the local
                // success message below.
                errDialog = cmLoader.getServerObj().configureComponent(this);
                return errDialog;
            }
        }
        catch (UnknownHostException uhe)
        {
            // An unknown local host is only printed and execution falls through to the success
            // message; a remote failure returns the dialog without it.
            uhe.printStackTrace();
        }
        catch (RemoteException re)
        {
            re.printStackTrace();
            return errDialog;
        }
        catch (Exception rbe)
        {
            // Any other exception returns the dialog without the success message.
            return errDialog;
        }
        out("WCSSAMETIME_SUCC_CONFIGURE", classID, methodID);
        errDialog.addMessage(ConfigManagerString.get("WCSSametime_succ_Configure", clientLocale), CMDialog.INFO);
        return errDialog;
    } // end ConfigureComponent


    //---------------------------------------------------------------------
    //| This method defines the GUI properties
    //+---------------------------------------------------------------------
    public void GetCurrentProperties()
    {
        methodID = "GetCurrentProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        Hashtable attributes = new Hashtable();

        // Loop across all of the components
        for (int i = 0; i < ht_GenGUIComps.size(); i++)
        {
            // Get the component associated with the current key value
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));

            // Get a Swing component from the CMGuiComponent
            JComponent comp = cmgui.getSwingComponent();

            if (comp instanceof CMCheckBox)
            {
                // Get the state of the checkbox
                boolean bSelected = ((CMCheckBox)comp).isSelected();
                // Add the current integer key with the associated value to the hashtable
                attributes.put(new Integer(i + 1), new Boolean(bSelected));
            }
            else if (comp instanceof CMTextField)
            {
                // Get the value in the text field and trim it
                String strValue = ((CMTextField)comp).getText().trim();
                attributes.put(new Integer(i + 1), strValue);
            }
            
            // This is a separate if chain from the one above, so a component matching both chains
            // would be written twice, the second value winning.
            if(comp instanceof CMRadioButton) 
              {
                // Get the state of the radio button
                boolean bSelected = ((CMRadioButton)comp).isSelected();
                // Add the current integer key with the associated value to the hashtable
                attributes.put(new Integer(i + 1), new Boolean(bSelected));
              } else if (comp instanceof CMNumericTextField) {
                // Get the value in the numeric text field
                String strValue = ((CMNumericTextField)comp).getText();
                // An empty numeric field is stored as "" rather than omitted, so setFields can
                // always read a String for this key and substitute the default.
                if(strValue.length() != 0) {
                   attributes.put(new Integer(i + 1), new String(strValue));
                } else 
                   attributes.put(new Integer(i + 1), new String(""));
                }
        }

        // Set the new hashtable for the new properties
        newProperties.setProperties(attributes);
    }


    //---------------------------------------------------------------------
    //| Writes the new properties into the given node and the Sametime
    //| component node of the tools configuration.
    //+---------------------------------------------------------------------
    public CMTreeNode setAttributes(CMTreeNode node)
    {
        methodID = "setAttributes";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        WCSSametimeProperties newProperties = (WCSSametimeProperties)this.newProperties;

        // The enabled flag is mirrored into the Sametime entry under ToolsGeneralConfig so both
        // places stay in step; both lookups must find their subtree or this throws.
        CMTreeNode toolsNode = instanceTree.findSubTree("ToolsGeneralConfig");
        CMTreeNode compNode = toolsNode.findSubTree("component", "Sametime");

        if(newProperties.getIsEnabled()){
          node.modifyAttrValue("enabled", "true");
          compNode.modifyAttrValue("enabled", "true");
          }
        else {
          node.modifyAttrValue("enabled", "false");
          compNode.modifyAttrValue("enabled", "false");
          }


        node.modifyAttrValue("HostName", newProperties.getHostName());
        node.modifyAttrValue("RegistrationURL", newProperties.getRegistrationURL());
        node.modifyAttrValue("AppletCodeBaseURL", newProperties.getAppletCodeBaseURL() );
        node.modifyAttrValue("MonitorType", newProperties.getMonitorType());
        node.modifyAttrValue("InitiationType", newProperties.getInitiationType());
        // For example a limit of 5 is written as the attribute text "5".
        node.modifyAttrValue("HelpSessionLimit", String.valueOf(newProperties.getHelpSessionLimit()));

        if (newProperties.getLDAP())
        node.modifyAttrValue("LdapEnabled", "true");
        else
        node.modifyAttrValue("LdapEnabled", "false");

        return node;

    }


    //---------------------------------------------------------------------
    //| This method sets the GUI items based on the current settings
    //+---------------------------------------------------------------------
    public void setFields()
    {
        methodID = "setFields";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        Hashtable curAttributes = newProperties.getProperties();
        CMGuiComponent cmgui    = null;
        JComponent comp         = null;
        JComponent label        = null;
        int i;

        // Reads each key 1..size() from the properties table; checkbox and radio entries must hold
        // a Boolean and text entries a String, or the cast or unboxing fails.
        for (i = 0; i < ht_GenGUIComps.size(); i++)
        {
           cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));
           comp  = cmgui.getSwingComponent();
           label = cmgui.getLabel();


           // Set the component values using the key value from each integer in the
           // hashtable gotten from the current properties
           if (comp instanceof CMCheckBox)
           {
            // Get the boolean value for the current key
            Boolean boolValue = (Boolean)curAttributes.get(new Integer(i + 1));
            ((CMCheckBox)comp).setSelected(boolValue.booleanValue());

            ((CMCheckBox)comp).addActionListener(this);
           }
           else if (comp instanceof CMTextField)
           {
            // Get the string value for the current key
            String strValue = (String)curAttributes.get(new Integer(i + 1));
            ((CMTextField)comp).setText(strValue);
           } else if (comp instanceof CMNumericTextField) {
            String strValue = (String)curAttributes.get(new Integer(i + 1));

            // An empty stored limit shows the default help session limit instead of a blank field.
            if(strValue.length() != 0)
               ((CMNumericTextField)comp).setText(strValue);
            else
               ((CMNumericTextField)comp).setText(String.valueOf(((WCSSametimeProperties)newProperties).getDefaultHelpSessionLimit()));

           }
           else if (comp instanceof CMRadioButton)
           {
            // Get the boolean value for the current key
            Boolean boolValue = (Boolean)curAttributes.get(new Integer(i + 1));
            ((CMRadioButton)comp).setSelected(boolValue.booleanValue());

            ((CMRadioButton)comp).addActionListener(this);
           }
        }
    // The radio button selections below run after super.setFields() so they take precedence over
    // anything it sets.
    super.setFields();

    String strTempMonitorType = ((WCSSametimeProperties)newProperties).getMonitorType();

    // Monitor type "W", "A" and "B" select buttons 5, 6 and 7; any other value falls back to
    // button 5.
    if (strTempMonitorType.equals("W"))
    {
      cmgui    = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
      comp     = cmgui.getSwingComponent();
      ((CMRadioButton)comp).setSelected(true);
    }
    else if (strTempMonitorType.equals("A"))
    {
      cmgui    = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
      comp     = cmgui.getSwingComponent();
      ((CMRadioButton)comp).setSelected(true);
    }
    else if (strTempMonitorType.equals("B"))
    {
      cmgui    = (CMGuiComponent)ht_GenGUIComps.get(new Integer(7));
      comp     = cmgui.getSwingComponent();
      ((CMRadioButton)comp).setSelected(true);
    }
    else
    {
      cmgui    = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
      comp     = cmgui.getSwingComponent();
      ((CMRadioButton)comp).setSelected(true);
    }

    String strTempInitiationType = ((WCSSametimeProperties)newProperties).getInitiationType();

    // Initiation type "S" selects button 8 and "B" button 9; any other value falls back to button
    // 8.
    if(strTempInitiationType.equals("S"))
    {
      cmgui    = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
      comp     = cmgui.getSwingComponent();
      ((CMRadioButton)comp).setSelected(true);
    }
    else if (strTempInitiationType.equals("B"))
    {
      cmgui    = (CMGuiComponent)ht_GenGUIComps.get(new Integer(9));
      comp     = cmgui.getSwingComponent();
      ((CMRadioButton)comp).setSelected(true);
    }
    else
    {
      cmgui    = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
      comp     = cmgui.getSwingComponent();
      ((CMRadioButton)comp).setSelected(true);
    }

  }

    //---------------------------------------------------------------------
    //| Method: setItemName
    //| This method overrides the setItemName method so that the TAG_NAME
    //| attribute can be set.
    //|
    //| Parameters:
    //| String name = name of top level component in the topMsg element
    //+---------------------------------------------------------------------
    public void setItemName(String name)
    {
        super.setItemName(name);
        // TAG_NAME is set after the superclass call so this fixed value is the one that remains.
        TAG_NAME = "Sametime";
    }


    //---------------------------------------------------------------------
    //| This method handles actions
    //+---------------------------------------------------------------------
    public void actionPerformed(ActionEvent e)
    {
        methodID = "actionPerformed";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
        super.actionPerformed(e);

        // This dialog is freshly created and never passed to the superclass call, so its message
        // list is empty unless the CMDialog constructor adds messages.
        if(!errorDialog.getMessages().isEmpty())
            errorDialog.showMessages();
    }

}
