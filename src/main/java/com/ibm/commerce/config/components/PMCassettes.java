package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is the controller of the PMCassette Component JPanel. This class handles all user
 * interface events related to the PMCassette CMComponent.
 * 
 * @see CMTopLevelComponent
 */
public class PMCassettes extends CMTopLevelComponent implements ListSelectionListener
{

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

    private String classID = "com.ibm.commerce.config.components.PMCassette";

    private String methodID;

    private Vector vAvailableCassettesList;
    private Vector vSelectedCassettesList; // Cassettes that have been selected
    private Vector vOrigSelectedCassettesList;

    private static final String [] EMPTY_LIST_DATA = {ConfigManagerString.get("cassettesEmpty")};

    private Hashtable htSelectedCassettesProperties;
    private Hashtable htRequiredParams;

    private static final int LEFT_PANE_BORDER = 20;
    private static final int CENTER_PANE_BORDER = 100;
    private static final int RIGHT_PANE_BORDER = 20;

    /**
     * Creates the properties objects and the cassette lists.
     */
    public PMCassettes()
    {
	originalProperties = new PMCassettesProperties();
	newProperties = new PMCassettesProperties();
	vAvailableCassettesList = new Vector();
	vSelectedCassettesList = new Vector();
	htSelectedCassettesProperties = new Hashtable();
	htRequiredParams = new Hashtable();
    }

    /**
     * Handles the apply, add cassette and remove cassette actions.
     * 
     * @param e The action event of the user request.
     */
    public void actionPerformed(ActionEvent e)
    {
	methodID = "actionPerformed";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	writeLog(new StringBuffer(String.valueOf(componentName)).append(" actionPerformed()") //$NON-NLS-1$
		.toString(), 8);

	// Apply configures only when checkProperties passes, which is currently always. The success or
	// failure message depends on whether the configuration produced error messages.
	if ("apply".equals(e.getActionCommand()))
	{
	    if (checkProperties())
	    {
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		// The current panel values must be copied into the properties before ConfigureComponent
		// reads the selected list from them.
		setCurrentProperties();
		errDialog.setMessages(this.ConfigureComponent().getMessages());
		changeNode();

		if (errDialog.getErrorMessages().size() == 0)
		{
		    errDialog.addMessage(
			    ConfigManagerString
				    .get("succ_CassettesConfigured"), CMDialog.INFO);

		    try
		    {
			CMServer server = cmLoader.getServerObj();
			ClientUpdate treeUpdate = server.getClient();
			if (treeUpdate != null)
			{
			    // The tree refresh is only attempted after a configuration with no errors.
			    treeUpdate.updateTree(instanceTree, 0);
			}
		    }
		    catch (RemoteException re)
		    {
			re.printStackTrace();
		    }
		}
		else
		{
		    errDialog
			    .addMessage(
				    ConfigManagerString
					    .get("err_CassettesNotConfigured"),
				    CMDialog.INFO);
		}

		errDialog.showMessages();
	    }
	}
	else if ("AddCassette".equals(e.getActionCommand())) //$NON-NLS-1$
	{
	    CMGuiComponent curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
	    JComponent curLabel = curGui.getLabel();
	    JComponent curComponent = curGui.getSwingComponent();

	    Object [] selectionList = ((JList) curComponent).getSelectedValues();

	    // Nothing selected gives index -1, so selectionList would be empty and selectionList[0]
	    // would fail.
	    if (((JList) curComponent).getSelectedIndex() == -1)
	    {
		return; // No selections
	    }
	    else if (((String) selectionList[0])
		    .equals(ConfigManagerString.get("cassettesEmpty")))
	    {
		return; // Empty List
	    }

	    for (int i = 0; i < selectionList.length; i++)
	    {
		// Skipping names already selected keeps duplicates out of the selected list.
		if (!vSelectedCassettesList.contains(selectionList[i]))
		{
		    vSelectedCassettesList.add(selectionList[i]);
		    vAvailableCassettesList.removeElement(selectionList[i]);
		}
	    }

	    // Update right pane of center component
	    curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
	    curLabel = curGui.getLabel();
	    curComponent = curGui.getSwingComponent();

	    boolean bParamRequired = false;
	    // Only the first selected name is checked for required parameters. The available list is
	    // single selection, so normally only one name is present.
	    String cassetteName = (String) selectionList[0];

	    Vector vParams = (Vector) htRequiredParams.get(cassetteName);

	    if (vParams != null)
	    {
		if (vParams.size() > 0)
		{
		    bParamRequired = true;
		}
	    }

	    // Cassettes with required parameters open the input panel. OK stores the entered
	    // properties, and Cancel moves the cassette back to the available list.
	    if (bParamRequired)
	    {
		PMCassettesAddPanel addPanel = new PMCassettesAddPanel(this, cassetteName);
		addPanel.display();
		addPanel.setColumnData(0, vParams);
	    }

	    if (vSelectedCassettesList.size() == 0)
	    {
		((JList) curComponent).setListData(EMPTY_LIST_DATA);
	    }
	    else
	    {
		((JList) curComponent).setListData(vSelectedCassettesList);
	    }

	    // Update left pane of center component
	    curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
	    curLabel = curGui.getLabel();
	    curComponent = curGui.getSwingComponent();

	    // Display empty list if the vector containing the list contents is empty
	    if (vAvailableCassettesList.size() == 0)
	    {
		((JList) curComponent).setListData(EMPTY_LIST_DATA);
	    }
	    else
	    {
		((JList) curComponent).setListData(vAvailableCassettesList);
	    }
	}
	else if ("RemoveCassette".equals(e.getActionCommand())) //$NON-NLS-1$
	{
	    // Get right pane of center component from ht_GenGUIComps
	    CMGuiComponent curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
	    JComponent curLabel = curGui.getLabel();
	    JComponent curComponent = curGui.getSwingComponent();

	    Object [] selectionList = ((JList) curComponent).getSelectedValues();

	    // Removed names are appended to the end of the available list, so its original order is
	    // not kept.
	    for (int i = 0; i < selectionList.length; i++)
	    {
		vSelectedCassettesList.removeElement(selectionList[i]);
		vAvailableCassettesList.add(selectionList[i]);
	    }

	    if (vSelectedCassettesList.size() == 0)
	    {
		((JList) curComponent).setListData(EMPTY_LIST_DATA);
	    }
	    else
	    {
		((JList) curComponent).setListData(vSelectedCassettesList);
	    }

	    // Get left pane of center component from ht_GenGUIComps
	    curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
	    curLabel = curGui.getLabel();
	    curComponent = curGui.getSwingComponent();

	    ((JList) curComponent).setListData(vAvailableCassettesList);
	}
	else
	{
	    super.actionPerformed(e);
	}
    }

