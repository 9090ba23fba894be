/*
 * Configures a payment realm that points at a commerce web server. SetData loads the realm's tree
 * node into originalProperties and fills the widgets. On "apply", checkProperties validates the
 * hostname, then ConfigureComponent pushes the settings into the payment instance. That push runs
 * either through the remote server object or locally through Payments, and changeNode runs
 * afterwards. GUI components in ht_GenGUIComps are keyed from 1 upward by the same integers
 * PMWCSRealmProperties uses: 1 hostname, 2 web path, 3 port, 4 non-SSL flag. Each method
 * overwrites the shared methodID before its entry trace.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JPasswordField;

/*
 * Component: PMWCSRealm Responsibilities: Configure PMWCSRealm
 */
public class PMWCSRealm extends CMTopLevelComponent 
{

    /**
     * Table of Contents: Method(s) - public void actionPerformed(ActionEvent e)
     * - public boolean checkProperties() - public CMDialog
     * ConfigureComponent() - public CMTreeNode setAttributes(CMTreeNode node)
     * - public void setComponentName(String compName) - public void
     * setFields()
     */
    public PMWCSRealm()
    {
        // Both start as separate empty objects, but SetData later makes newProperties refer to the
        // same object as originalProperties.
        originalProperties = new PMWCSRealmProperties();
        newProperties = new PMWCSRealmProperties();
    }

    private String classID = "com.ibm.commerce.config.components.PMWCSRealm";

    /**
     * Shared by every method for debug tracing; it holds only the name of the method entered most
     * recently.
     */
    private String methodID;

    public void actionPerformed(ActionEvent e)

