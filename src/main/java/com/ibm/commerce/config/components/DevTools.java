package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * This class handles the configuration of the DevTools component.
 * It extends the CMTopLevelComponent class.
 *
 * <P>A basic component consists of this class, its component XML file,
 * and its component's properties (a subclass of <I>CMTopLevel-ComponentProperties</I>).
 * For more details on how a component fits into the big picture,
 * refer to the <I>CMTopLevelComponent</I> and <I>CMTopLevel-ComponentProperties</I> classes.
 *
 */
public class DevTools extends CMTopLevelComponent
{
    // defines the methodID
    public String methodID;

    // component class name
    public String classID = "com.ibm.commerce.config.components.DevTools";


/**
 * Instantiates a new <I>DevTools</I> component.
 */

    public DevTools()
    {
        // instantiate the new properties
        originalProperties = new DevToolsProperties();
        newProperties = new DevToolsProperties();
    }

/**
 * @return  <I>true</I> if all the specified properties are valid.
 */

    public boolean checkProperties ()
    {
        methodID = "checkProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // dialog to hold the error message.
        CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

        boolean bRet = true;

        // field 1 - check the temp path
        CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
        JComponent comp = cmgui.getSwingComponent();

        if(comp instanceof CMTextField && ((CMTextField)comp).getText().length()==0)
        {
            errorDialog.addMessage(ConfigManagerString.get("DevTools_err_TempPath"),
                            JOptionPane.ERROR_MESSAGE);
            bRet &= false;
        }
        else
        {
            // Reached when the field is not a CMTextField or its text is non-empty; the cast
            // assumes field 1 is always a CMTextField and throws ClassCastException otherwise.
            String strTempPath = ((CMTextField)comp).getText();

            try
            {
                File DevToolsTempPath = new File(strTempPath);

                // A host name other than this machine's means the server is remote, so the path is
                // checked on the server instead of through the local file system.
                if (!InetAddress.getLocalHost().getHostName().equals(strHost))
                {
                    // The path fails only when both server checks fail; either check passing is
                    // enough to accept it.
                    if( !cmLoader.getServerObj().checkFileProperties(strTempPath,2) &&
                              !cmLoader.getServerObj().checkFileProperties(strTempPath,4))
                    {
                        errorDialog.addMessage(ConfigManagerString.get("DevTools_err_InvalidTempPath"),
                                            JOptionPane.ERROR_MESSAGE);
                        bRet &= false;
                    }
                }
                else
                {
                    // A missing directory is created to prove the path is usable; mkdirs returns
                    // false if creation fails, for example because of permissions or a file of the
                    // same name.
                    if(!DevToolsTempPath.isDirectory() && !DevToolsTempPath.mkdirs())
                    {
                        errorDialog.addMessage(ConfigManagerString.get("DevTools_err_InvalidTempPath"),
                                            JOptionPane.ERROR_MESSAGE);
                        bRet &= false;

                    }
                    else
                    {
                        // The directory is removed once it has passed the check. File.delete only
                        // removes an empty directory, so an existing directory with contents
                        // stays, and parents created by mkdirs are not removed.
                        DevToolsTempPath.delete();
                    }
                }
            }
            catch(UnknownHostException uhe)
            {
                uhe.printStackTrace();
            }
            catch(RemoteException re)
            {
                re.printStackTrace();
            }

        }


        // field 2 maxerrors
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
        comp = cmgui.getSwingComponent();

        if(comp instanceof CMNumericTextField && ((CMNumericTextField)comp).getText().length()==0)
        {
            errorDialog.addMessage(ConfigManagerString.get("DevTools_err_MaxErrors"),
                            JOptionPane.ERROR_MESSAGE);
            bRet &= false;
        }
        else
        {
            // The cast assumes field 2 is always a CMNumericTextField whenever it is not an empty
            // one.
            String strMaxErrors = ((CMNumericTextField)comp).getText();
            try
            {
                 // parseInt rejects signs other than '-', spaces, decimals and values beyond int
                 // range; those all land in the NumberFormatException branch.
                 int DevToolsMaxErrors = Integer.parseInt (strMaxErrors);

                 // Only the upper bound is enforced: 100 passes and 101 fails. Zero and negative
                 // values are accepted here.
                 if (DevToolsMaxErrors > DevToolsProperties.MAX_MAX_ERRORS)
                 {
                      errorDialog.addMessage(ConfigManagerString.get("DevTools_err_InvalidMaxErrors"),
                                             JOptionPane.ERROR_MESSAGE);
                      bRet &= false;
                 }
            }
            catch(NumberFormatException nfe)
            {
                errorDialog.addMessage(ConfigManagerString.get("DevTools_err_InvalidMaxErrors"),
                                            JOptionPane.ERROR_MESSAGE);
                bRet &= false;
            }
        }


        // field 3 commitcount
        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(3));
        comp = cmgui.getSwingComponent();

        if(comp instanceof CMNumericTextField && ((CMNumericTextField)comp).getText().length()==0)
        {
            errorDialog.addMessage(ConfigManagerString.get("DevTools_err_CommitCount"),
                            JOptionPane.ERROR_MESSAGE);
            bRet &= false;
        }
        else
        {
            String strCommitCount = ((CMNumericTextField)comp).getText();
            try
            {
                 // Only a lower bound is applied: with MIN_COMMIT_COUNT 0, a value of -1 fails and
                 // 0 passes. MAX_COMMIT_COUNT is not consulted, so 50000 passes.
                 int DevToolsCommitCount = Integer.parseInt (strCommitCount);

                 if ((DevToolsCommitCount < DevToolsProperties.MIN_COMMIT_COUNT))
                 {
                      errorDialog.addMessage(ConfigManagerString.get("DevTools_err_InvalidCommitCount"),
                                             JOptionPane.ERROR_MESSAGE);
                      bRet &= false;
                 }
            }
            catch(NumberFormatException nfe)
            {
                errorDialog.addMessage(ConfigManagerString.get("DevTools_err_InvalidCommitCount"),
                                            JOptionPane.ERROR_MESSAGE);
                bRet &= false;
            }
        }