    /**
     * Performs no validation.
     * 
     * @return always true.
     */
    public boolean checkProperties()
    {
	methodID = "checkProperties";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	return true;
    }

    /**
     * Configures the cassettes. Outside the wizard, the first call forwards the configuration to
     * the server. Otherwise the cassettes added to or removed from the selected list are added to
     * or removed from the Payments instance.
     */
    public CMDialog ConfigureComponent()
    {
	methodID = "ConfigureComponent";
	if (cmLoader != null)
	{
	    out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(wizFrame), "",
		bCmdLine, cmLoader);

	// Outside the wizard, the first call sets bRemoteExecute and hands this component to the
	// server, returning the server's dialog. When the server calls back, the flag is already set,
	// so execution falls through to the local code below.
	if (!bWizard)
	{
	    try
	    {
		if (!bRemoteExecute)
		{
		    // set to not execute the configuration code but forwards
		    // itself to the proper server ConfigManager.
		    bRemoteExecute = true;
		    if (CMUtil.isOS400())
		    {
			// On OS/400 the title label is cleared before this object is sent to the server.
			lbl_title = null;
		    }
		    cmLoader.getServerObj().setRemoteExecute(this, bRemoteExecute);
		    return cmLoader.getServerObj().configureComponent(this);
		}
	    }
	    catch (RemoteException re)
	    {
		re.printStackTrace();
	    }
	}
	if (cmLoader != null)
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

	CMTreeNode instNode = instanceTree.findSubTree("PMInstance");
	String instName = instNode.getAttrValue("InstanceName");
	String instPwd = instNode.getAttrValue("InstancePassword");
	String strWorkspacePath = instNode.getAttrValue("WorkspacePath");

	// The original list is the snapshot taken in SetData. Comparing it with the new list gives the
	// adds and removes. For example, original [A,B] and new [B,C] give add [C] and remove [A].
	Vector vOrig = vOrigSelectedCassettesList;
	Vector vNew = ((PMCassettesProperties) newProperties).getSelectedCassettesList();

	Vector vAdd = new Vector();
	Vector vRemove = new Vector();

	// The wizard always adds the two offline cassettes and ignores the selected list.
	if (bWizard)
	{
	    // No need to identify add or remove for Wizard, we know the configuration is always add
	    vAdd.add("OfflineCard");
	    vAdd.add("CustomOffline");
	}
	else
	{

	    Enumeration cassetteEnum = vNew.elements();
	    Object cassette;

	    while (cassetteEnum.hasMoreElements())
	    {
		cassette = cassetteEnum.nextElement();
		if (!vOrig.contains(cassette))
		{
		    vAdd.add(cassette);
		}
	    }

	    cassetteEnum = vOrig.elements();

	    while (cassetteEnum.hasMoreElements())
	    {
		cassette = cassetteEnum.nextElement();
		if (!vNew.contains(cassette))
		{
		    vRemove.add(cassette);
		}
	    }

	}

	String strConfiguratorLog = new StringBuffer(String.valueOf(JNIAccess.GetInstallDir()))
		.append(CMUtil.getFileSeparator()).append("payments")
		.append(CMUtil.getFileSeparator()).append("service")
		.append(CMUtil.getFileSeparator()).append("Configurator.log").toString();
	// OS/400 writes the log under the Payments user path instead of the install directory.
	if (CMUtil.isOS400())
	{
	    strConfiguratorLog = new StringBuffer(String.valueOf(JNIAccess.GetPMUserPath()))
		    .append(CMUtil.getFileSeparator()).append("service")
		    .append(CMUtil.getFileSeparator()).append("Configurator.log").toString();
	}

	if (!bWizard)
	{

	    writeLog(ConfigManagerString.get("PM_msg_ModifyInstance", clientLocale),
		    2);

	}
	Payments payments = new Payments(instName, instPwd, cmLoader);
	if (bStudio)
	{
	    payments.setWorkspacePath(strWorkspacePath);
	    payments.setStudio(true);
	}
	// The Payments operation runs before the cassettes are added or removed.
	payments.performPaymentsOperation(1);

	// Add Cassettes
	Enumeration e;
	e = vAdd.elements();

	while (e.hasMoreElements())
	{
	    String cassetteName = (String) e.nextElement();
	    // The properties may be null for a cassette with no required parameters, or when its input
	    // panel was cancelled.
	    Properties props = (Properties) htSelectedCassettesProperties.get(cassetteName);

	    payments.addCassette(cassetteName, props);
	}

	// Remove Cassettes
	e = vRemove.elements();

	while (e.hasMoreElements())
	{
	    String cassetteName = (String) e.nextElement();
	    payments.removeCassette(cassetteName);
	}

	// The returned dialog gets no messages from the add and remove calls.
	return errDialog;
    }

