package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This class handles the configuration of the Discount configuration component.
 * It extends the CMTopLevelComponent class.
 *
 * <P>A basic component consists of this class, its component XML file,
 * and its component's properties (a subclass of <I>CMTopLevel-ComponentProperties</I>).
 * For more details on how a component fits into the big picture,
 * refer to the <I>CMTopLevelComponent</I> and <I>CMTopLevel-ComponentProperties</I> classes.
 *
 */
public class Discount extends CMTopLevelComponent 
{
    public final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2006";
    private String methodID;
    private String classID = "com.ibm.commerce.config.components.Discount";

/**
 * Instantiates a new <I>Discount</I> component.
 */

    public Discount()
    {
        // instantiate the new properties
        originalProperties = new DiscountProperties();
        newProperties = new DiscountProperties();
    }

/**
 * Listens for any action performed and acts accordingly.
 * @param e The action event
 */

    public void actionPerformed(ActionEvent e)
    {
        methodID = "actionPerformed";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        super.actionPerformed(e);
    }

/**
 * @return  <I>true</I> if all the specified properties are valid.
 * @see DiscountProperties#setProperties(Hashtable)
 * @see DiscountProperties
 */

    public boolean checkProperties ()
    {
        // No properties are validated; the result is always true and the dialog has nothing to
        // show.
        methodID = "checkProperties";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);

        // dialog to hold the error message.
        CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
        // return whether the properties are valid or not
        boolean bRet = true;

        // showMessages automatically checks to see if there are any messages.  If not, it does nothing.
        errorDialog.showMessages();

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
        CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
            
        try
        {
            if (!InetAddress.getLocalHost().getHostName().equals(strHost))
            {
                bRemoteExecute = true;

                // if remotely managing OS/400, remove each application's config panel from
                // the parent window because they can not be displayed because of 
                // the unknown "Quick Edit" view.
                if (CMUtil.isOS400())
                {
                    // Clearing the title keeps the panel from being shown in the OS/400 remote
                    // case.
                    lbl_title = null;
                }

                errorDialog = cmLoader.getServerObj().configureComponent(this);

                return errorDialog;
            }
        }
        catch(UnknownHostException uhe)
        {
            // A lookup failure is only printed and falls through to the local success message;
            // a remote failure returns the dialog without it.
            uhe.printStackTrace();
        }
        catch(RemoteException re)
        {
            re.printStackTrace();
            return errorDialog;
        }
        catch (Exception e)
        {
            // Other exceptions return the dialog without a success message.
            return errorDialog;
        }

        // In remote deployment, the following code is executed in the server.
        // In local, it is executed locally.  
        out("Discount_succ_Configure", classID, methodID);
        errorDialog.addMessage(ConfigManagerString.get("Discount_succ_Configure", clientLocale),
                               JOptionPane.INFORMATION_MESSAGE);
        
        return errorDialog;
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
            if(comp instanceof CMTextField)
            {
                // set the text
                String strValue = ((CMTextField)comp).getText();
                attributes.put(new Integer(i+1), strValue);
            }
            else if (comp instanceof CMRadioButton)
            {
                boolean bSelected = ((CMRadioButton)comp).isSelected(); 
                // Radio buttons are stored as Boolean objects, so setFields must cast those
                // entries to Boolean rather than String.
                attributes.put(new Integer(i+1), new Boolean(bSelected));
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
       
       // cast the newProperties object to a DiscountProperties object.
       DiscountProperties newProperties = (DiscountProperties)this.newProperties;
     
       // set the new properties
       // Parameters for deployment wizard.
       CMTreeNode DiscountNode = node.findSubTree("Discount");
       // The deployment-wizard node is optional; if it is missing the flag is not written there.
       if(DiscountNode != null) 
       {
          if (newProperties.getUseRulesBasedDiscount() == true)
          {
              DiscountNode.modifyAttrValue("RulesBasedDiscount", "true");
          }
           else
           {
               DiscountNode.modifyAttrValue("RulesBasedDiscount", "false");
           }
       }
       // end Parameters for deployment wizard.
       
        // Parameters for Component configuration.
        // Need to change parameters for component enable.
	    CMTreeNode toolsNode = instanceTree.findSubTree("ToolsGeneralConfig");
	 	// Component enablement lives in the instance tree, not in the node passed in, so it is
	 	// updated even though only node is returned.
	 	if ( toolsNode != null) 
	 	{
	 		// Assumes a RulesBasedDiscount component entry exists under ToolsGeneralConfig; if
	 		// findSubTree returns null, the next call throws.
	 		CMTreeNode compNode = toolsNode.findSubTree("component", "RulesBasedDiscount");
	 		if (newProperties.getUseRulesBasedDiscount()) 
	 		{
	 			compNode.modifyAttrValue("enabled","true");
	 		}
	 		else 
	 		{
	 			compNode.modifyAttrValue("enabled","false");
	 		}     		
	 	}

       
       
       return node;
    }

/**
 * Sets the descriptive name for this component.
 * @param compName The component name.
 */

    public void setComponentName(String compName)
    {
        methodID = "setComponentName";
        out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
        componentName = compName;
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
            if(comp instanceof CMTextField)
            {            
                // set the text
                String strValue = (String)curAttributes.get(new Integer(i+1));
                ((CMTextField)comp).setText(strValue);
            }
            else if (comp instanceof CMRadioButton)  
            {
                // Index 1 (key 2) is the second radio button; it is set as the inverse of the
                // first, so the pair always shows exactly one selection.
                if (i!=1) // the second radio button is set together with the first one
                {
                    // Assumes key i+1 holds a Boolean; a missing entry throws NullPointerException
                    // on booleanValue.
                    Boolean boolValue = (Boolean)curAttributes.get(new Integer(i+1));
                    ((CMRadioButton)comp).setSelected(boolValue.booleanValue());
                    ((CMRadioButton)comp).setActionCommand(((CMRadioButton)comp).getText());
                    ((CMRadioButton)comp).addActionListener(this);           

                    // set the other radio button.
                    cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(i+2));
                    comp = cmgui.getSwingComponent();
                    ((CMRadioButton)comp).setSelected(!boolValue.booleanValue());
                }
            }
        }
        // set the superclass fields
        super.setFields();
    }

/**
 * Sets the general panel.
 * @return The general panel.
 */    

    public JPanel SetGeneralPanel()
    {
        methodID = "SetGeneralPanel";
        out("_DEBUG_METHOD_ENTRY", classID, methodID);
        JPanel tmpPanel = super.SetGeneralPanel();
        
        // Grouping keys 1 and 2 makes the two radio buttons mutually exclusive in the UI, matching
        // the inverse values set in setFields.
        ButtonGroup bgDiscount = new ButtonGroup();
        
           // get the component
        CMGuiComponent cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(1));
        // Assumes fields 1 and 2 are always CMRadioButtons; any other type throws
        // ClassCastException.
        CMRadioButton comp = (CMRadioButton)cmgui.getSwingComponent();
        bgDiscount.add(comp);

        cmgui = (CMGuiComponent)ht_GenGUIComps.get(new Integer(2));
        comp = (CMRadioButton)cmgui.getSwingComponent();
        bgDiscount.add(comp);        
        
        return tmpPanel;
    }

}
