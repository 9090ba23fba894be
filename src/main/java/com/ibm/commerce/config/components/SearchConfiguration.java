/*
 * Drives a search configuration panel whose settings are a SubSelectRSLength value, a
 * ProductsOnlyInCatgpenrel flag and three flags (SPAST, RAAST, RACGAST). setFields copies the
 * saved properties into a working copy and pushes its values into the widgets.
 * GetCurrentProperties and GetCurrentAdvancedProperties pull widget values back into that copy by
 * integer key, and checkProperties validates the length. ConfigureComponent then either hands the
 * whole component to the server over RMI or, locally, runs summary-table scripts only for flags
 * that differ from the saved values. setAttributes and setAdvancedAttributes write the working
 * copy into a configuration tree as strings.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 *
 * Search Configuration component 
 *
 */

public class SearchConfiguration  extends CMTopLevelComponent
{
	public String classID = "com.ibm.commerce.config.components.SearchConfiguration";
	/**
	 * Overwritten at the start of each method so the shared debug and exception output can name
	 * the current method.
	 */
	public String methodID;

    //Constructor
	
	public SearchConfiguration()
	{
	    super();
      // Both start empty; setFields later replaces newProperties with a copy of
      // originalProperties, and ConfigureComponent compares the two.
      originalProperties = new SearchConfigurationProperties();
      newProperties = new SearchConfigurationProperties();
	}

    //Overriding CMTopLevelComponent
	
