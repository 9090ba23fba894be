package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;

public class PasswordInvalidation extends CMTopLevelComponent
{
//Strings for Debug & Method statements
    public String classID = "com.ibm.commerce.config.components.PasswordInvalidation";
    public String methodID;
    private boolean bPI = false;
/**
 * Creates an instance of PasswordInvalidation
 */
    public PasswordInvalidation()
    {
        // The original and new properties start as separate PIProperties objects. SetData later
        // points both at the same object.
        super();
        originalProperties = new PIProperties();
        newProperties = new PIProperties();
    }

    /**
     * Updates the password invalidation node
     * @return void
     */

    public void changeNode() {
        methodID = "changeNode";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        
        //retrieving node
        CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME,     DISPLAY_VALUE);
        setCurrentProperties();

        //Updating password invalidation properties
        if(instNode != null)
            setAttributes(instNode);
    }

    private boolean CheckComponentProperties()
    {
        return (true);
    }


    /**
     * checking Component Properties
     * @return true = Valid , false = Invalid
     */
    public boolean checkProperties()
    {
        return CheckComponentProperties();
    }



    /**
     * Configuring Component
     * @return the dialog holding the configuration messages
     */
    public CMDialog ConfigureComponent()
    {
            // set the method for debug purposes
            methodID = "ConfigureComponent";
            out("_DEBUG_METHOD_ENTRY", classID, methodID);
            CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),"", bCmdLine, cmLoader);  
   try {
                String strLocalHost = InetAddress.getLocalHost().getHostName();

                // When this host name differs from strHost, the whole configuration runs on the
                // server through RMI, and the server's dialog is returned without the local
                // messages below.
                if(!strLocalHost.equals(strHost)) {
                        //  remote execution         
                        bRemoteExecute = true;
                        if (CMUtil.isOS400())
                                lbl_title = null;
                        errDialog = cmLoader.getServerObj().configureComponent(this); 
                        return errDialog;
                }
        }
        catch (UnknownHostException uhe) {
                uhe.printStackTrace();
        }
        catch (RemoteException re) {
                re.printStackTrace();
                out("_EXCEPTION", classID, methodID, null, re);
                errDialog.addMessage( re.getMessage(), CMDialog.ERROR );
                return errDialog;
        }
        catch (Exception e) {
                return errDialog;
        }
            
            
            // The enable or disable message is added only in wizard mode or when the PI state
            // changed. bPI holds the state saved in GetCurrentProperties.
            if(bWizard || bPI != ((PIProperties)newProperties).getPIEnable())
            {  
                // report the new PI state
                try
                {
                    if(((PIProperties)newProperties).getPIEnable())
                    {
                        out("PI_MSG_ENABLE", classID, methodID);
                        errDialog.addMessage(ConfigManagerString.get("PI_msg_Enable", clientLocale), CMDialog.INFO );
                    }
                    else
                    {
                        out("PI_MSG_DISABLE", classID, methodID);
                        errDialog.addMessage(ConfigManagerString.get("PI_msg_Disable", clientLocale), CMDialog.INFO );
                    }
                }
                catch(Exception e)
                {
                    out("_EXCEPTION", classID, methodID, null, e);
                    errDialog.addMessage( e.getMessage(), CMDialog.ERROR );
                } 
            }
    
               
            // The success message is added in every local case, even when the state message above
            // failed.
            out("PI_SUCC_CONFIGURE", classID, methodID);
            errDialog.addMessage(ConfigManagerString.get("PI_succ_Configure", clientLocale), CMDialog.INFO );

            return errDialog;
    }


    /**
    * Get the Current Properties
    */
    public void GetCurrentProperties()
    {
            // set the method for debug purposes
            methodID = "GetCurrentProperties";
            out("_DEBUG_METHOD_ENTRY", classID, methodID);

            // create a hashtable
            Hashtable attributes = new Hashtable();

            // walk the GUI looking for values
            for (int i = 0; i < ht_GenGUIComps.size(); i++)
                                    {
                                            // get the GUI component
                                            CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));

                                            // get the swing component
                                            JComponent comp = cmgui.getSwingComponent();

                                            // check for CMTextField
                                            if (comp instanceof CMTextField)
                                            {
                                                    // get text of textfield
                                                    String strValue = ((CMTextField) comp).getText();
						    attributes.put(new Integer(i+1), strValue);						
                                            }
                                            else if (comp instanceof CMCheckBox)
                                            {
                                                    // cast to checkbox
                                                    boolean bSelected = ((CMCheckBox)comp).isSelected();
                                                    attributes.put(new Integer(i+1), new Boolean(bSelected));
                                            }
                    }
            
            //saving old PI state 
            bPI = ((PIProperties)originalProperties).getPIEnable();
            
            //saving new settings
            ((PIProperties)newProperties).setProperties( attributes );
    }

  

   /**
    * Set the Attribute for the Server Properties
    */
     public CMTreeNode setAttributes(CMTreeNode node)
     {

          methodID="setAttributes";
          out("_DEBUG_METHOD_ENTRY", classID, methodID);

          PIProperties newProperties = (PIProperties)this.newProperties;
          
          // getting current tree node attributes 
          Hashtable attributes = node.getAttrs();
          // The tree stores the flag as the string "true" or "false", and SetData reads it back
          // with equalsIgnoreCase.
          attributes.put("enabled", (new Boolean(newProperties.getPIEnable())).toString());
          
          return node;
     }

     public void SetData()
     {
            // set the method for debug purposes
            methodID = "SetData";
            out("_DEBUG_METHOD_ENTRY", classID, methodID);

            if(instanceTree == null) //If this component is getting added wizard          
            {
                setParameters();
                // From this point original and new are the same object, so changes to one show in
                // the other.
                newProperties = originalProperties;
            
                // set all the fields in case the wizard mode
                 setWizFields();
            }
            else //If Component selected through tree
            {
                CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
           
                //getting the status of password invalidation from the tree node
                if( ( (String) instNode.getAttrs().get("enabled")).equalsIgnoreCase("true"))
                    ((PIProperties)originalProperties).setPIEnable(true);
                else 
                    ((PIProperties)originalProperties).setPIEnable(false);
            
                newProperties = originalProperties;

                // set all the fields
                if (! bCmdLine)
                     setFields();
             }
             setInit(true);
          }
        

    
    /**
     * Sets all the field values from the Given Properties
     */
    public void setFields()
    {
            // set the method for debug purposes
            methodID = "setFields";
            out("_DEBUG_METHOD_ENTRY", classID, methodID);

           // get the current properties
           Hashtable curAttributes = newProperties.getProperties();

           // walk the GUI setting values
           for (int i = 0; i < ht_GenGUIComps.size(); i++)
           {
                   // get the GUI component
                   CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));

                   // get the swing component
                   JComponent comp = cmgui.getSwingComponent();

                   // check for CMTextField
                   if (comp instanceof CMTextField)
                   {
                           String strValue = (String) curAttributes.get(new Integer(i+1));
                           ((CMTextField)comp).setText(strValue);
                   }
                   else if (comp instanceof CMCheckBox)
                   {
                           Boolean boolValue = (Boolean) curAttributes.get(new Integer(i+1));

                           ((CMCheckBox)comp).setSelected(boolValue);                               
                           ((CMCheckBox)comp).addActionListener(this);

                   }
            }           

            super.setFields();
         }   
}