    {
        methodID = "actionPerformed";
        out("_DEBUG_METHOD_ENTRY", classID,
            methodID);
        writeLog(new StringBuffer(String.valueOf(componentName)).append(" actionPerformed()")
            .
            toString(), 8);
        // Apply runs in a fixed order: validate, copy current settings, configure, update the
        // node, then report. Invalid data stops it before anything is changed.
        if ("apply".equals(e.getActionCommand()))
        {
            // user wants to apply current settings, first check if data is
            // valid
            if (checkProperties())
            {
                // Data is valid, now configure component
                CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(
                    CompTabPane), "", bCmdLine);
                // Runs ahead of ConfigureComponent, which builds its instance update from
                // newProperties.
                setCurrentProperties();
                // The dialog takes over the messages collected by the configure step, so its error
                // count below reflects that step.
                errDialog
                    .setMessages(ConfigureComponent().getMessages());         
                // Runs after configuring, whatever the outcome, so the node is updated even when
                // errors were reported.
                changeNode();
                // show messages
                if (errDialog.getErrorMessages().size() == 0)
                {
                    errDialog.addMessage(ConfigManagerString
                        .get("succ_WCSRealmConfigured"), CMDialog.INFO);
                    //refresh client tree 
                    try
                    {
                        CMServer server = cmLoader.getServerObj();
                        ClientUpdate treeUpdate = server.getClient();
                        if (treeUpdate != null)
                        {
                            treeUpdate.updateTree(instanceTree,
                                0);
                        }
                    }
                    catch (RemoteException re)
                    {
                        // A remote failure during the refresh is only printed; the success message
                        // is still shown.
                        re.printStackTrace();
                    }
                }
                else
                {
                    // The failure note is added at INFO level alongside whatever errors the
                    // configure step reported.
                    errDialog.addMessage(ConfigManagerString
                        .get("err_WCSRealmNotConfigured"), CMDialog.INFO);
                }
                errDialog.showMessages();
            }
        }
        else if (e.getSource() instanceof CMCheckBox) 
        {
            // non-SSL client uses port 80, SSL uses port 443
            String strPort = "";
            // Toggling the checkbox rewrites the port field. Ticking it (non-SSL) puts "80" in
            // field 3; clearing it puts "443", the default port for the SSL case.
            if (((CMCheckBox) e.getSource()).isSelected())
            {
                strPort = "80";
            }
            else
            {
                strPort = "443";
            }
            // Key 3 is the port field, matching property 3 in PMWCSRealmProperties.
            CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
            JComponent comp = cmgui.getSwingComponent();
            ((CMTextField)comp).setText(strPort);
            // The superclass still receives the event after the port is rewritten.
            super.actionPerformed(e);
        }
        else
        {
            super.actionPerformed(e);
        }
    }

    public boolean checkProperties()
    {
        methodID = "checkProperties";
        out("_DEBUG_METHOD_ENTRY", classID,
            methodID);
        // error dialog to display any error(s) in data
        boolean bRet = true;
        CMDialog errorDialog = null;
        // The dialog is parented to the wizard's panel in wizard mode and to the tab pane
        // otherwise.
        if (bWizard)
        {
            errorDialog = new CMDialog(CMUtil
                .getTopLevelFrame(generalPanel), "", bCmdLine);
        }
        else
        {
            errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),
                "", bCmdLine);
        }
        
        // Check if Hostname is entered
        CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
        JComponent comp = cmgui.getSwingComponent();
        if (comp instanceof CMTextField)
        {
            if (((CMTextField) comp).getText().length()==0)
            {
                errorDialog.addMessage(ConfigManagerString
                    .get("WS_err_Hostname"), CMDialog.ERROR);
                // Failures are ANDed into bRet rather than returned at once, so every problem is
                // collected into one dialog.
                bRet &= false;
            }
        }
        // Hostname must resolve to a valid host
        String strHostname = ((CMTextField) comp).getText();
        try
        {
            InetAddress.getByName(strHostname);
        }
        catch (UnknownHostException uhe)
        {
            errorDialog.addMessage(ConfigManagerString
                .get("WS_err_InvalidHostname"), CMDialog.ERROR);
            bRet &= false;
        }
        // show message(s)
        if (checkForErrors)
        {
            checkForErrors = false;
        }
        else
        {
            errorDialog.showMessages();
        }
        return (bRet);
    }

    public CMDialog ConfigureComponent()
    {
        methodID = "ConfigureComponent";
        out("_DEBUG_METHOD_ENTRY", classID,
            methodID);
        CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(wizFrame), "",
            bCmdLine, cmLoader);
        try
        {
            // On the first call the flag is set and the work is handed to the server object, whose
            // dialog is returned directly. When the flag is already set, execution falls through
            // to the local update below.
            if (!bRemoteExecute)
            { // method not already remotely executed
                bRemoteExecute = true;

                if (CMUtil.isOS400())
                {
                    lbl_title = null;
                }
                cmLoader.getServerObj().setRemoteExecute(this, bRemoteExecute);
                errDialog = (cmLoader.getServerObj()).configureComponent(this);
                return errDialog;
            }
        }
        catch (RemoteException re)
        {
            // A remote failure is printed and the method continues to the local path, using the
            // dialog created above.
            re.printStackTrace();
        }
        
        // Stays false when there is no loader or the remote query fails, so the studio-specific
        // setup below is skipped.
        boolean bStudio = false;
        if (cmLoader!=null)
        {
            try
            {
                bStudio = cmLoader.getServerObj().isStudio();
            }
            catch (RemoteException re)
            {
                re.printStackTrace();
            }
        }
        // The instance is only updated outside wizard mode; in the wizard the dialog is returned
        // with no messages.
        if (!bWizard)
        {
            // Instance name, password, workspace and server profile come from the PMInstance
            // subtree. The WAS profile is selected before Payments is used.
            CMTreeNode instNode = instanceTree.findSubTree("PMInstance");
            String instName = instNode.getAttrValue("InstanceName");
            String instPwd = instNode.getAttrValue("InstancePassword");
            String strWorkspacePath = instNode.getAttrValue("WorkspacePath");
            String strWasProfile = instNode.getAttrValue("WASProfileName");
            try
            {
                WASUtil.setProfile(strWasProfile);
            }
            catch (CMSysException e)
            {
                // A profile error is only printed; the update is still attempted.
                e.printStackTrace();
            }           

            // Update Payment Manager Instance
            Properties newProps = new Properties();
            // The port is written in decimal and the flag as "1"/"0". For example, port 443 with
            // non-SSL off gives "443" and "0".
            newProps.setProperty("wpmRealm.WCSHostName",((PMWCSRealmProperties)newProperties).getWCSHostname());
            newProps.setProperty("wpmRealm.WCSWebPath",((PMWCSRealmProperties)newProperties).getWCSWebPath());
            newProps.setProperty("wpmRealm.WCSWebServerPort",Integer.toString(((PMWCSRealmProperties)newProperties).getWCSWebServerPort()));
            if (((PMWCSRealmProperties)newProperties).isUseNonSSLWCSClient())
            {
                newProps.setProperty("wpmRealm.UseNonSSLWCSClient","1");
            } else
            {
                newProps.setProperty("wpmRealm.UseNonSSLWCSClient","0");
            }
            String logFileName = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator()
                + "payments" + CMUtil.getFileSeparator() + "service"
                + CMUtil.getFileSeparator() + "Configurator.log";          
            writeLog(ConfigManagerString.get("PM_msg_ModifyInstance",
                clientLocale), 2);
          
            Payments payments = new Payments(instName, instPwd, cmLoader);  
            // In studio mode Payments also needs the workspace path.
            if (bStudio)
            {
                payments.setWorkspacePath(strWorkspacePath);
                payments.setStudio(true);
            }

            // A false result becomes an error message, which actionPerformed then sees as a failed
            // apply.
            boolean bRet = payments.updateInstance(newProps);
            if (!bRet)
            {
                errDialog.addMessage(ConfigManagerString
                    .get("err_INSTNotModified", clientLocale), CMDialog.ERROR);
            }
        }
        return (errDialog);
    }

    public void GetCurrentProperties()
    {
    	methodID = "GetCurrentProperties";
    	out("_DEBUG_METHOD_ENTRY", classID,
            methodID);
        Hashtable attributes = new Hashtable();
        CMGuiComponent cmgui;
        JComponent comp;
        int nValue;
        String strValue;
        boolean bSelected;
        // Walks keys 1 to size(), so the component keys are expected to be contiguous. Each value
        // is stored under the same integer key that PMWCSRealmProperties.setProperties reads.
        for (int i = 0; i < ht_GenGUIComps.size(); i++)
        {
            cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
            comp = cmgui.getSwingComponent();

            if (comp instanceof CMNumericTextField)
            {
                strValue = ((CMNumericTextField) comp).getText();               
                nValue=0;
                try
                {                  
                    // Text that does not parse, such as "8o", is stored as 0 after the stack trace
                    // is printed.
                    nValue = Integer.parseInt(strValue);                   
                } catch (NumberFormatException nfe)
                {                   
                    nfe.printStackTrace();
                }                
                attributes.put(new Integer(i + 1), new Integer(nValue));
            }
            else if (comp instanceof CMTextField)
            {
                strValue = ((CMTextField) comp).getText();
                attributes.put(new Integer(i + 1), strValue);
            }
            else if (comp instanceof CMComboBox)
            {
                strValue = (String) ((CMComboBox) comp).getSelectedItem();               
                attributes.put(new Integer(i + 1), strValue);
            }
            else if (comp instanceof CMCheckBox)
            {
                bSelected = ((CMCheckBox) comp).isSelected();
                attributes.put(new Integer(i + 1), new Boolean(bSelected));
            }
        }
        // setProperties unboxes keys 3 and 4, so the port must be stored as an Integer and the
        // flag as a Boolean.
        newProperties.setProperties(attributes);
    }

    public CMTreeNode setAttributes(CMTreeNode node)
    {
    	methodID = "setAttributes";
    	out("_DEBUG_METHOD_ENTRY", classID,
            methodID);
        // This local shadows the field of the same name and is the same object, cast to the realm
        // type.
        PMWCSRealmProperties newProperties = (PMWCSRealmProperties) this.newProperties;
        Hashtable attributes = node.getAttrs();
        // These string keys are the ones PMWCSRealmProperties.setParameters(Hashtable) reads back.
        // The port is stored in decimal (80 becomes "80") and the flag as "true"/"false".
        attributes.put("WCSHostname", newProperties.getWCSHostname());
        attributes.put("WCSWebPath", newProperties.getWCSWebPath());
        attributes.put("WCSWebServerPort", Integer.toString(newProperties.getWCSWebServerPort()));
        if (newProperties.isUseNonSSLWCSClient())
        {
            attributes.put("UseNonSSLWCSClient", "true");
        }
        else
        {
            attributes.put("UseNonSSLWCSClient", "false");
        }
        node.setAttrs(attributes);
        return node;
    }

    public void setComponentName(String compName)
    {
    	methodID = "setComponentName";
    	out("_DEBUG_SET_COMP_NAME", classID,
            methodID, compName);
        componentName = compName;
    }

    public void SetData()
    {
    	methodID = "SetData";
    	out("_DEBUG_METHOD_ENTRY", classID,
            methodID);
        if (originalProperties == null)
        {
            originalProperties = new PMWCSRealmProperties();
        }
        // TAG_NAME and DISPLAY_VALUE are assigned in setItemName, so that must run before this
        // lookup.
        CMTreeNode WCSRealmNode = instanceTree.findSubTree(TAG_NAME,
            DISPLAY_VALUE);
        originalProperties.setParameters(WCSRealmNode);
        // Only on the first wizard load is the hostname defaulted, to the server's host name, or
        // to the local JNI lookup if the remote call fails. setInit(true) below stops later loads
        // from overwriting it.
        if (bWizard && !getInit())
        {
            String strHostname;
            try
            {
                strHostname = cmLoader.getServerObj().getHostName();
            }
            catch (RemoteException rme)
            {
                strHostname = JNIAccess.GetHostName();
            }
            ((PMWCSRealmProperties) originalProperties)
                .setWCSHostname(strHostname);
        }
        // From here on both fields name one object, so edits through newProperties also change
        // originalProperties.
        newProperties = originalProperties;
        // In command-line mode there are no widgets to fill.
        if (!bCmdLine)
        {
            setFields();
        }
        setInit(true);
    }

    public void setFields()
    {
    	methodID = "setFields";
    	out("_DEBUG_METHOD_ENTRY", classID,
            methodID);
        Hashtable curAttributes = newProperties.getProperties();
        for (int i = 0; i < ht_GenGUIComps.size(); i++)
        {
            CMGuiComponent cmgui = 
                (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
            JComponent comp = cmgui.getSwingComponent();

            if (comp instanceof CMNumericTextField)
            {
                // The numeric field expects an Integer at its key; getProperties supplies one for
                // key 3.
                String strValue = ((Integer) curAttributes.get(new Integer(
                    i + 1))).toString();
                if (strValue != null && strValue.length() > 0)
                {
                    ((CMNumericTextField) comp).setText(strValue);
                }
            }
            else if (comp instanceof CMTextField)
            {
                String strValue = (String) curAttributes.get(new Integer(i + 1));              
                ((CMTextField) comp).setText(strValue);
            }
            else if (comp instanceof JPasswordField)
            {
                String strValue = (String) curAttributes.get(new Integer(i + 1));              
                ((JPasswordField) comp).setText(strValue);
            }
            else if (comp instanceof CMCheckBox)
            {
                // Registering this component as a listener lets a checkbox toggle reach the
                // port-switching branch of actionPerformed.
                Boolean boolValue = (Boolean) curAttributes.get(new Integer(
                    i + 1));
                ((CMCheckBox) comp).setSelected(boolValue.booleanValue());
                ((CMCheckBox) comp).addActionListener(this);
            }
        }
        super.setFields();
    }

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2006";

    public void setItemName(String name)
    {
        super.setItemName(name);
        // Both values are used by SetData to find this realm's subtree in instanceTree.
        TAG_NAME = "PMWCSRealm";
        DISPLAY_VALUE = "WCSRealm";
        strPMTitle = new StringBuffer(String.valueOf(ConfigManagerString.get("PMWCSRealm")))
            .append(" - ")
            .append(instanceName)
            .toString();
    }

}