	public boolean checkProperties() 
	{
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMDialog errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane),"", bCmdLine);
        boolean bRet = true;
		
        // General component key 1 is read as the length text field; this key must hold a
        // CMTextField or the cast fails.
        CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
        JComponent comp = cmgui.getSwingComponent();
       
		    String strRSLength = ((CMTextField)comp).getText();
		    // Accepted values are 0 to 1024 inclusive: "0" and "1024" pass, "-5" gets the negative
		    // message and "2048" the out-of-bounds message.
		    if ((strRSLength.length()) == 0)
        {
        	errorDialog.addMessage(ConfigManagerString.get(
            "SC_err_SubSelectRSLength_empty"),CMDialog.ERROR);
            bRet &= false;
        }
        else 
        {
		        int nRSLength = Integer.parseInt(strRSLength);
		        if (nRSLength < 0)       
		        {
		        	  errorDialog.addMessage(ConfigManagerString.get(
	                "SC_err_SubSelectRSLength"),CMDialog.ERROR);
		            bRet &= false;
		        }
		        else if (nRSLength > 1024)
		        {
	             errorDialog.addMessage(ConfigManagerString.get(
                "SC_err_SubSelectRSLength_outOfBounds"),CMDialog.ERROR);
		            bRet &= false;
		        }
        }
            		
        // Called whether or not an error was added, so any collected messages are shown before the
        // result is returned.
        errorDialog.showMessages();
        return bRet;
    }
    
    //Overriding CMTopLevelComponent
	
	public CMDialog ConfigureComponent()
	{
		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMDialog errDialog = new CMDialog(
			CMUtil.getTopLevelFrame(CompTabPane),"",bCmdLine,cmLoader);
		
		//Determining if this is a Remote execute
		try {
		    // A host name that differs from strHost means the component belongs to another
		    // machine, so the server object configures it and nothing below runs locally.
		    if(!(InetAddress.getLocalHost().getHostName().equals(strHost))) {
		        bRemoteExecute = true;
		        if (CMUtil.isOS400()) {
        		  // On OS/400 the title label is cleared before the component is passed over RMI.
        		  lbl_title = null;
        		}        		    
		        errDialog = cmLoader.getServerObj().configureComponent(this);
		        return errDialog;
		    }
		} 
		 catch (UnknownHostException uhe) {
		    uhe.printStackTrace();
		}
		 catch (RemoteException re) {
		    re.printStackTrace();
		    errDialog.addMessage(re.getMessage(), CMDialog.ERROR);
		    return errDialog;
		}
		 catch (Exception e) {
		    // Any other failure while deciding local or remote returns the empty dialog without
		    // configuring. Host lookup failures are only printed and fall through to local
		    // configuration; RMI failures are reported in the returned dialog.
		    return errDialog;
		}

        // These locals shadow the inherited fields with typed views so the flag getters can be
        // called.
        SearchConfigurationProperties originalProperties = 
            (SearchConfigurationProperties) this.originalProperties;
        SearchConfigurationProperties newProperties = 
            (SearchConfigurationProperties) this.newProperties;
            
		boolean bRunSPAST = false;		
		boolean bRunRAAST = false;		
		boolean bRunRACGAST = false;		
		
		// A script run is needed only for a flag whose new value differs from the saved one; if
		// none changed, this block is skipped and only the success message is added.
		if(originalProperties.getSPAST() != newProperties.getSPAST())
		    bRunSPAST = true;
		if(originalProperties.getRAAST() != newProperties.getRAAST())
		    bRunRAAST = true;
		if(originalProperties.getRACGAST() != newProperties.getRACGAST())
		    bRunRACGAST = true;
		
		if (bRunSPAST || bRunRAAST || bRunRACGAST) {
		
		    DatabaseProperties dbProperties = (DatabaseProperties) getDatabaseProperties();
		     
	     	try
		    {
		     	
		    	// The implementation class is chosen by OS name, so a platform whose
		    	// "Sys...SummaryTable" class is absent lands in the catch below with an error
		    	// message.
		    	Class astClass = Class.forName("com.ibm.commerce.config.components.Sys" + CMUtil.getOSName() + "SummaryTable");
		    	Class[] argsClass = new Class[] 
                    {
                        SearchConfigurationProperties.class,
                        DatabaseProperties.class,
                        CMRMIConnection.class
                    };
		    	Constructor myConstructor = null;
		    	myConstructor = astClass.getConstructor(argsClass);
		    	Object[] args = new Object[] {newProperties, dbProperties, cmLoader};
		    	// The constructor takes the new properties, the database properties and the RMI
		    	// connection, in that order, matching argsClass.
		    	SummaryTable ast = (SummaryTable) myConstructor.newInstance(args);
		    	ast.setInstancePath(getInstancePath());
		    	// The instance path and the changed-flag state are set before createFile and
		    	// executeScripts, so the generated scripts cover only the changed flags.
		    	ast.setBooleanState(bRunSPAST, bRunRAAST, bRunRACGAST);
	        ast.createFile();
	        ast.executeScripts();
	        
	        // Each changed flag gets one info message: enable when its new value is true, disable
	        // when false; unchanged flags get none.
	        if (bRunSPAST && newProperties.getSPAST()) {
	            out("SC_MSG_ENABLE_SPAST", classID, methodID);
		    	    errDialog.addMessage(ConfigManagerString.get(
		    	        "SC_msg_Enable_SPAST",clientLocale),CMDialog.INFO);
	        }
	        else if (bRunSPAST) {
		    	    out("SC_MSG_DISABLE_SPAST", classID, methodID);
		    		errDialog.addMessage(ConfigManagerString.get(
		    		    "SC_msg_Disable_SPAST",clientLocale),CMDialog.INFO);
	        }
	        
	        if (bRunRAAST && newProperties.getRAAST()) {
	            out("SC_MSG_ENABLE_RAAST", classID, methodID);
		    	    errDialog.addMessage(ConfigManagerString.get(
		    	        "SC_msg_Enable_RAAST",clientLocale),CMDialog.INFO);
	        }
	        else if (bRunRAAST) {
		    	    out("SC_MSG_DISABLE_RAAST", classID, methodID);
		    		errDialog.addMessage(ConfigManagerString.get(
		    		    "SC_msg_Disable_RAAST",clientLocale),CMDialog.INFO);
	        }
	        
	        if (bRunRACGAST && newProperties.getRACGAST()) {
	            out("SC_MSG_ENABLE_RACGAST", classID, methodID);
		    	    errDialog.addMessage(ConfigManagerString.get(
		    	        "SC_msg_Enable_RACGAST",clientLocale),CMDialog.INFO);
	        }
	        else if (bRunRACGAST) {
		    	    out("SC_MSG_DISABLE_RACGAST", classID, methodID);
		    		errDialog.addMessage(ConfigManagerString.get(
		    		    "SC_msg_Disable_RACGAST",clientLocale),CMDialog.INFO);
	        }
		    }
		    catch(Exception e)
		    {
		    	// A failure at any step, from class lookup to script execution, stops the
		    	// remaining messages and is reported as an error in the dialog.
		    	out("_EXCEPTION", classID, methodID, null, e);
		    	errDialog.addMessage(e.getMessage(), CMDialog.ERROR);
	        }
	    }
        
        out("SC_SUCC_CONFIG", classID, methodID);
	    // This message is added on every local path, including after an error from the
	    // summary-table step.
	    errDialog.addMessage(ConfigManagerString.get("SC_succ_Config",
	        clientLocale),CMDialog.INFO);
	    return errDialog;
	}
	
    //Overriding CMTopLevelComponent
	
	public void GetCurrentProperties()
	{
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		String strValue = "";
		int i = 0;
		// Starting from getProperties keeps keys for components that are neither numeric fields
		// nor checkboxes at their current values.
		Hashtable attributes = newProperties.getProperties();
		
		for(i=0; i<(ht_GenGUIComps.size()); i++)
		{
            // General components are keyed from 1, so component i+1 maps to property key i+1.
            CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
            JComponent comp = cmgui.getSwingComponent();

			if(comp instanceof CMNumericTextField)
			{
				strValue = ((CMTextField)comp).getText();
				attributes.put(new Integer(i+1), strValue);	
			}
			else if(comp instanceof CMCheckBox)
			{
				boolean bSelected;
				bSelected = ((CMCheckBox)comp).isSelected();           
				attributes.put(new Integer(i+1), new Boolean(bSelected));	
			}
		}
		((SearchConfigurationProperties)newProperties).setProperties(attributes);
    }
    
    //Overriding CMTopLevelComponent
	
	public void GetCurrentAdvancedProperties()
	{
		methodID = "GetCurrentAdvancedProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		int i = 0;
		// Advanced keys continue after the general ones: with two general components, advanced
		// checkbox 1 maps to key 3, which getProperties fills from the SPAST flag.
		int nPad = ht_GenGUIComps.size();
		boolean bSelected = false;
		Hashtable attributes = newProperties.getProperties();
		
		for(i=0; i<(ht_AdvGUIComps.size()); i++)
		{
            CMGuiComponent cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(i+1));
            JComponent comp = cmgui.getSwingComponent();

			// Only checkboxes are read; other advanced component types leave their key unchanged.
			if(comp instanceof CMCheckBox)
			{
				bSelected = ((CMCheckBox)comp).isSelected();           
				attributes.put(new Integer(nPad + i+1), new Boolean(bSelected));	
			}
		}
		((SearchConfigurationProperties)newProperties).setProperties(attributes);
    }
    

    
    //Overriding CMTopLevelComponent 
	
	public CMTreeNode setAttributes(CMTreeNode node)
	{
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		SearchConfigurationProperties newProperties = 
		    (SearchConfigurationProperties)this.newProperties;
		
		// The length and flag go under the SQLInformation subtree, where setParameters in the
		// properties class reads them back.
		CMTreeNode SQLNode = node.findSubTree("SQLInformation");

		SQLNode.modifyAttrValue("SubSelectRSLength", newProperties.getRSLength()); 
		    
		// The flag is stored as the string "true" or "false", which setParameters compares
		// case-insensitively.
		if (newProperties.getItemsInCatgpenrel())
		    SQLNode.modifyAttrValue("ProductsOnlyInCatgpenrel", "true");
		else
		    SQLNode.modifyAttrValue("ProductsOnlyInCatgpenrel", "false");

		return node;
    }

    //Overriding CMTopLevelComponent 
	
	public void setAdvancedAttributes(CMTreeNode node)
	{
		methodID = "setAdvancedAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		SearchConfigurationProperties newProperties = 
		    (SearchConfigurationProperties)this.newProperties;

		// Each flag is written under ASTInformation as "true" or "false"; setParameters reads
		// these same attribute names.
		CMTreeNode ASTNode = node.findSubTree("ASTInformation");		
		
		if (newProperties.getSPAST()) {
		    ASTNode.modifyAttrValue("standardPriceAST", "true");
		}
		else{
		    ASTNode.modifyAttrValue("standardPriceAST", "false");
		}
		
		if (newProperties.getRAAST()) {
		    ASTNode.modifyAttrValue("richAttributeAST", "true");
		}
		else{
		    ASTNode.modifyAttrValue("richAttributeAST", "false");
		}
		
		if (newProperties.getRACGAST()) {
		    ASTNode.modifyAttrValue("richAttributeWithCategoryAST", "true");
		}
		else{
		    ASTNode.modifyAttrValue("richAttributeWithCategoryAST", "false");
		}		
	}

    //Overriding CMTopLevelComponent 
	
	public void setFields()
	{
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Replacing the working copy with a fresh copy of the saved values discards any unsaved
		// widget edits before the fields are refilled.
		newProperties = new SearchConfigurationProperties((SearchConfigurationProperties)originalProperties);
		
		Hashtable curAttributes = newProperties.getProperties();
		int i = 0;
		
		// setting the general component fields 
		for(i=0; i<(ht_GenGUIComps.size()); i++)
		{
            CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
            JComponent comp = cmgui.getSwingComponent();
			
			if(comp instanceof CMNumericTextField)
			{
				// General key i+1 must hold a String for a numeric field and a Boolean for a
				// checkbox, as getProperties supplies.
				String strValue = (String)curAttributes.get(new Integer(i+1));
				((CMTextField)comp).setText(strValue);
			}
			else if(comp instanceof CMCheckBox)
			{
				Boolean boolValue = (Boolean)curAttributes.get(new Integer(i+1));
				((CMCheckBox)comp).setSelected((boolValue).booleanValue());
			}
		}

		// setting the advanced component fields 
		int nPad = ht_GenGUIComps.size();
				
		for(i=0; i<(ht_AdvGUIComps.size()); i++)
		{
            CMGuiComponent cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(i+1));
            JComponent comp = cmgui.getSwingComponent();
			
			if(comp instanceof CMCheckBox)
			{
				Boolean boolValue = (Boolean)curAttributes.get(new Integer(nPad + i+1));
				((CMCheckBox)comp).setSelected((boolValue).booleanValue());
			}
		}
		
		// The superclass step runs only after every widget holds the copied values.
		super.setFields();
	}
    
    
    //Overriding for OS/400 specifics so advanced panel is not loaded 
	
	public JScrollPane SetAdvancedPanel()
	{
        // On OS/400 no advanced panel is built, so the three advanced flags cannot be edited
        // there.
        if (CMUtil.isOS400()) {
        	  return null;
        }
        else {
            return super.SetAdvancedPanel();
        }
	}

}