    /**
     * overwrite the method of parent class
     * 
     * @see CMTopLevelComponent#GetCurrentProperties()
     */
    public void GetCurrentProperties()
    {
	methodID = "GetCurrentProperties";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	((PMCassettesProperties) newProperties).setSelectedCassettesList(vSelectedCassettesList);
	((PMCassettesProperties) newProperties).setAvailableCassettesList(vAvailableCassettesList);
    }

    /**
     * Sets the proper attributes of the specified instance tree node with the new attribute values
     * of the JPanel component.
     * 
     * @param node CMTreeNode where the attributes are to be set.
     */
    public CMTreeNode setAttributes(CMTreeNode node)
    {
	if (!bStudio)
	{
	    methodID = "setAttributes";

	    out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	// Get the new properties
	PMCassettesProperties newProperties = (PMCassettesProperties) this.newProperties;
	// The selected list is stored as a Vector object. setParameters later parses it back from its
	// toString form, "[A, B]".
	Hashtable attributes = node.getAttrs();

	// Add the selected cassettes list
	attributes.put("SelectedCassettesList", newProperties
		.getSelectedCassettesList());

	// Set the new attributes
	node.setAttrs(attributes);
	return node;
    }

    /**
     * Overwrite the method of parent class. Sets the new component name.
     * 
     * @param compName new component name
     */
    public void setComponentName(String compName)
    {
	methodID = "setComponentName";

	out("_DEBUG_SET_COMP_NAME", classID, methodID, compName);

	componentName = compName;
    }

    /**
     * Unpackages the PMCassettesProperties object and sets the retrieved data into the list
     * components.
     */
    public void SetData()
    {
	methodID = "SetData";

	List cassettesList;
	Properties cassetteProps;
	int i;

	// Separate out the com.ibm.commerce.config.properties sent from the client and
	// put them into the newProperties and originalProperties.
	if (!bWizard)
	{
	    out("_DEBUG_METHOD_ENTRY", classID, methodID);
	    ((PMCassettesProperties) originalProperties).setServerConnection(cmLoader);
	    ((PMCassettesProperties) newProperties).setServerConnection(cmLoader);
	    super.SetData();
	}

	// These are the same Vector objects held by newProperties, so later edits change the
	// properties directly.
	vSelectedCassettesList = ((PMCassettesProperties) newProperties).getSelectedCassettesList();
	vAvailableCassettesList = ((PMCassettesProperties) newProperties)
		.getAvailableCassettesList();

	// The available list is rebuilt from the cassettes the engine reports. Any available entries
	// that were stored before are discarded.
	vAvailableCassettesList.clear();

	// Get a list of cassettes available from the Payments Engine
	// For Wizard, the list comes from Payments directly.
	cassettesList = null;
	if (bWizard)
	{
	    new Payments(cmLoader);
	    cassettesList = Payments.listCassettes();
	}
	else
	    cassettesList = getCassetteList();

	for (i = 0; i < cassettesList.size(); i++)
	{
	    cassetteProps = (Properties) cassettesList.get(i);

	    String cassetteName = cassetteProps.getProperty("cassette.Name");

	    // Retrieve a Vector containing the names of required configuration parameters
	    Vector paramList = new Vector();

	    int x = 0;
	    String paramName;

	    // Required parameters are read from consecutive keys starting at cassette.RequiredParm.0.
	    // Reading stops at the first missing index, so a gap hides any later entries.
	    while ((paramName = cassetteProps.getProperty(new StringBuffer(
		    "cassette.RequiredParm.").append(x).toString())) != null)
	    {
		paramList.add(paramName);
		x++;
	    }

	    htRequiredParams.put(cassetteName, paramList);

	    vAvailableCassettesList.add(cassetteName);
	}

	// Remove cassettes that are already in the selected list
	vOrigSelectedCassettesList = new Vector(vSelectedCassettesList);

	Enumeration e = vOrigSelectedCassettesList.elements();
	Object cassette;

	while (e.hasMoreElements())
	{
	    cassette = e.nextElement();

	    if (vAvailableCassettesList.contains(cassette))
	    {
		vAvailableCassettesList.remove(cassette);
	    }
	}

	if (!bCmdLine && !bWizard)
	{
	    setFields();
	}
    }

    /**
     * Sets the GUI components of this panel with its related data.
     */
    public void setFields()
    {
	methodID = "setFields";

	out("_DEBUG_METHOD_ENTRY", classID, methodID);
	Hashtable curAttributes = newProperties.getProperties();
	CMGuiComponent cmgui;
	JComponent comp;

	for (int i = 0; i < ht_GenGUIComps.size(); i++)
	{
	    // Component keys start at 1, so key i+1 is paired with property key i+1. Key 1 is the
	    // available list and key 4 is the selected list; keys 2 and 3 are buttons and are skipped.
	    cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i + 1));
	    comp = cmgui.getSwingComponent();

	    if (comp instanceof JList)
	    {
		((JList) comp).setListData((Vector) curAttributes.get(new Integer(i + 1)));

		if ((i == 0)
			&& ((PMCassettesProperties) newProperties).getAvailableListEmpty() == true)
		{
		    ((JList) comp).setListData(EMPTY_LIST_DATA);
		}
		if ((i == 3)
			&& ((PMCassettesProperties) newProperties).getSelectedListEmpty() == true)
		{
		    ((JList) comp).setListData(EMPTY_LIST_DATA);
		}
	    }
	}
    }

    /**
     * Sets the general panel layout associated with the cassettes component.
     * 
     * @return JPanel Field layout associated with the cassettes component.
     */
    public JPanel SetGeneralPanel()
    {
	methodID = "SetGeneralPanel";

	out("_DEBUG_METHOD_ENTRY", classID, methodID);

	// Load the UI layout if it has not been loaded yet
	if (ht_GenGUIComps.size() == 0)
	{
	    getUILayout();
	}

	JPanel genPanel = new JPanel();

	CMButton btn;

	JPanel leftContentPane = new JPanel();
	JPanel rightContentPane = new JPanel();
	JPanel centerContentPane = new JPanel();

	leftContentPane.setBorder(BorderFactory.createEmptyBorder(LEFT_PANE_BORDER, LEFT_PANE_BORDER,
		LEFT_PANE_BORDER, LEFT_PANE_BORDER));
	leftContentPane.setLayout(new BorderLayout(10, 10));

	CMGuiComponent curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
	JComponent curLabel = curGui.getLabel();
	leftContentPane.add(curLabel, BorderLayout.CENTER);

	JComponent curComponent = curGui.getSwingComponent();
	JList availableList = (JList) curComponent;
	// Single selection here matches AddCassette, which reads required parameters only for the
	// first selected entry.
	availableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	JScrollPane availableScrollPane = new JScrollPane(availableList);

	leftContentPane.add(availableScrollPane, BorderLayout.SOUTH);

	// Center pane contains Add and Remove buttons to move items from one pane to the other

	centerContentPane.setBorder(BorderFactory.createEmptyBorder(CENTER_PANE_BORDER, 0,
		CENTER_PANE_BORDER, 0));
	centerContentPane.setLayout(new BorderLayout(10, 10));

	curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(2));
	curComponent = curGui.getSwingComponent();
	btn = (CMButton) curComponent;
	btn.addActionListener(this);
	btn.setActionCommand("AddCassette");
	centerContentPane.add(curComponent, BorderLayout.NORTH);

	curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(3));
	curComponent = curGui.getSwingComponent();
	btn = (CMButton) curComponent;
	btn.addActionListener(this);
	btn.setActionCommand("RemoveCassette");
	centerContentPane.add(curComponent, BorderLayout.SOUTH);

	rightContentPane.setBorder(BorderFactory.createEmptyBorder(RIGHT_PANE_BORDER,
		RIGHT_PANE_BORDER, RIGHT_PANE_BORDER, RIGHT_PANE_BORDER));
	rightContentPane.setLayout(new BorderLayout(10, 10));

	curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
	curLabel = curGui.getLabel();
	rightContentPane.add(curLabel, BorderLayout.CENTER);

	curComponent = curGui.getSwingComponent();
	((JList) curComponent).addListSelectionListener(this);
	JScrollPane cassettesSelectedList = new JScrollPane(curComponent);

	rightContentPane.add(cassettesSelectedList, BorderLayout.SOUTH);

	genPanel.add(leftContentPane, BorderLayout.WEST);
	genPanel.add(centerContentPane, BorderLayout.CENTER);
	genPanel.add(rightContentPane, BorderLayout.EAST);

	return genPanel;
    }

    /**
     * Receives list selection events; only logs the method entry.
     * 
     * @param e The list selection event that initiated this listener action.
     */
    public void valueChanged(ListSelectionEvent e)
    {

	methodID = "valueChanged";
	out("_DEBUG_METHOD_ENTRY", classID, methodID);

    }

    /**
     * Removes an item from the Selected Cassettes List pane and returns it to the Available
     * Cassettes List
     * 
     * @param strItemName Name of the item to be removed from the selected pane
     */

    public void removeItem(String strItemName)
    {
	// Get a handle to the right pane of the center component
	CMGuiComponent curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(4));
	JComponent curLabel = curGui.getLabel();
	JComponent curComponent = curGui.getSwingComponent();

	// Remove the item from the selected cassettes
	vSelectedCassettesList.removeElement(strItemName);
	vAvailableCassettesList.add(strItemName);

	if (vSelectedCassettesList.size() == 0)
	    ((JList) curComponent).setListData(EMPTY_LIST_DATA);
	else
	    ((JList) curComponent).setListData(vSelectedCassettesList);

	// Get a handle to the left pane of the center component
	curGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
	curLabel = curGui.getLabel();
	curComponent = curGui.getSwingComponent();

	// Return the item to the available cassettes
	((JList) curComponent).setListData(vAvailableCassettesList);

    }

    public void addItem(String strItemName, Properties props)
    {
	// Store the properties of the target item (strItemName)
	htSelectedCassettesProperties.put(strItemName, props);
    }

    /**
     * returns the list of cassettes from the server
     * 
     * @return return list of cassettes
     * @see com.ibm.commerce.config.server.CMServer#getPMCassetteList()
     */
    public List getCassetteList()
    {
	// If the remote call fails, an empty list is returned and SetData shows no available
	// cassettes.
	List cassetteList = new Vector();

	// get list from the server
	try
	{
	    cassetteList = cmLoader.getServerObj().getPMCassetteList();
	}
	catch (RemoteException rme)
	{
	    rme.printStackTrace();
	}
	return cassetteList;
    }

    /**
     * @see CMTopLevelComponent#setConnection(CMRMIConnection)
     */
    public void setConnection(CMRMIConnection loader)
    {
	cmLoader = loader;
    }

    /**
     * Overwrite the method of the parent class
     * 
     * @param msg String
     * @param classID String
     * @param methodID String
     * @see com.ibm.commerce.config.components.CMTopLevelComponent#out(java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    public void out(String msg, String classID, String methodID)
    {
	// Studio mode turns off all debug output from this component.
	if (!bStudio)
	{
	    super.out(msg, classID, methodID);
	}
    }
}
