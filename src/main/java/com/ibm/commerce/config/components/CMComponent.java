package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JPanel;

/**
 *
 *  This class is the ConfigManager object class representing an component element of a datatype such as a demo.
 *  Note that most of these methods are used to display the component in the GUI, and not be used by the server.
 */
public interface CMComponent
{

	/**
	 * This has the same signature as ActionListener.actionPerformed, but the interface does not
	 * extend ActionListener. An implementer must declare that interface itself to be registered as
	 * a listener.
	 */
	public void actionPerformed(ActionEvent e);

	/**
	 * The returned CMDialog queues messages. Its showMessages() logs every one and, outside
	 * command-line mode, also displays them.
	 */
	public CMDialog ConfigureComponent();

	/**
	 * Returns the display string for this node; for example, "MQ" or "Messages."
 	 * Note that this method is only used by the GUI.
	 * @return a <B>String</B> that is the display value of this node
	 */
	public String getDisplayValue();


	/**
	 * This method is called from the namespace tree table after using the Wizard.
	 * It returns TRUE of the user has completed the wizard and FALSE if it was cancelled.
	 * @return Boolean TRUE or FALSE
	 */
	public boolean createInstTree();

	public void displayComponent(JPanel Ps);
	public void displayWizard();
	/**
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getComponentName();

	/**
	 * get a Boolean to determine if the init field properties exist.
	 * @return Boolean
	 */
	public boolean getInit();

	/**
	 * Returns the value of the instTree field.
	 * @return com.ibm.commerce.config.server.CMTreeNode
	 */
	public CMTreeNode getInstTree();

	public java.lang.String getItemName();

	/**
	 * get the name of the custom tag that this component represents.
	 * @return String
	 */
	public java.lang.String getTagName();


	/**
	 * Called from the OK button in the component object or wizard object.
	 */
	public void SetData();

	public void changeNode();
	public CMTreeNode addNode();
	public void removeNodes(int nFlag, String strGroup, String strName);
	public CMTreeNode setAttributes(CMTreeNode p);
	public void setInstName(String str);
	/**
	 * There are three setParameters overloads (no argument, CMTreeNode and Hashtable), and every
	 * implementation must supply all of them.
	 */
	public void setParameters(CMTreeNode p);
	public void setInstTree(CMTreeNode setnode);
	public void setParent(String strParent);
	public void setItemName(String strName);
	public void setParentOfParent(String strParentParent);
	public void setCmdLine(boolean b);
	public void setServerHostName(String strCell);
	public void setConnectionProperties(int port, String strUser, String strPassword);
 	public void setInit(boolean b);

 	public boolean noErrors();


	public JPanel SetGeneralPanel();
 	public void setParameters();
	public void setComponentName(java.lang.String componentName);
	public void setParameters(Hashtable attr);
	public void setRemoteExecute(boolean b);
	public void setWizard(boolean b);
	public void setWizFields();
	/**
	 * Both setWizFields overloads must be implemented. One takes no arguments and the other takes
	 * attributes plus a tree node.
	 */
	public void setWizFields(Hashtable ht, CMTreeNode p);
	public boolean updateANTproperties();
	public JPanel getInputPanel();
	public boolean RefreshTree();
	public void setCurrentProperties();
	public boolean checkProperties();

	public void setInputPanel(JPanel inputPanel);


}
