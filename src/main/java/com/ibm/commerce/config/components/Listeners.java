package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//////////////////////////////////////////////////
// Class Listeners
//////////////////////////////////////////////////
public class Listeners extends CMTopLevelComponent
{
	// strings for method tracing
	public String classID = "com.ibm.commerce.config.components.Keys";
	public String methodID; 
	/**** public *****/

	/**
	* Listeners.Listeners()
	* constructor
	*/
	public Listeners()
	{
		originalProperties = new ListenersProperties();
		newProperties = new ListenersProperties();
	}
	
	/**
	* Listeners.actionPerformed(ActionEvent e)
	* Perform action
	*/
	public void actionPerformed (ActionEvent e)
	{
		methodID = "actionPerformed";		
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		if (e.getSource() instanceof CMButton)
		{
			CMButton curButton = (CMButton) e.getSource();
			String strText = curButton.getText();
			// Parse the GUI component text and perform the necessary action
			if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_finish")))
			{
				if (checkProperties())
				{
					// Get the component name from the confirmation page
					CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
					JComponent comp = cmgui.getSwingComponent();
					String strCompName = ((CMTextField) comp).getText();				
					
					// The item name must be set before addNode, because setItemName also resets
					// TAG_NAME, which names the new tree node.
					setItemName (strCompName);
					
					// The node is added to the local tree first; the tree is pushed to the client
					// below only when configuring produced no error messages.
					addNode();
		
					// ConfigureComponent may run on the server and return its own dialog; its
					// messages are copied here so the check and display use one dialog.
					CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(this.CompTabPane), "", bCmdLine);
					errDialog.setMessages(this.ConfigureComponent().getMessages());
					
					// Retrieve the configuration manager stub & instruct it to 
					// refresh itself by loading in the new tree instance
					if (errDialog.getErrorMessages().size() == 0)
					{
						try
						{
							CMServer server = this.cmLoader.getServerObj();
							ClientUpdate treeUpdate = server.getClient();	

							if (treeUpdate != null)
								treeUpdate.updateTree(this.instanceTree);
						}
						catch (RemoteException re)
						{
							// A failed remote refresh is only printed; the messages are still
							// shown and the wizard still closes.
							re.printStackTrace();
						}
					}
					errDialog.showMessages();
									   
					// Close the wizard frame
					wizFrame.dispose();				  					
				}
			}
			else
			{
				// Any button other than Finish is left to the parent class.
				super.actionPerformed(e);
			}
		}
	}
	 
	/**
	* Listeners.addNode()
	* Adds the specified node to the node tree
	*/
	public CMTreeNode addNode()
	{
		methodID = "addNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		CMTreeNode			listenerNode;		// settings	
		CMTreeNode			instNode;		// top level instance node

		// Each listener is added under the 'Listeners' node, which is
		// contained in the external-servers node
					
		listenerNode = new CMTreeNode (TAG_NAME, DISPLAY_VALUE);

		// Get the external-servers node instance
		instNode = instanceTree.findSubTree("ExternalServers"); 
	
		// Get the parent 'Listeners' node
		CMTreeNode parentNode = instNode.findSubTree("Listeners"); 
			
		// Set the data fields in the component
		this.setCurrentProperties ();
		// Set data fields in the instance base
		this.setAttributes(listenerNode);				
		// Attributes are set before the node is attached, so the tree never holds an unfilled
		// listener node.
		parentNode.add(listenerNode);

		return instanceTree;
	}

	/**
	* Listeners.changeNode()
	* Changes the currently selected node in the node tree
	*/
	public void changeNode()
	{
		methodID = "changeNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMTreeNode			instNode;		// node tree instance node
		CMTreeNode			parentNode;		// parent tree node

		CMTreeNode			listenerNode;	// listener settings
		
		// Get the external-servers node instance
		instNode = instanceTree.findSubTree("ExternalServers");

		parentNode = instNode.findSubTree("Listeners"); 
		
		// Get the specific settings node
		listenerNode = parentNode.findSubTree(TAG_NAME, DISPLAY_VALUE);
		
		// Get the current properties
		setCurrentProperties ();

		// Update the advanced properties if this is not the wizard
		if (!bWizard)
			setCurrentAdvancedProperties ();

		// Check if the specified node exists
		if (listenerNode != null)
		{
			// Set the data fields in the instance base
			setAttributes(listenerNode);	

			// Set data fields in the instance base
			// Don't worry about the advanced properties if
			// this is being executed from the wizard.
			if (!bWizard)
				setAdvancedAttributes(listenerNode);
		}
	}	

	/**
	* Listeners.checkProperties()
	* Checks the name and class name for required values
	*
	* @return boolean - true if all required values are OK, 
	*					false - otherwise
	*/
	public boolean checkProperties ()
	{
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		CMDialog errorDialog;
		errorDialog = new CMDialog (CMUtil.getTopLevelFrame(this.CompTabPane), "", bCmdLine);
		
		boolean bRet = true;	// method return value

		// Get the listener name
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent();
		JLabel curLabel = (JLabel) cmgui.getLabel();
		String strName = ((CMTextField) comp).getText();		
		String strLabel = curLabel.getText();
		// Strip off the ':' 
		if (strLabel.endsWith(":"))
		{
			// The label text without its trailing colon is used inside the empty-field message,
			// for example "Name:" becomes "Name".
			strLabel = strLabel.substring(0, strLabel.length() - 1);
		}
		if (strName.length() == 0)
		{
			out ("GEN_ERR_EMPTYTEXTFIELD", classID, methodID);
			errorDialog.addMessage (ConfigManagerString.get("gen_err_emptyTextField", strLabel), CMDialog.ERROR);
			bRet &= false;
		}			
								
		// Make sure the class name is defined
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
		comp = cmgui.getSwingComponent();
					
		String strCompClassName = ((CMTextField) comp).getText();		
		if (strCompClassName.length() == 0)
		{
			out("LISTENER_ERR_CLASSNAME", classID, methodID);
			errorDialog.addMessage (ConfigManagerString.get("Listener_err_ClassName"), CMDialog.ERROR);
			bRet &= false;
		}
		else if(strCompClassName.length() > 100)
		{
			out("LISTENER_ERR_INPUT_OUTOFBOUNDS", classID, methodID);
			errorDialog.addMessage (ConfigManagerString.get("Listener_err_Input_OutOfBounds"), CMDialog.ERROR);
			bRet &= false;
		}

		errorDialog.showMessages();	
		return bRet;
	}

	/**
	* Listeners.ConfigureComponent()
	* Generates the configuration files and places them in the appropriate
	* directories...these files will be ran on the web application server(s)
	* to configure the components.
	*
	* @return CMDialog - dialog box showing any informational or error messages
	*/
	public CMDialog ConfigureComponent ()
	{
		methodID = "ConfigureComponen";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
				
		// get the error message and report it to the screen
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(this.CompTabPane), "", bCmdLine, cmLoader);
	
		try 
		{
			// When the local host name differs from strHost, the configuration runs on the server
			// through RMI and the server's dialog is returned unchanged.
			if (!InetAddress.getLocalHost().getHostName().equals(strHost))
			{
				bRemoteExecute = true;
				// Special case for OS400
				if (CMUtil.isOS400())
					lbl_title = null;					
				CMServer remoteObj;
				remoteObj = cmLoader.getServerObj();
				errDialog = remoteObj.configureComponent (this);
				return errDialog;
			}	
						
		} 
		catch (UnknownHostException uhe)
		{
			uhe.printStackTrace();
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
			errDialog.addMessage (re.toString(), CMDialog.ERROR);
			return errDialog;
		}
		catch (Exception e)
		{
			errDialog.addMessage (e.toString(), CMDialog.ERROR);
			return errDialog;
		}				
		out("LISTENER_SUCC_CONFIGURE", classID, methodID);
		errDialog.addMessage (ConfigManagerString.get ("Listener_succ_Configure", clientLocale), CMDialog.INFO);	
		return errDialog;
	}

	/**
	 * displayWizard()
	 * Display the appropriate wizard
	 * 
	 *  
	 */
	public void displayWizard()
	{
		methodID = "displayWizard";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	
		setComponentName("Listeners");
		// This wizard has a single page, which is why only Finish is enabled below.
		numComponents = 1;
		super.displayWizard();		
		wizFrame.setTitle(ConfigManagerString.get("title_listener_wizard"));
		// Only the Finish button is enabled
		buttFinish.setEnabled(true);
		buttNext.setEnabled(false);
		buttBack.setEnabled(false);
		
	}

	/**
	* Listeners.GetCurrentProperties()
	* Gets the current properties from the specified fields
	*/
	public void GetCurrentProperties()
	{
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Get the listener properties
		Hashtable	attributes = new Hashtable();

		// Get the data from the specified components
		for (int i=0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui=(CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			
			if (comp instanceof CMTextField)
			{
				String strValue = ((CMTextField) comp).getText();
				attributes.put(new Integer (i+1),strValue);
			}
			else if (comp instanceof CMRadioButton)
			{
				boolean bSelected = ((CMRadioButton) comp).isSelected();
				attributes.put(new Integer (i+1),new Boolean(bSelected));
			}
		}
		newProperties.setProperties (attributes);
	}

	/**
	* Listeners.setAttributes(CMTreeNode node)
	* Sets the specified attributes in the instance base and using the current GUI
	* properties for values
	*
	*	@param node the listener config node
	*/
	public CMTreeNode setAttributes (CMTreeNode node)
	{
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		ListenersProperties newProperties = (ListenersProperties) this.newProperties;
		
		node.modifyAttrValue("name", newProperties.getListenerName());
		node.modifyAttrValue("className", newProperties.getClassName());
			
		// Write the mode ( sync or async)
		if (newProperties.getSyncMode())
			node.modifyAttrValue("mode", ListenersProperties.SYNCHRONOUS_MODE);
		
		if (newProperties.getAsyncMode())
			node.modifyAttrValue("mode", ListenersProperties.ASYNCHRONOUS_MODE);		
		
		return node;
	}	

	/**
	* Listeners.setComponentName(String compName)
	* Sets the component to the specified string
	*
	* @param compName the component name
	*/
	public void setComponentName(String compName)
	{
		methodID = "setComponentName";
		out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);
	
		// Set the component name
		componentName = compName;
	}

	/**
	* Listeners.SetData()
	* Sets the listener properties from the instance base
	*/
	public void SetData()
	{
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
				
		CMTreeNode			instNode;		// top level instance node
		CMTreeNode			parentNode;		// 'Listeners' node
        CMTreeNode			listenerNode;		// listener settings

		// With no instance tree, defaults are loaded and the wizard fields filled. Otherwise the
		// existing listener node, if any, is loaded.
		if (instanceTree == null)
		{
			setParameters();
			// The new properties share the same object as the originals, so any later edit changes
			// both.
			newProperties = originalProperties;
			setWizFields ();		
		}
		else
		{		
			// Get the external-servers node instance
			instNode = instanceTree.findSubTree("ExternalServers");

			parentNode = instNode.findSubTree("Listeners"); 
		
			// Get the specific settings node
			listenerNode = parentNode.findSubTree(TAG_NAME, DISPLAY_VALUE);
						
			if (listenerNode != null)
			{
				// Get the configuration information
				setParameters (listenerNode);
			
				// Here the original and new settings are the same
				newProperties = originalProperties;
				// In command-line mode there are no Swing fields to fill.
				if(!bCmdLine)
				{
					setFields ();
				}
			}
		}

		// Mark the component as initialized
		setInit(true);
	}

	/**
	* Listeners.setFields()
	* Sets the fields to the current properties
	*
	* NB: The fields are listed in the order defined in the 
	*	  component properties file
	*/
	public void setFields()
	{
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Get the listener properties
		Hashtable	curAttributes = newProperties.getProperties();

		// Set the data in the specified components
		for (int i=0; i < ht_GenGUIComps.size(); i++)
		{
			CMGuiComponent cmgui=(CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			
			if (comp instanceof CMTextField)
			{
				String strValue = (String) curAttributes.get (new Integer(i+1));
				((JTextField) comp).setText (strValue);
			}
			else if (comp instanceof CMRadioButton)
			{
				Boolean boolValue = (Boolean) curAttributes.get (new Integer(i+1));
				((CMRadioButton) comp).setSelected (boolValue.booleanValue());
				((CMRadioButton) comp).addActionListener(this);
			}
		}
		// Handle displaying the fixed info 
		super.setFields();
	}

	/**
	* SetGeneralPanel()
	* Sets the general panel by calling the super class method and
	* groups the mode radio buttons
	*/
	public JPanel SetGeneralPanel()
	{
		methodID = "SetGeneralPanel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		JPanel tmpPanel = super.SetGeneralPanel();

		// Fields 3 and 4 are the mode radio buttons; the group makes them mutually exclusive.
		// setFields and setProperties depend on this numbering.
		ButtonGroup bg_Mode = new ButtonGroup();
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
		CMRadioButton comp = (CMRadioButton) cmgui.getSwingComponent();
		bg_Mode.add(comp);
		
		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
		comp = (CMRadioButton) cmgui.getSwingComponent();
		bg_Mode.add(comp);

		return tmpPanel;
	}

	/**
	* Listeners.setItemName(String name)
	* Sets the item name and the tag name
	*/
	public void setItemName(String name)
	{
		super.setItemName(name);
		// Runs after super.setItemName so the tag is always "Listener", whatever the parent class
		// set.
		TAG_NAME = "Listener";
	}   
}
