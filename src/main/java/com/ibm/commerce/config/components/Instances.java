/*
 * Drives the instance page of the configuration tool, both when an existing instance is edited and
 * when the instance-creation wizard is finished. Values move from the numbered entries of
 * ht_GenGUIComps into InstanceProperties through GetCurrentProperties, are validated by
 * checkProperties, written into the instance tree node by setAttributes, and pushed to the
 * server's deployment and ANT properties through cmLoader. On Finish, actionPerformed prepares
 * every wizard component and builds the shared instanceTree with createInstTree. It then either
 * starts a worker thread whose run method launches deployment, or only reports whether the
 * properties file was written. ConfigureComponent lays out the instance directory from the default
 * template, and a document listener keeps the root-path field tied to the typed instance name.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMNodeObject;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

///////////////////////////////////////////////////////////////////////
//
//  Instances.java
//
//  Description: Handle Instance e.g. general instance information such as title of instance, instance home directory.
//
///////////////////////////////////////////////////////////////////////
public class Instances extends CMTopLevelComponent implements Runnable, DocumentListener
{
    /**
     * Passed as the class identifier to every out() logging call in this class.
     */
    public String classID = "com.ibm.commerce.config.components.Instances";
    /**
     * Each method overwrites this on entry before logging, so it holds the most recently entered
     * method; it is shared by all methods, including the worker thread started by start().
     */
    public String methodID;
    /**
     * Action command given to the instance-name text field in setFields.
     */
    private static String CMD_INST_NAME = "InstName";
    /**
     * The three subdirectory constants are joined in ConfigureComponent to form
     * temp/tools/devtools under the config path; SUBDIR_TEMP also prefixes temp/catalogimport.
     */
    private static final String SUBDIR_TEMP = "temp";
    private static final String SUBDIR_TOOLS = "tools";
    private static final String SUBDIR_DEVTOOLS = "devtools";
    /**
     * start() only creates a thread while this is null; configureComponents sets it back to null
     * after a failed run so that a later Finish can start another one. Being transient, it is left
     * out of any serialized copy of this component.
     */
    private transient Thread thread_Instance = null;
    /**
     * Set to true only when configureComponents finishes without any component reporting an error.
     */
    private boolean bInstCreated = false;
    /**
     * Path of the wizard template loaded in displayWizard; setFields also stores it as the global
     * path, and it is appended to the missing-file error message.
     */
    private String strWizXMLFile;
    /**
     * Holds the last name the user accepted despite the OS/400 user-profile warning, so
     * checkProperties does not ask again while that name (compared case-insensitively) stays the
     * same.
     */
    private String strLastInstname = "";
    private static final String CHECK_WAS_LOG = "checkWASServerANT.log";
    private static final String CHECK_WAS_ERR_LOG = "checkWASServerANT.err.log";
    private static final String WAS_STATUS_FILE = "WAS.server.started";
    private Vector profileList;

    /**
     * Constructor
     */
    public Instances()
    {
        // originalProperties keeps the values as loaded, for example the existing merchant key
        // reused outside the wizard; newProperties receives what the user entered through
        // GetCurrentProperties and is read by setAttributes and updateANTproperties.
        originalProperties = new InstanceProperties();
        newProperties = new InstanceProperties();
    }

    /**
     * Actions
     */
    public void actionPerformed(ActionEvent e)
    {
        methodID = "actionPerformed";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        boolean bFoundComponent = false;

        // For Apply the order matters: GetCurrentProperties must fill newProperties before
        // checkProperties compares the site admin password against it and before changeNode writes
        // the node.
        if ("apply".equals(e.getActionCommand()))
        {
            GetCurrentProperties();
            if (checkProperties())
            {
                changeNode();
                CMDialog errDialog = ConfigureComponent();
                // Any error message in the dialog returned by ConfigureComponent counts as
                // failure; informational messages alone count as success.
                if (errDialog.getErrorMessages().size() > 0)
                {
                    out("ERR_INSTNOTMODIFIED", classID, methodID);
                    errDialog.addMessage(ConfigManagerString.get("err_INSTNotModified"), CMDialog.INFO);
                }
                else
                {
                    out("SUCC_INSTMODIFIED", classID, methodID);
                    errDialog.addMessage(ConfigManagerString.get("succ_INSTModified"), CMDialog.INFO);
                    // update navigation tree
                    try
                    {
                        // The navigation tree is refreshed, and the instance flagged as having
                        // updated configuration, only when a client is attached; a RemoteException
                        // is printed and the success message is still shown.
                        CMServer server = cmLoader.getServerObj();
                        ClientUpdate treeUpdate = server.getClient();
                        if (treeUpdate != null)
                        {
                            treeUpdate.updateTree(instanceTree);
                            server.setInstConfigUpdated(instanceName, true);
                            errDialog.addMessage(ConfigManagerString.get("info_updateEar"), CMDialog.INFO);
                        }
                    }
                    catch (RemoteException re)
                    {
                        re.printStackTrace();
                    }
                }
                errDialog.showMessages();
            }
        }
        else if (e.getSource() instanceof CMButton)
        {
            // Buttons are identified by their displayed, localized text, compared
            // case-insensitively with the ConfigManagerString labels.
            CMButton curButton = (CMButton)e.getSource();
            String strText = curButton.getText();

            if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_finish")))
            {
                // Finish validates only the page currently shown; if that check fails, no
                // component is prepared.
                if (arrayComponent[wizardIndex].checkProperties())
                {
                    // update tree
                    arrayComponent[wizardIndex].changeNode();
                    boolean bStart = true;
                    boolean bStudio = true;

                    // if no websphere is running, show message to user
                    try
                    {
                        // If the server cannot be reached, bStudio keeps its initial value of
                        // true.
                        bStudio = cmLoader.getServerObj().isStudio();
                    }
                    catch (RemoteException re)
                    {
                        re.printStackTrace();
                    }
                    CMDialog dummyDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
                    boolean bServerStarted = true;
                    CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
                    if (!bStart && !bStudio)
                    {
                        out("WAS_ERR_NOTSTARTED", classID, methodID);
                        out("WAS_ERR_NOTSTARTED", classID, methodID);
                        dummyDialog.addMessage(ConfigManagerString.get("WAS_err_notStarted"), CMDialog.ERROR);
                        dummyDialog.showMessages();
                    }
                    else
                    {
                        if (bServerStarted || bStudio || checkCustom.isSelected())
                        {
                            // dbName carries the Database component's item name to a later
                            // DatabaseNLV component, so Database must come before DatabaseNLV in
                            // arrayComponent; otherwise the NLV component is given an empty
                            // string.
                            String dbName = "";
                            // Key 1 of ht_GenGUIComps is the instance-name text field, and its
                            // text becomes instanceName for every component in the loop below.
                            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
                            JComponent comp = cmgui.getSwingComponent();
                            instanceName = ((CMTextField)comp).getText();

                            // set all of the data to the components and create the
                            // default gui panels for each component
                            for (int counter = 0; counter < numComponents; counter++)
                            {
                                arrayComponent[counter].setInputPanel(this.inputPanel);
                                arrayComponent[counter].setInstName(instanceName);
                                if (arrayComponent[counter].getComponentName().equals("Database"))
                                {
                                    dbName = arrayComponent[counter].getItemName();
                                    // Adding the database node changes that component's tree,
                                    // which is then adopted as instanceTree before the later
                                    // components use it.
                                    arrayComponent[counter].addNode();
                                    instanceTree = arrayComponent[counter].getInstTree();
                                    // on OS/400 stop if the database properties are not valid
                                    if (CMUtil.isOS400() == true)
                                    {
                                        // On OS/400 invalid database properties end Finish here,
                                        // before the buttons are disabled, so the wizard stays
                                        // usable.
                                        if (arrayComponent[counter].checkProperties() == false)
                                        {
                                            return;
                                        }
                                    }
                                }

                                // if the database being created is nlv, then propogate the
                                // parent's database name to the child
                                if (arrayComponent[counter].getComponentName().equals("DatabaseNLV"))
                                {
                                    arrayComponent[counter].setItemName(dbName);
                                }

                                // Components whose page was never opened (getInit false) have
                                // their panel and data built now so that their properties exist;
                                // the Cache component is excluded from this.
                                if (!arrayComponent[counter].getInit() && !arrayComponent[counter].getComponentName().equals("Cache"))
                                {
                                    arrayComponent[counter].SetGeneralPanel();
                                    arrayComponent[counter].SetData();
                                }
                            }
                            // All wizard buttons are disabled and finishedButtPressed is set
                            // before the long-running work, so Finish cannot be pressed twice;
                            // configureComponents enables them again after a failure.
                            buttBack.setEnabled(false);
                            buttNext.setEnabled(false);
                            buttFinish.setEnabled(false);
                            buttCancel.setEnabled(false);
                            buttHelp.setEnabled(false);
                            finishedButtPressed = true;

                            // Becomes false only when createInstTree reports a failed ANT
                            // properties update; an exception thrown from it is printed and leaves
                            // the flag true.
                            boolean bUpdateProperties = true;
                            try
                            {
                                if (!createInstTree())
                                {
                                    bUpdateProperties = false;
                                }
                            }
                            catch (Exception he)
                            {
                                he.printStackTrace();
                            }

                            // start thread for the creation of the instance
                            if (!checkCustom.isSelected())
                            {
                                start();
                            }
                            else
                            {
                                // In the customized case nothing is deployed: the wizard closes
                                // and the user is told only whether the instance properties file
                                // was written.
                                wizFrame.dispose();
                                if (bUpdateProperties)
                                {
                                    JOptionPane.showMessageDialog(this.generalPanel,
                                                                  ConfigManagerString.get("CM_STATUS_PROPSFILE_CREATED"),
                                                                  ConfigManagerString.get("title_InstPropertiesFile"), JOptionPane.INFORMATION_MESSAGE);
                                }
                                else
                                {
                                    JOptionPane.showMessageDialog(this.generalPanel,
                                                                  ConfigManagerString.get("CM_ERR_PROPSFILE_CREATED"),
                                                                  ConfigManagerString.get("title_InstPropertiesFile"), JOptionPane.ERROR_MESSAGE);
                                }
                            }
                        }
                        else
                        {
                            errDialog.addMessage(ConfigManagerString.get("err_WASServerNotStarted"), CMDialog.ERROR);
                            errDialog.showMessages();
                        }
                    }
                }

                // the pressing of Reset Data button will only be valid
                // with the last entered data and once the button is pressed
                // the last entered data will be reset and if the databases
                // properties page is returned to this information will be lost
                if (!CMUtil.isOS400())
                {
                    ((DBConfig)arrayComponent[1]).resetDatabaseSelection();
                    ((Database)arrayComponent[2]).resetDatabaseSelection();
                }
            }
            else if (!CMUtil.isOS400() && strText.equalsIgnoreCase(ConfigManagerString.get("lbl_cancel")))
            {
                // the pressing of Reset Data button will only be valid
                // with the last entered data and once the button is pressed
                // the last entered data will be reset and if the databases
                // properties page is returned to this information will be lost
                ((DBConfig)arrayComponent[1]).resetDatabaseSelection();
                ((Database)arrayComponent[2]).resetDatabaseSelection();
                // Cancel clears the database selections held by DBConfig and Database before the
                // base class handles the button; the casts rely on DBConfig being at index 1 and
                // Database at index 2 of arrayComponent, and any other order throws
                // ClassCastException.
                super.actionPerformed(e);
            }
            else
            {
                // Every other labeled button is left to CMTopLevelComponent's handler.
                super.actionPerformed(e);
            }
        }
        else
        {
            // Events whose source is not a CMButton also go to the base class.
            super.actionPerformed(e);
        }
    }

    /**
     * Check if the input properties values are valid
     *
     * @return true if input properties values are valid
     *         false otherwise
     */
    public boolean checkProperties()
    {
        methodID = "checkProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        /* initialize properties */
        boolean bRet = true;
        CMDialog errorDialog = null;
        // All problems are collected in one dialog, owned by the wizard frame in the wizard and by
        // the tab pane's frame otherwise, and shown together at the end.
        if (bWizard)
        {
            errorDialog = new CMDialog(wizFrame, "", bCmdLine);
        }
        else
        {
            errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
        }

        // An empty name gives only the null-name error; none of the other name checks run.
        if (getItemName().length() == 0)
        {
            errorDialog.addMessage(ConfigManagerString.get("err_INSTNameNull"), CMDialog.ERROR);
            // bRet &= false has the same effect as bRet = false; once false it stays false, while
            // every later check still runs and adds its own message.
            bRet &= false;
        }
        else
        {
            // Over ten characters fails on OS/400 and over twelve fails elsewhere, so 11 or 12
            // characters pass off OS/400; for example "StoreFront01" (12) passes on Unix but fails
            // on OS/400. The reserved-name and space checks below run only for names of at most
            // ten characters.
            if (getItemName().length() > 10)
            {
                if (CMUtil.isOS400())
                {
                    errorDialog.addMessage(ConfigManagerString.get("err_400INSTNameTooLong"), CMDialog.ERROR);
                    bRet &= false;
                }
                else
                {
                    if (getItemName().length() > 12)
                    {
                        errorDialog.addMessage(ConfigManagerString.get("err_INSTNameTooLong"), CMDialog.ERROR);
                        bRet &= false;
                    }
                }
            }
            else
            {
                // The reserved name is compared case-insensitively, so "vaj_demo" is rejected too.
                if (getItemName().equalsIgnoreCase("VAJ_Demo"))
                {
                    errorDialog.addMessage(ConfigManagerString.get("err_INSTNameReserved"), CMDialog.ERROR);
                    bRet &= false;
                }
                else
                {
                    if (getItemName().indexOf(" ") != -1)
                    {
                        errorDialog.addMessage(ConfigManagerString.get("err_INSTNameHasSpace"), CMDialog.ERROR);
                        bRet &= false;
                    }
                }
            }
        }

        if (bWizard)
        {
            try
            {
                // In the wizard the name is sent to the server's deployment.instanceName property
                // during validation, whatever the outcome of the other checks; a RemoteException
                // adds its message as an error.
                cmLoader.setSystemProperty("deployment.instanceName", getItemName());
            }
            catch (RemoteException re)
            {
                errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
                bRet &= false;
            }
        }

        /* check instance name */
        if (bRet == true && bWizard && cmLoader.getInstanceInfo(getItemName()) != null)
        {
            // The duplicate lookup runs only in the wizard and only when every earlier check
            // passed; a non-null instance info for the name means an instance with that name is
            // already known.
            errorDialog.addMessage(ConfigManagerString.get("err_dup_InstName_1") + " " + getItemName() + ConfigManagerString.get("err_dup_InstName_2"),
                                   CMDialog.ERROR);
            out("ERR_DUP_INSTNAME", classID, methodID, getItemName());
            bRet &= false;
        }

        if (CMUtil.isOS400() && bWizard && bRet == true)
        {
            try
            {
                // On OS/400, an existing user profile matching the upper-cased name raises a
                // warning. Answer 1 rejects the name, and any other answer records it in
                // strLastInstname so the question is not repeated; exceptions are printed and
                // leave bRet as it was.
                if (strLastInstname.equalsIgnoreCase(getItemName()) == false && cmLoader.getServerObj().check400UsrPrf(getItemName().toUpperCase()))
                {
                    int nRet = CMDialog.showQuestion(false, CMUtil.getTopLevelFrame(generalPanel),
                                                     ConfigManagerString.get("warn_dup_UsrPrfname", getItemName()), "", 0, JOptionPane.WARNING_MESSAGE);
                    if (nRet == 1)
                    {
                        bRet &= false;
                    }
                    else
                    {
                        strLastInstname = getItemName();
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }


        }

        /* check global path value */
        if (!bLocal)
        {
            // Key 3 is the global path field; it must be non-empty only when the instance does not
            // come from the local default template (bLocal false).
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));
            JComponent comp = cmgui.getSwingComponent();
            if (comp instanceof CMTextField)
            {
                if (((CMTextField)comp).getText().length() == 0)
                {
                    errorDialog.addMessage(ConfigManagerString.get("err_INSTGlobalPathNull"), CMDialog.ERROR);
                    bRet &= false;
                }
            }
        }

        /* check merchant key value */
        if (bWizard)
        {
            // Key 4 is the merchant key: it must have exactly MERCHANT_KEY_LENGTH characters and
            // pass CMUtil.checkPasswordStrength. The length test comes first, so a key of the
            // wrong length gets only the length message.
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(4));
            JComponent comp = cmgui.getSwingComponent();
            String strMerKey = ((CMTextField)comp).getText();
            if (comp instanceof CMTextField)
            {
                if (strMerKey.length() != InstanceProperties.MERCHANT_KEY_LENGTH)
                {
                    errorDialog.addMessage(ConfigManagerString.get("err_MerchantKeyLength"), CMDialog.ERROR);
                    bRet &= false;
                }
                else if (!CMUtil.checkPasswordStrength(strMerKey))
                {
                    errorDialog.addMessage(ConfigManagerString.get("err_MerchantKeyWeak"), CMDialog.ERROR);
                    bRet &= false;
                }
            }

            if (bWizard)
            {
                try
                {
                    // The entered key is passed to deployment.merchantKey; a RemoteException adds
                    // the server's message as an error.
                    cmLoader.setSystemProperty("deployment.merchantKey", strMerKey);
                }
                catch (RemoteException re)
                {
                    errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
                    bRet &= false;
                }
            }
        }

        if (bWizard)
        {
            // check PDI encrypt value
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(5));
            JComponent comp = cmgui.getSwingComponent();
            if (comp instanceof CMCheckBox)
            {
                String value;
                if (((CMCheckBox)comp).isSelected())
                {
                    value = "true";
                }
                else
                {
                    value = "false";
                }
            }
        }

        if (bWizard)
        {
            // check customize installation value
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(6));
            JComponent comp = cmgui.getSwingComponent();
            if (comp instanceof CMCheckBox)
            {
                String value = "";
                if (((CMCheckBox)comp).isSelected())
                {
                    value = "true";
                }
                else
                {
                    value = "false";
                }
            }
        }

        // check site admin value, ID cannot be empty
        // if studio, workspace path must exist
        if (bWizard)
        {
            // Key 8 is the site admin ID, which must not be empty.
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(8));
            JComponent comp = cmgui.getSwingComponent();


            String strSiteAdminID = ((CMTextField)comp).getText();
            if (strSiteAdminID.length() == 0)
            {
                errorDialog.addMessage(ConfigManagerString.get("err_SiteAdminIDNull"), CMDialog.ERROR);
                bRet &= false;
            }

            // site admin password, password length must be equal to or greater than 8
            // site admin confirm password must be same as site admin password
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(9));
            comp = cmgui.getSwingComponent();
            // Key 9 is the site admin password: at least eight characters, and only if long enough
            // is its strength checked, so a seven-character password gets just the length message.
            String strSiteAdminPassword = ((CMPasswordField)comp).getText();
            if (strSiteAdminPassword.length() < 8)
            {
                errorDialog.addMessage(ConfigManagerString.get("err_SiteAdminPasswordLength"), CMDialog.ERROR);
                bRet &= false;
            }
            else
            {
                if (!CMUtil.checkPasswordStrength(strSiteAdminPassword))
                {
                    errorDialog.addMessage(ConfigManagerString.get("err_SiteAdminPasswordWeak"), CMDialog.ERROR);
                    bRet &= false;
                }
            }

            // Key 10 is the confirmation field, which must equal key 9 exactly, case included.
            cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(10));
            comp = cmgui.getSwingComponent();
            String strSiteAdminPasswordCfm = ((CMPasswordField)comp).getText();
            if (!strSiteAdminPassword.equals(strSiteAdminPasswordCfm))
            {
                errorDialog.addMessage(ConfigManagerString.get("err_PwdNotMatch"), CMDialog.ERROR);
                bRet &= false;
            }

            try
            {
                // The entered password is sent to deployment.siteAdminPassword only when it
                // differs from the value kept in newProperties, so validating an unchanged
                // password again does not resend it.
                String strPrevValue = ((InstanceProperties)newProperties).getSiteAdminPassword();
                if (!strSiteAdminPassword.equals(strPrevValue))
                {
                    // if current input password is different from the previous,
                    // pass the entered password to the deployment properties
                    cmLoader.setSystemProperty("deployment.siteAdminPassword", strSiteAdminPassword);
                }
            }
            catch (RemoteException re)
            {
                errorDialog.addMessage(re.getMessage(), CMDialog.ERROR);
                bRet &= false;
            }

            // workspace path
            if (bStudio == true)
            {
                // When bStudio is set, key 11 holds the workspace path, which the server's
                // checkFileProperties must confirm when called with 2; a RemoteException leaves
                // bPathExist false and so also produces the error.
                cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(11));
                comp = cmgui.getSwingComponent();
                String strWorkspacePath = ((CMTextField)comp).getText();
                boolean bPathExist = false;
                try
                {
                    bPathExist = cmLoader.getServerObj().checkFileProperties(strWorkspacePath, 2);
                }
                catch (RemoteException re)
                {
                    re.printStackTrace();
                }
                if (!bPathExist)
                {
                    errorDialog.addMessage(ConfigManagerString.get("err_WorkspacePathNotExist"), CMDialog.ERROR);
                    bRet &= false;
                }
            }
        }

        // checkForErrors lets a caller suppress the dialog for a single call: the flag is cleared
        // and the collected messages are dropped, while the result is still returned.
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

    /**
     * run configuration script for specified component
     */
    public CMDialog ConfigureComponent()
    {
        methodID = "ConfigureComponent";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // Outside the wizard no directory work is done and this empty dialog is returned.
        CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
        if (!bWizard)
        {
            return errDialog;
        }

        try
        {
            // When this host's name differs from strHost, the server performs the whole
            // configuration with this component passed to configureComponent; bRemoteExecute is
            // set first, on OS/400 lbl_title is cleared, and the server's dialog is returned
            // unchanged.
            if (!(InetAddress.getLocalHost().getHostName()).equals(strHost))
            {
                bRemoteExecute = true;
                if (CMUtil.isOS400())
                {
                    lbl_title = null;
                }
                errDialog = cmLoader.getServerObj().configureComponent(this);
                return errDialog;
            }
        }
        catch (UnknownHostException uhe)
        {
            // An unknown local host is printed and the local steps below run anyway; a
            // RemoteException returns its message, and any other exception returns the empty
            // dialog.
            uhe.printStackTrace();
        }
        catch (RemoteException re)
        {
            re.printStackTrace();
            errDialog.addMessage(re.getMessage(), CMDialog.ERROR);
            return errDialog;
        }
        catch (Exception e)
        {
            return errDialog;
        }

        // copy files from installdir/instances/default directory
        String strInstallDir = JNIAccess.GetInstallDir();
        String strUserInstallDir = JNIAccess.GetInstallDir();
        // The template directory <install dir>/instances/default is copied whole into the instance
        // path; then default.xml, default.000, both cachespec files and the payment directory are
        // removed from the copy's xml folder.
        String strDefaultDir = strUserInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "default";
        try
        {
            CMUtil.copyFiles(strDefaultDir, getInstancePath());
            CMUtil.deleteFile(getInstancePath() + "xml" + CMUtil.getFileSeparator() + "default.xml");
            CMUtil.deleteFile(getInstancePath() + "xml" + CMUtil.getFileSeparator() + "default.000");
            CMUtil.deleteDirectory(getInstancePath() + "xml" + CMUtil.getFileSeparator() + "payment");
            CMUtil.deleteFile(getInstancePath() + "xml" + CMUtil.getFileSeparator() + "cachespec.xml");
            CMUtil.deleteFile(getInstancePath() + "xml" + CMUtil.getFileSeparator() + "cachespec_command.xml");
            String strLogsDir = getInstancePath() + "logs";
            // Passing a trailing dummy file name to createPathToFile creates the logs directory
            // and its parents; on Unix the directory is then handed to the database user returned
            // by getDBUserID.
            CMUtil.createPathToFile(strLogsDir + CMUtil.getFileSeparator() + "dummy");
            if (CMUtil.isOSUnix())
            {
                CMUtil.chown(strLogsDir, getDBUserID(), null, false);
            }

            // create the temp/catalogimport path if it doesn't exist
            String strCatalogImportDir = getInstancePath() + SUBDIR_TEMP + CMUtil.getFileSeparator() + "catalogimport";
            // temp/catalogimport is created the same way and on Unix is given mode 750 (owner full
            // access, group read and execute, others nothing).
            CMUtil.createPathToFile(strCatalogImportDir + CMUtil.getFileSeparator() + "dummy");
            if (CMUtil.isOSUnix())
            {
                CMUtil.chmod(strCatalogImportDir, "750", true);
            }

            if (CMUtil.isOS400())
            {
                // OS/400 also needs temp/tools/devtools, xml/trading (filled from the install
                // directory's xml/trading) and sar under the instance path.
                out("OS400_DBG_CRTFOLDER", classID, methodID);
                CMUtil.createPathToFile(getInstancePath() + "temp/tools/devtools/dummy");
                CMUtil.createPathToFile(getInstancePath() + "xml/trading/dummy");
                CMUtil.copyFiles(strInstallDir + "/xml/trading", getInstancePath() + "xml/trading");
                CMUtil.createPathToFile(getInstancePath() + "sar/dummy");
            }
        }
        catch (IOException io)
        {
            // An I/O failure adds its message to the dialog, but the Windows and DevTools steps
            // below still run; an InterruptedException is only printed.
            io.printStackTrace();
            errDialog.addMessage(io.getMessage(), CMDialog.ERROR);
        }
        catch (InterruptedException ie)
        {
            ie.printStackTrace();
        }

        // on windows, need to copy startup links from the <installdir>/instances directory
        // to each instance directory
        if (CMUtil.isOSWin32())
        {
            // On Windows, .lnk files under <install dir>/instances trigger the copy:
            // copyStartupLinks places them in the instance directories and the originals are then
            // deleted, so a later run finds none and skips the copy.
            String srcDir = strInstallDir + CMUtil.getFileSeparator() + "instances";
            File inputDir = new File(srcDir);
            String[] linkFileList = inputDir.list(new FileExtensionFilter(".lnk"));
            if (linkFileList.length > 0)
            {
                // copy desktop links to each instance directory
                JNIAccess.copyStartupLinks();

                // delete links under <installdir>/instances dir
                for (int i = 0; i < linkFileList.length; i++)
                {
                    CMUtil.deleteFile(srcDir + CMUtil.getFileSeparator() + linkFileList[i]);
                }
            }
        }

        if (bWizard)
        {
            // DevTools' TempPath is the Instance node's ConfigFilePath plus temp/tools/devtools;
            // for example /opt/wc/instances/demo on Unix becomes
            // /opt/wc/instances/demo/temp/tools/devtools.
            CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");
            Hashtable ht_WCS = WCSNode.getAttrs();
            String strConfigPath = (String)ht_WCS.get("ConfigFilePath");
            String strTempPath = strConfigPath + CMUtil.getFileSeparator() + SUBDIR_TEMP + CMUtil.getFileSeparator() + SUBDIR_TOOLS + CMUtil.getFileSeparator()
                                 +
                                 SUBDIR_DEVTOOLS;
            CMTreeNode DevToolsNode = instanceTree.findSubTree("DevTools");
            DevToolsNode.modifyAttrValue("TempPath", strTempPath);
        };

        return errDialog;
    }

    /**
     * configure each component
     * @return CMDialog
     */
    private CMDialog configureComponents()
    {
        methodID = "configureComponents";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // The wizard frame is sent behind other windows while components are configured, and
        // brought forward again on failure.
        wizFrame.toBack();


        Vector vMessages = new Vector();
        Vector vErrMessages = new Vector();

        boolean bOSUnix = false;
        try
        {
            // The Unix test uses the OS name reported by the server; if the server cannot be
            // reached, the shorter non-Unix waits are used.
            bOSUnix = CMUtil.isOSUnix(cmLoader.getServerObj().getOSName());
        }
        catch (RemoteException re)
        {
            bOSUnix = false;
        }

        int nComps = numComponents + 5;
        int nCompIndex = 0;
        int MinProgressIndex = 0;
        int MaxProgressIndex = 0;
        // nDefaultWait starts at 10 and only some branches change it, so a component without its
        // own value keeps the previous one; for example WebServer following Websphere keeps 50 (70
        // on Unix). The range also carries over for component names not listed.
        int nDefaultWait = 10;
        String wstype = null;
        for (int i=0;i<numComponents;i++) {

            CMDialog tmpDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
            // set the progress range and default wait for the component being configured
            if ((i > 0) && (arrayComponent[i-1].getComponentName().equals("Database"))) {
                // This test comes first, so the component right after Database gets the 28–33
                // range whatever its name, with a wait of 30, or 60 on Unix.
                MinProgressIndex = 28;
                MaxProgressIndex = 33;
                nDefaultWait = 30;
                if (bOSUnix) {
                    nDefaultWait = 60;
                }
            } else if (arrayComponent[i].getComponentName().equals("Instance")) {
                MinProgressIndex = 0;
                MaxProgressIndex = 2;
            } else if (arrayComponent[i].getComponentName().equals("Database")) {
                MinProgressIndex = 2;
                MaxProgressIndex = 28;
                nDefaultWait = 30;
                if (bOSUnix) {
                    nDefaultWait = 60;
                }
            } else if (arrayComponent[i].getComponentName().equals("Websphere")) {
                ((Websphere)arrayComponent[i]).setWASSectionName(null);
                // Websphere has its WAS section name cleared before it is configured and gets the
                // widest span, 33–65, with a wait of 50, or 70 on Unix.
                MinProgressIndex = 33;
                MaxProgressIndex = 65;
                nDefaultWait = 50;
                if (bOSUnix) {
                    nDefaultWait = 70;
                }
            } else if (arrayComponent[i].getComponentName().equals("WebServer")) {
                MinProgressIndex = 65;
                MaxProgressIndex = 70;
            } else if (arrayComponent[i].getComponentName().equals("PaymentManager")) {
                MinProgressIndex = 70;
                MaxProgressIndex = 72;
            } else if (arrayComponent[i].getComponentName().equals("LogSystem")) {
                MinProgressIndex = 72;
                MaxProgressIndex = 74;
            } else if (arrayComponent[i].getComponentName().equals("Messaging")) {
                MinProgressIndex = 74;
                MaxProgressIndex = 76;
            } else if (arrayComponent[i].getComponentName().equals("Auction")) {
                MinProgressIndex = 76;
                MaxProgressIndex = 78;
            }else if (arrayComponent[i].getComponentName().equals("Cache")) {
                MinProgressIndex = 78;
                MaxProgressIndex = 80;
            }
            // The client bar moves to the range start and setTimer receives the wait and the range
            // end before the blocking ConfigureComponent call for this component.
            setProgressBar(i,nDefaultWait,MinProgressIndex,MaxProgressIndex);
            tmpDialog = arrayComponent[i].ConfigureComponent();
            Vector vCurMsgs = tmpDialog.getMessages();
            Enumeration e = vCurMsgs.elements();
            while (e.hasMoreElements())
            {
                // Each message is a String array whose second element is its numeric type; all are
                // kept for the success report, and those whose type parses to 0 are also collected
                // as errors. A non-numeric type throws NumberFormatException.
                String[] curElement = (String[])e.nextElement();
                vMessages.add(curElement);
                if (Integer.parseInt(curElement[1]) == 0)
                {
                    vErrMessages.add(curElement);
                }
            }

            // stop configuring as soon as a component reports an error
            if (vErrMessages.size() > 0) {
                break;
            }
        }

        // display msgs once all components have been configured
        CMDialog errDialog = new CMDialog(wizFrame, "", bCmdLine);
        if (vErrMessages.size() > 0)
        {
            // On failure only the error messages are shown, followed by the not-created message;
            // Finish, Cancel and Help are enabled again, Next is withheld on the Messaging page
            // and Back on the Instance page.
            errDialog.setMessages(vErrMessages);
            out("ERR_INSTNOTCREATED", classID, methodID);
            errDialog.addMessage(ConfigManagerString.get("err_INSTNotCreated"), CMDialog.ERROR);

            buttFinish.setEnabled(true);
            buttCancel.setEnabled(true);
            buttHelp.setEnabled(true);
            if (arrayComponent[wizardIndex].getComponentName().equals("Instance"))
            {
                buttNext.setEnabled(true);
            }
            else if (arrayComponent[wizardIndex].getComponentName().equals("Messaging"))
            {
                buttBack.setEnabled(true);
            }
            else
            {
                buttNext.setEnabled(true);
                buttBack.setEnabled(true);
            }
            // Clearing finishedButtPressed and thread_Instance lets a later Finish start a new
            // worker thread; the bar is set to -1 without a timer.
            finishedButtPressed = false;
            thread_Instance = null;
            setProgressBar(-1,-1,-1,0);
            wizFrame.toFront();
            wizFrame.dispose();
        }
        else
        {
            bInstCreated = true;

            // retrieve Site Admin ID and use it as the default Site
            // Admin ID for XMLWebController UserId of Web Services
            CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");
            Hashtable ht_WCS = WCSNode.getAttrs();
            // The Site Admin ID is copied into PaymentManager's PMAdminId and Messaging's
            // XMLWebControllerUserId before the tree is stored.
            String strSiteAdminID = (String)ht_WCS.get("SiteAdminID");

            CMTreeNode PMNode = instanceTree.findSubTree("PaymentManager");
            PMNode.modifyAttrValue("PMAdminId", strSiteAdminID);

            CMTreeNode MessagingNode = instanceTree.findSubTree("Messaging");
            MessagingNode.modifyAttrValue("XMLWebControllerUserId", strSiteAdminID);

            // add new instance related informations to cache
            try
            {
                CMServer server = cmLoader.getServerObj();

                // On OS/400 the DBExist and JDBCDriverType attributes are stripped before the tree
                // is stored through addInstance.
                if (CMUtil.isOS400())
                {
                    removeDBExistAttr();
                }

                // add instance to configuration file
                server.addInstance(instanceTree);


                // OS/400 authorities are set only after addInstance has returned without an
                // exception.
                if (CMUtil.isOS400())
                {
                    // set authorities for the instance folder
                    out("OS400_DBG_CHANGE_AUTH", classID, methodID);
                    server.setOS400Authorities(getInstancePath(), instanceName);
                    out("OS400_INF_CHANGE_AUTH_SUCC", classID, methodID);
                }
            }
            catch (RemoteException re)
            {
                // Server and CMSysException failures become error messages, which suppresses the
                // success text below; an IOException is only printed and does not.
                this.out("_EXCEPTION", classID, methodID, null, re);
                errDialog.addMessage(re.getMessage(), CMDialog.ERROR);
            }
            catch (CMSysException cme)
            {
                this.out("_EXCEPTION", classID, methodID, null, cme);
                errDialog.addMessage(cme.getMessage(), CMDialog.ERROR);
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }

            if (CMUtil.isOSUnix())
            {

                try
                {
                    // Unix modes: the xml tree is set to 600 and then the xml path to 755, then
                    // loader and rules to 755, cache.properties to 644, logs and cache to 700, and
                    // <instanceName>.ear to 600; paths inside xml come after the xml calls, so
                    // their own modes are the ones left in place.
                    cmLoader.getServerObj().chmod(getInstancePath() + "xml", "600", true);
                    cmLoader.getServerObj().chmod(getInstancePath() + "xml", "755", false);

                    cmLoader.getServerObj().chmod(getInstancePath() + "xml" + CMUtil.getFileSeparator() + "loader", "755", true);
                    cmLoader.getServerObj().chmod(getInstancePath() + "rules", "755", true);
                    cmLoader.getServerObj().chmod(getInstancePath() + "xml" + CMUtil.getFileSeparator() + "cache.properties", "644", false);
                    cmLoader.getServerObj().chmod(getInstancePath() + "logs", "700", true);
                    cmLoader.getServerObj().chmod(getInstancePath() + "cache", "700", true);

                    // Change EAR file permission
                    cmLoader.getServerObj().chmod(getInstancePath() + instanceName + ".ear", "600", false);
                }
                catch (RemoteException re)
                {
                    re.printStackTrace();
                }
            }

            // display result message
            if (errDialog.getErrorMessages().size() == 0)
            {
                // On success every collected component message is shown, followed by the created
                // message, and the bar is set to 100.
                errDialog.setMessages(vMessages);
                out("SUCC_INSTCREATED", classID, methodID);
                errDialog.addMessage(ConfigManagerString.get("succ_INSTCreated"), CMDialog.INFO);
            }

            setProgressBar(-1,-1,100,0);
        }


        return errDialog;
    }

    /**
     * create instance tree
     * @return true if all ANT properties were updated
     *         false otherwise
     */
    public boolean createInstTree()
    {
        methodID = "createInstTree";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        boolean rVal = true;

        // set instance tree so that each component can change its individual
        // portion of the tree
        for (int i = 0; i < (arrayComponent.length - 1); i++)
        {
            // Every component except the last receives the current instanceTree, writes its node
            // through changeNode and updates its ANT properties; its tree is then taken back as
            // instanceTree, so each component sees the changes made by the ones before it.
            arrayComponent[i].setInstTree(instanceTree);
            arrayComponent[i].changeNode();

            // Before the first component updates its ANT properties, the server clears the ANT
            // properties file for instanceName; a false result or a RemoteException makes the
            // result false, but the loop goes on.
            if (i == 0)
            {
                try
                {
                    // initialize ant properties file
                    if (!cmLoader.getServerObj().cleanupANTPropertiesFile(instanceName))
                    {
                        rVal &= false;
                    }
                }
                catch (RemoteException re)
                {
                    re.printStackTrace();
                    rVal &= false;
                }
            }
            // A failed ANT update from any component makes the result false without stopping the
            // loop.
            if (!arrayComponent[i].updateANTproperties())
            {
                rVal &= false;
            }
            instanceTree = arrayComponent[i].getInstTree();
        }

        // the last component only updates its node and ANT properties
        arrayComponent[arrayComponent.length - 1].changeNode();
        // The last component is not given the tree through setInstTree and its tree is not read
        // back; it only writes its node and ANT properties.
        if (!arrayComponent[arrayComponent.length-1].updateANTproperties())
        {
            rVal &= false;
        }


        // Every node tagged "transports" (in any case) has its name attribute replaced by the
        // "Transports" text localized for clientLocale.
        Enumeration e = instanceTree.breadthFirstEnumeration();
        while (e.hasMoreElements())
        {
            CMTreeNode n = (CMTreeNode)e.nextElement();
            if (n.getTagName().equalsIgnoreCase("transports"))
            {
                CMNodeObject x = (CMNodeObject)n.getUserObject();
                x.getAttrs().remove("name");
                x.getAttrs().put("name", ConfigManagerString.get("Transports", clientLocale));
            }
        }
        return rVal;
    }

    /**
     * Display the wizard frame
     * Overwrite CMTopLevelComponent's method
     */
    public void displayWizard()
    {
        methodID = "displayWizard";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        try
        {
            // The number of wizard components depends on the platform: 6 on OS/400, 9 for Studio
            // and 7 otherwise, with pkgPro and the default case giving the same count.
            if (CMUtil.isOS400())
            {
                this.numComponents = 6;
            }
            else if (cmLoader.getServerObj().isStudio())
            {
                this.numComponents = 9;
            }
            else if (cmLoader.getServerObj().isPkgPro())
            {
                this.numComponents = 7;
            }
            else
            {
                this.numComponents = 7;
            }

            bInstWizard = true;
            // source of instance template: the default template is always used
            int option = 1;
            if (option == 0)
            {
                strWizXMLFile = JOptionPane.showInputDialog(wizFrame, ConfigManagerString.get("lbl_InstGlobalDir"), ConfigManagerString.get("lbl_InstGlobalTitle"), JOptionPane.INFORMATION_MESSAGE);
                if (strWizXMLFile == null)
                {
                    return;
                }
                this.bLocal = false;
                // check if the file specified exists
                File f = new File(strWizXMLFile);
                if (!f.exists() || !f.isFile())
                {
                    CMDialog errDialog = new CMDialog(wizFrame, "", bCmdLine);
                    out("ERR_FIND_FILE", classID, methodID);
                    errDialog.addMessage(ConfigManagerString.get("err_find_file"), CMDialog.ERROR);
                    errDialog.showMessages();
                    return;
                }
            }
            else if (option == 1)
            {
                String strInstallDir = cmLoader.getServerObj().getInstallDir();
                strWizXMLFile = strInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "default" + CMUtil.getFileSeparator() +
                                "xml" +
                                CMUtil.getFileSeparator() + "default.xml";
                this.bLocal = true;
            }
            else if (option == 2)
            {
                return;
            }

            // instanceTree is loaded from the template before super.displayWizard is called and
            // the localized wizard title is set.
            instanceTree = cmLoader.getInstWizTree(strWizXMLFile);
            super.displayWizard();
            wizFrame.setTitle(ConfigManagerString.get("treeNodeNameCommerce") + " " + ConfigManagerString.get("ttl_InstanceWizard"));
        }
        catch (RemoteException re)
        {
            re.printStackTrace();
        }
        catch (CMSysException e)
        {
            // A CMSysException shows the file error with the template path appended; a
            // RemoteException is only printed. In both cases the wizard is not displayed.
            CMDialog.showMessage(bCmdLine, CMUtil.getTopLevelFrame(CompTabPane), ConfigManagerString.get("err_find_file") + strWizXMLFile, "", CMDialog.ERROR);
            out("ERR_FIND_FILE", classID, methodID, strWizXMLFile);
        }
    }

    /**
     * Extract updated properties from GUI components
     */
    public void GetCurrentProperties()
    {
        methodID = "GetCurrentProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // Builds a map keyed like ht_GenGUIComps (key = i + 1) whose value depends on the widget
        // type: text for text fields, the selected item for combo boxes, a Boolean for check boxes
        // and an empty string for anything else.
        Hashtable attributes = new Hashtable();

        // The loop covers keys 1 to size(), so ht_GenGUIComps must hold consecutive keys starting
        // at 1.
        for (int i = 0; i < ht_GenGUIComps.size(); i++)
        {
            // outside the wizard the merchant key is taken from the original properties
            if (i == 3 && bWizard == false) // merchant key
            {
                attributes.put(new Integer(i + 1), ((InstanceProperties)originalProperties).getInstMerchantKey());
            }
            else
            {
                CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));
                JComponent comp = cmgui.getSwingComponent();

                if (comp instanceof CMTextField)
                {
                    String strValue = ((CMTextField)comp).getText();
                    attributes.put(new Integer(i + 1), strValue);
                }
                else if (comp instanceof JPasswordField)
                {
                    // Password fields are read through getPassword; only key 9, the site admin
                    // password, is encrypted, and only when it differs from the value already in
                    // newProperties, so reading an unchanged value again does not encrypt it
                    // twice.
                    String strValue = new String(((JPasswordField)comp).getPassword());
                    if (i == 8) //site admin password
                    {
                        String strPrevValue = ((InstanceProperties)newProperties).getSiteAdminPassword();
                        if (!strValue.equals(strPrevValue))
                        {
                            // if current input password is different from the previous,
                            // encrypt the current user entered password
                            strValue = CMUtil.encrypt(strValue);
                        }
                    }
                    attributes.put(new Integer(i + 1), strValue);
                }
                else if (comp instanceof CMCheckBox)
                {
                    boolean bSelected = ((CMCheckBox)comp).isSelected();
                    attributes.put(new Integer(i + 1), new Boolean(bSelected));
                }
                else if (comp instanceof CMComboBox)
                {
                    String strSelectedProfile = (String)(((CMComboBox)comp).getSelectedItem());
                    attributes.put(new Integer(i + 1), strSelectedProfile);
                }
                else
                {
                    attributes.put(new Integer(i + 1), new String(""));
                }
            }
        }
        // The comparison above has to happen before setProperties replaces the values in
        // newProperties.
        newProperties.setProperties(attributes);
        ((InstanceProperties)newProperties).getPropertiesInVector();
    }

    /**
     * Get database user from database component
     */
    private String getDBUser()
    {
        methodID = "getDBUser";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // Takes DBUserID from the first child of the Database node whose "active" attribute is
        // "true", or returns an empty string when no child is active.
        CMTreeNode DBNode = instanceTree.findSubTree("Database");
        String strUserID = "";

        Enumeration e = DBNode.children();
        while (e.hasMoreElements())
        {
            CMTreeNode curNode = (CMTreeNode)e.nextElement();

            Hashtable attributes = curNode.getAttrs();
            if (((String)attributes.get("active")).equals("true"))
            {
                strUserID = (String)attributes.get("DBUserID");
                break;
            }
        }
        return strUserID;
    }
    /**
     * get Database User ID for UNIX group Add
     * @return
     */
    private String getDBUserID()
    {
        methodID = "getDBUserID";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // Like getDBUser, but an Oracle entry supplies OraUserID instead; ConfigureComponent uses
        // the result as the owner of the logs directory on Unix.
        CMTreeNode DBNode = instanceTree.findSubTree("Database");
        String strUserID = "";

        Enumeration e = DBNode.children();
        while (e.hasMoreElements())
        {
            CMTreeNode curNode = (CMTreeNode)e.nextElement();

            Hashtable attributes = curNode.getAttrs();
            if (((String)attributes.get("active")).equals("true"))
            {
                if (((String)attributes.get("DBMSName")).equals("Oracle"))
                {
                    strUserID = (String)attributes.get("OraUserID");
                }
                else
                {
                    strUserID = (String)attributes.get("DBUserID");
                }
                break;
            }
        }
        return strUserID;
    }

    /**
     * return the main item name from the Instance node
     * @return String
     */
    public String getItemName()
    {
        methodID = "getItemName";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // Returns null when key 1 holds something other than a CMTextField, and the field's
        // current text otherwise.
        String itemName = null;
        CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
        JComponent comp = cmgui.getSwingComponent();
        if (comp instanceof CMTextField)
        {
            itemName = ((CMTextField)comp).getText();
        }

        return itemName;
    }

    /**
     * Start Thread Instance
     */
    public void run()
    {
        // Runs on thread_Instance after Finish: the wizard closes, and only when the server's
        // startDeployment returns true is the client tree refreshed and the profile message shown.
        wizFrame.dispose();
        try
        {
            // start the deployment
            if (cmLoader.getServerObj().startDeployment())
            {
                // update tree
                cmLoader.getServerObj().getClient().updateTree(null);

                // notify user that WAS was configured successfully
                CMDialog dummyDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", true);
                // The profile name comes from this JVM's WASProfileName system property, and the
                // admin console port from the server for instanceName.
                String profileName = System.getProperty("WASProfileName");
                Integer adminport = cmLoader.getServerObj().getWASAdminConsolePort(instanceName);
                dummyDialog.addMessage(ConfigManagerString.get("WAS_msg_profilecreated", instanceName, profileName, adminport), CMDialog.INFO);
                dummyDialog.addMessage(ConfigManagerString.get("WS_msg_Restart"), CMDialog.INFO);
                dummyDialog.showMessages();
                // Outside command-line mode the same text is also sent to the client's
                // showMessageDialog with type 1.
                if (bCmdLine == false)
                {
                    cmLoader.getServerObj().getClient().showMessageDialog(ConfigManagerString.get("WAS_msg_profilecreated", instanceName, profileName,
                                                                                                  adminport) + "\n" + ConfigManagerString.get("WS_msg_Restart"),
                                                                          1);
                }
            }
        }
        catch (RemoteException re)
        {
            re.printStackTrace();
        }
    }

    /**
     * Update the corresponding nodes in the navigation tree and save the changes to file
     */
    public CMTreeNode setAttributes(CMTreeNode node)
    {
        methodID = "setAttributes";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // This local newProperties shadows the field and holds it already cast to
        // InstanceProperties.
        InstanceProperties newProperties = (InstanceProperties)this.newProperties;

        try
        {
            // set new attributes to the node
            Hashtable attributes = node.getAttrs();

            // InstanceName and ConfigFilePath come from the entered name and root path.
            attributes.put("InstanceName", newProperties.getInstName());
            attributes.put("ConfigFilePath", newProperties.getInstRootPath());

            if (bWizard && !bCmdLine)
            {
                // In the GUI wizard the merchant key is encrypted by the server; otherwise it is
                // stored exactly as held in newProperties, which outside the wizard is the value
                // GetCurrentProperties copied from originalProperties.
                attributes.put("MerchantKey", cmLoader.getServerObj().encrypt(newProperties.getInstMerchantKey()));
            }
            else
            {
                attributes.put("MerchantKey", newProperties.getInstMerchantKey());
            }

            // The PDI encryption choice is stored as the string "on" or "off".
            if (newProperties.getInstPDIEncrypt())
            {
                attributes.put("PDIEncrypt", "on");
            }
            else
            {
                attributes.put("PDIEncrypt", "off");
            }

            attributes.put("WCSInstallDir", cmLoader.getServerObj().getInstallDir());
            if (bWizard && !bCmdLine)
            {
                // The site admin ID, password and workspace path are written only in the GUI
                // wizard; the password is the value GetCurrentProperties left in newProperties.
                attributes.put("SiteAdminID", newProperties.getSiteAdminID());
                attributes.put("SiteAdminPassword", newProperties.getSiteAdminPassword());
                attributes.put("WorkspacePath", newProperties.getWorkspacePath());
            }

            // disable WAS configuration for Studio
            // and set the web server host name for Studio
            boolean bStudio = false;
            try
            {
                // If the Studio check fails, bStudio stays false and the nodes keep their display
                // settings.
                bStudio = cmLoader.getServerObj().isStudio();
            }
            catch (RemoteException re)
            {
                re.printStackTrace();
            }
            if (bStudio == true)
            {
                // For Studio the Websphere, WebServer and Security nodes are hidden, and
                // WebServer's HostName is set to the local host name.
                this.instanceTree.findSubTree("Websphere").setAttrValue("display", "false");
                this.instanceTree.findSubTree("WebServer").setAttrValue("display", "false");
                this.instanceTree.findSubTree("Security").setAttrValue("display", "false");
                this.instanceTree.findSubTree("WebServer").modifyAttrValue("HostName", JNIAccess.GetHostName());
            }

            // A RemoteException from an earlier server call skips this setAttrs call; the node is
            // returned either way.
            node.setAttrs(attributes);

        }
        catch (RemoteException re)
        {
            re.printStackTrace();
        }

        return node;
    }

    /**
     * Set the input GUI fields to corresponding properties values
     */
    public void setFields()
    {
        methodID = "setFields";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // Defaults are filled only on the wizard's first pass (getInit false): the type comes from
        // bLocal, the global path from the template file and the root path is built from the
        // instance name.
        if ((bWizard) && (getInit() == false))
        {
            ((InstanceProperties)originalProperties).setInstType(bLocal);
            ((InstanceProperties)originalProperties).setInstGlobalPath(strWizXMLFile);
            // The root path is <user install dir>/instances/<name>. On Studio the name is first
            // replaced by Demo_Dev and the path recomputed from it, for example /home/wc gives
            // /home/wc/instances/Demo_Dev, and the workspace path comes from the server.
            try
            {
                ((InstanceProperties)originalProperties).setInstRootPath(cmLoader.getServerObj().getUserInstallDir() + CMUtil.getFileSeparator() +
                                                                         "instances" + CMUtil.getFileSeparator() +
                                                                         ((InstanceProperties)originalProperties).getInstName());

                // on Studio the instance name is fixed
                if (cmLoader.getServerObj().isStudio())
                {
                    ((InstanceProperties)originalProperties).setInstName("Demo_Dev");
                    ((InstanceProperties)originalProperties).setInstRootPath(cmLoader.getServerObj().getUserInstallDir() + CMUtil.getFileSeparator() +
                                                                                 "instances" + CMUtil.getFileSeparator() +
                                                                                 ((InstanceProperties)originalProperties).getInstName());
                    ((InstanceProperties)originalProperties).setWorkspacePath(cmLoader.getServerObj().getWorkspacePath());
                }
            }
            catch (RemoteException re)
            {
                re.printStackTrace();
            }
        }

        // set field values based on the current properties
        Hashtable curAttributes = newProperties.getProperties();
        // Fields are filled from newProperties using the same key = i + 1 mapping as
        // GetCurrentProperties; key 4 (i == 3) is skipped, and key 10 is skipped because key 9's
        // value is written to both password fields.
        for (int i = 0; i < ht_GenGUIComps.size(); i++)
        {
            if (i != 3) // merchant key has already been
            {
                // added as a CMTextField
                CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));
                JComponent comp = cmgui.getSwingComponent();
                JComponent label = cmgui.getLabel();
                if (comp instanceof CMTextField)
                {
                    String strValue = (String)curAttributes.get(new Integer(i + 1));
                    ((CMTextField)comp).setText(strValue);

                    // The name field gets CMD_INST_NAME and this object as its document listener,
                    // so typing a name rewrites the root-path field through
                    // updateInstanceRootPath.
                    if (i == 0) //item name
                    {
                        ((CMTextField)comp).setActionCommand(CMD_INST_NAME);
                        ((CMTextField)comp).getDocument().addDocumentListener(this);
                    }
                }
                else if (comp instanceof CMCheckBox)
                {
                    // Check boxes read a Boolean stored under their key.
                    Boolean boolValue = (Boolean)curAttributes.get(new Integer(i + 1));
                    ((CMCheckBox)comp).setSelected(boolValue.booleanValue());
                }
                else if (comp instanceof JPasswordField)
                {
                    // site admin password and confirmed site admin password are in the same text box
                    if (i != 9)
                    {
                        String strValue = (String)curAttributes.get(new Integer(i + 1));
                        ((JPasswordField)comp).setText(strValue);
                        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 2));
                        comp = cmgui.getSwingComponent();
                        ((JPasswordField)comp).setText(strValue);
                    }
                }
            }
        }
        super.setFields();
    }

    /**
     * Set the main panel to GUI panel
     */
    public JPanel SetGeneralPanel()
    {
        // general panel = init panel
        // Example
        // general panel: instance properties of an instance (e.g. Instance Properties of /WCS)
        // SetGeneralPanel() method is to build GUI components for that tree node (e.g. add name field)
        JPanel tempPanel = super.SetGeneralPanel();
        // Outside the wizard the labels and fields for keys 1 and 2, the instance name and root
        // path, are disabled, so they cannot be edited on this page.
        if (!bWizard)
        {
            for (int i = 0; i < 2; i++)
            {
                CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i + 1));
                JComponent comp = cmgui.getSwingComponent();
                JComponent label = cmgui.getLabel();
                label.setEnabled(false);
                comp.setEnabled(false);
            }
            return tempPanel;
        }
        return tempPanel;
    }

    /**
     * Set the item name of current class
     */
    public void setItemName(String name)
    {
        super.setItemName(name);

        // TAG_NAME is set to "Instance" after the base class has stored the name.
        TAG_NAME = "Instance";
    }

    /**
     * set progress bar
     * @param compIndex
     */
    private void setProgressBar(int compIndex, int nDefaultWait, int nIndex, int nMaxValue)
    {
        methodID = "setProgressBar";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        try
        {
            // compIndex -1 means reset, and only the bar position nIndex is sent
            // (configureComponents passes -1 on failure and 100 on success); otherwise the bar is
            // set to nIndex and the timer receives nDefaultWait and nMaxValue.
            CMServer server = cmLoader.getServerObj();
            ClientUpdate treeUpdate = server.getClient();
            // reset timer
            if (compIndex == -1)
            {
                treeUpdate.setProgressBar(nIndex);
            }
            else
            {
                treeUpdate.setProgressBar(nIndex);
                treeUpdate.setTimer(nDefaultWait, nMaxValue);
            }
        }
        catch (RemoteException re)
        {
            re.printStackTrace();
        }
    }

    // Thread Instance
    public void start()
    {
        // A call made while thread_Instance is set does nothing, so at most one worker thread is
        // started until the field is cleared.
        if (thread_Instance == null)
        {
            thread_Instance = new Thread(this);
            thread_Instance.start();
        }
    }

    private void updateInstanceRootPath()
    {
        // Rewrites key 2 as <user install dir>/instances/<key 1 text>; for example the name shop1
        // with /home/wc on Unix gives /home/wc/instances/shop1. A RemoteException leaves the field
        // unchanged.
        CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
        JComponent comp = cmgui.getSwingComponent();
        String strTempInstanceName = ((CMTextField)comp).getText();

        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
        comp = cmgui.getSwingComponent();
        try
        {
            String strRootPath = cmLoader.getServerObj().getUserInstallDir() + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() +
                                 strTempInstanceName;
            ((CMTextField)comp).setText(strRootPath);
        }
        catch (RemoteException re)
        {
            // root path is left unchanged
        }
    }

    public void insertUpdate(DocumentEvent e)
    {
        // Insertions and removals in the name field both recompute the root path, so it follows
        // every keystroke.
        updateInstanceRootPath();
    }

    public void removeUpdate(DocumentEvent e)
    {
        updateInstanceRootPath();
    }

    /**
     * Attribute changes do not alter the text, so the root path needs no update here.
     */
    public void changedUpdate(DocumentEvent e)
    {

    }

    /**
     * Update ANT properties file with updated properties
     * @return true if successful
     *         false otherwise
     */
    public boolean updateANTproperties()
    {
        // The property vector is built on every call but written only in the wizard, to the ANT
        // properties file for instanceName; outside the wizard the method returns true without
        // writing anything.
        Vector props = ((InstanceProperties)newProperties).getPropertiesInVector();

        // properties only updated when new instance being created
        if (bWizard)
        {
            try
            {
                cmLoader.getServerObj().updateANTPropertiesFile(props, instanceName);
            }
            catch (RemoteException re)
            {
                re.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * get JDBC Type
     * @return type
     */
    private String getJDBCType()
    {
        methodID = "getJDBCType";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        // Returns the JDBCDriverType attribute of the Websphere node, or null when it is absent.
        CMTreeNode WASNode = instanceTree.findSubTree("Websphere");
        String strJDBCType = "";

        strJDBCType = (String)WASNode.getAttrs().get("JDBCDriverType");

        return strJDBCType;
    }

    /**
     * remove DBExist and JDBCDriverType attributes from the database nodes
     */
    private void removeDBExistAttr()
    {
        methodID = "removeDBExistAttr";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        CMTreeNode DBNode = instanceTree.findSubTree("Database");

        // Walks the Database node's children: a node with DBExist loses only that attribute,
        // otherwise JDBCDriverType is removed if present. Each changed node counts once, and the
        // walk stops after two nodes have been changed.
        int nCount = 0;

        Enumeration e = DBNode.children();
        while (e.hasMoreElements())
        {
            CMTreeNode curNode = (CMTreeNode)e.nextElement();

            Hashtable attributes = curNode.getAttrs();
            if (attributes.containsKey("DBExist"))
            {
                attributes.remove("DBExist");
                curNode.setAttrs(attributes);

                nCount++;
            }
            else if (attributes.containsKey("JDBCDriverType"))
            {
                attributes.remove("JDBCDriverType");
                curNode.setAttrs(attributes);

                nCount++;
            }

            if (nCount == 2)
            {
                break;
            }
        }
    }
}