        // showMessages automatically checks to see if there are any messages.  If not, it does nothing.
        errorDialog.showMessages();

        // bRet &= false always yields false, so any single failed check makes the whole result
        // false.
        return bRet;
    }

/**
 * Configures this component. 
 * @return A <I>CMDialog</I> object which contains error / warning messages after the configuration.
 * @see com.ibm.commerce.config.panels.CMConfigPanel
 */

    public CMDialog ConfigureComponent()
    {
      methodID = "ConfigureComponent";
      out("_DEBUG_METHOD_ENTRY", classID, methodID);

      // Need to use "top-level frame" since this is a modal dialog.
      CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);

      try
      {
          // A remote server runs the configuration itself and returns its own dialog; local setup
          // continues below.
          if (!InetAddress.getLocalHost().getHostName().equals(strHost))
          {
              bRemoteExecute = true;

              // if remotely managing OS/400, remove each application's config panel from
              // the parent window because they can not be displayed because of
              // the unknown "Quick Edit" view.
              if (CMUtil.isOS400())
              {
                  // Clearing the title keeps the panel from being sent or shown in the OS/400
                  // remote case described above.
                  lbl_title = null;
              }

              errDialog = cmLoader.getServerObj().configureComponent(this);

              return errDialog;
          }
      }
      catch(UnknownHostException uhe)
      {
          // A failed host lookup is only printed, and execution goes on as if configured
          // locally; a failed remote call returns the dialog without the success message.
          uhe.printStackTrace();
      }
      catch(RemoteException re)
      {
          re.printStackTrace();
          return errDialog;
      }
      catch (Exception e)
      {
          // Any other exception returns the dialog without the success message.
          return errDialog;
      }

      // In remote deployment, the following code is executed in the server.
      // In local, it is executed locally.
      out("DEVTOOLS_SUCC_CONFIGURE", classID, methodID);
      errDialog.addMessage(ConfigManagerString.get("DevTools_succ_Configure", clientLocale),
                            JOptionPane.INFORMATION_MESSAGE);

      return errDialog;
    }

/**
 * Gets the current properties for this component and stores them in the `newProperties' field.
 * 
 */

    public void GetCurrentProperties()
    {
        methodID = "GetCurrentProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        Hashtable attributes = new Hashtable();

        // go through each components, get the values
        for (int i=0;i<ht_GenGUIComps.size();i++)
        {
            // get the component
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
            JComponent comp = cmgui.getSwingComponent();
            if(comp instanceof CMTextField || comp instanceof CMNumericTextField)
            {
                // set the text
                String strValue = ((CMTextField)comp).getText();
                attributes.put(new Integer(i+1), strValue);

            }
            else
            {
                // Non-text fields still get an entry, an empty string, so every key from 1 to size
                // is present in the table.
                attributes.put(new Integer(i+1), new String(""));
            }

        }// components loop

        // set all the properties in newProperties
        newProperties.setProperties(attributes);
    }

/**
 * This function will apply the new properties to the instance XML tree.
 * Note that each component is responsible for updating its own piece.
 * @param node The top node of the XML tree.
 * @return The top node of the XML tree which contains the component's pieces.
 */

    public CMTreeNode setAttributes(CMTreeNode node)
    {
        methodID = "setAttributes";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // cast the newProperties object to a DevToolsProperties object.
        DevToolsProperties newProperties = (DevToolsProperties)this.newProperties;

        // set the new properties
        node.modifyAttrValue("SampleSarPath", newProperties.getSampleSarPath());
        // Paths not on the panel (sample SAR, docroot, web paths, modes) are written from whatever
        // newProperties already holds, usually the defaults or values loaded from the tree.
        node.modifyAttrValue("StoresDocRoot", newProperties.getStoresDocRoot());
        node.modifyAttrValue("StoresWebPath", newProperties.getStoresWebPath());
        node.modifyAttrValue("StoresPropertiesPath", newProperties.getStoresPropertiesPath());
        node.modifyAttrValue("WebAppPath", newProperties.getWebAppPath());
        node.modifyAttrValue("TempPath", newProperties.getTempPath());
        node.modifyAttrValue("MaxErrors", newProperties.getMaxErrors());
        node.modifyAttrValue("CommitCount", newProperties.getCommitCount());
        node.modifyAttrValue("LoaderMode", newProperties.getMassLoaderMode());
        node.modifyAttrValue("IDResolverMode", newProperties.getIDResolverMode());

        return node;
    }

/**
 * Updates the properties panel's fields.
 * 
 */


    public void setFields()
    {
        methodID = "setFields";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        Hashtable curAttributes = newProperties.getProperties();

        for(int i=0;i<ht_GenGUIComps.size();i++)
        {
            // get the component
            CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+1));
            JComponent comp = cmgui.getSwingComponent();
            // The label is fetched but the result is not used.
            cmgui.getLabel();
            if(comp instanceof CMTextField || comp instanceof CMNumericTextField)
            {
                // set the text
                String strValue = (String)curAttributes.get(new Integer(i+1));
                ((JTextField)comp).setText(strValue);
            }

        }



        // set the superclass fields
        super.setFields();
    }

}
