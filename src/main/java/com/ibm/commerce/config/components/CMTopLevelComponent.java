package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;
import com.ibm.commerce.wc.version.CommerceEARVersionInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;

//--------------------------------------------------------------
// CMTopLevelComponent is the base class for all top-level of
// configuration tasks in the configuration environment.
//--------------------------------------------------------------
public abstract class CMTopLevelComponent extends CMWizardFrame 
   implements CMComponent, ActionListener, Serializable {

	public String classID = "com.ibm.commerce.config.components.CMTopLevelComponent";
	public String methodID;

	private static final String ADD_ROW = "AddRow";
	private static final String DEL_ROW = "DelRow";

	public int numComponents;		// number of top-level components
	public int numComponentsInitialized;	// keep track of if an element of arrayComponent[] has been init'd
	public boolean dataFieldsInit = false;	// boolean to keep track of if display of item has been constructed
	public boolean bCmdLine = false;	// boolean to keep track of if executing from command line
	public boolean bLocal = true;		// boolean to keep track of if executing on server or client	
	public Color defaultColor;		// the default color
	public boolean bStudio = false;		// boolean to keep track of if Studio is installed

	public String componentName;		// name of the component; used to get rules and attributes
	public CMTreeNode instanceTree;		// instance tree that is supplied by parent; DOM parse
	public CMTreeNode guiTree;		// GUI tree loaded from the server; DOM parse

	public String instanceName;		// How each component differentiates from one another; typically for multiple selections

	public String strHost ;
	public CMRMIConnection cmLoader = null; 
	public Locale clientLocale = Locale.getDefault();

	public JLabel lbl_title;
	transient public JTabbedPane CompTabPane;   // tab pane to display general and advanced item properties
	transient public CMButton butHelp;
	transient public CMButton butApply;

	// separate hash tables so that we don't have to always rehash even if the component is not loaded	
	transient public Hashtable ht_GenGUIComps = new Hashtable(); // key is a unique id (Integer)
	transient public Hashtable ht_AdvGUIComps = new Hashtable(); // key is a unique id (Integer)

	// Wizard component names and their step button names
	transient public Vector wizCompList = new Vector();
	transient public Vector wizButtonList = new Vector();

	transient public JPanel generalPanel;	// JPanel reference to the general componnents in this class

	public Vector vColClasses;
	public String TAG_NAME;		// tag name of the component; from UI and Instance tree
	public String DISPLAY_VALUE;	// display value of this tag name; from UI and Instance tree

	public String strTitle = null;
	public String strPMTitle = null;
	public String strParent;
	public String strParentOfParent;

	private String strCacheWizardHelp;	// Help to display for DynaCache Wizard
	
	// Indicate if we have a wizard or we're just displaying the
	// wizard version of an item (i.e. we're calling displayComponent, not showWizard)
	public boolean bWizard = false;

	public boolean bCacheWizard = false;	// Specialized wizard specifically for the Cache component
	public boolean bDBWizard = false;	// Specialized wizard specifically for the Database component
	public boolean bInstWizard = true;	// Default wizard is for creating the instance
	public boolean bRemoteExecute = false;	// boolean to keep track of if executing remotely

	// Discard any errors if necessary
	public boolean checkForErrors = false;
	public boolean bTableChanged = false;
	public boolean finishedButtPressed = false;	// Prevent event ping-pong when pushing Finish button

	public boolean finishButtonEnabled = false;	// Whether or not the Finish button has been enabled
	public boolean bPaymentsInstWiz = false;	// This is the PM Instance wizard
	public String strOriginalDBType = null;		// Keep track of the database type; if user changes DB type on DBConfig panel

	public boolean bWCWebServerVisited = false;	// Keep track if the user has ever gone to the WCWebServer panel for any instance wizard
	private static boolean bPMWCSRealmVisited = false;	// Keep track if the user has ever visited the WCSRealm panel for the Payments instance wizard

	public CMTopLevelComponentProperties originalProperties;
	public CMTopLevelComponentProperties newProperties;

	private static String LOCALE_VAR = "$locale$";

	public Vector userInput = new Vector(100);

	private CommerceEARVersionInfo commerceVersionInfo = null;

	//--------------------------------------------------------------
	// Popup menu listener that adds or deletes table rows
	//--------------------------------------------------------------
	class MenuItemListener implements ActionListener {

		JTable curTable = null;

		public MenuItemListener() {
		}

		public void setTable(JTable theTable) {
			curTable = theTable;
		}

		public void actionPerformed(ActionEvent e) {
			// New row values follow vColClasses: false for "boolean" and "" for "String". Other
			// class names contribute no cell.
			if (e.getActionCommand().equals(ADD_ROW)) {
				Vector colClasses = new Vector();
				Enumeration e1 = vColClasses.elements();

				while (e1.hasMoreElements()) {
					String strClass = (String) e1.nextElement();
					if (strClass.equalsIgnoreCase("boolean")) {
						colClasses.add(new Boolean(false));
					} else if (strClass.equalsIgnoreCase("String")) {
						colClasses.add(new String(""));
					}
				}
				((DefaultTableModel) curTable.getModel()).addRow(colClasses);
				((DefaultTableModel) curTable.getModel()).fireTableDataChanged();
			} else if(e.getActionCommand().equals(DEL_ROW)) {
				int[] aSelectedRows = curTable.getSelectedRows();
				// Rows are removed from the highest selected index down, so the earlier indices
				// stay valid. For example, with {1,3}, row 3 goes before row 1.
				for (int i = (aSelectedRows.length-1); i >= 0; i--) {
					((DefaultTableModel) curTable.getModel()).removeRow(aSelectedRows[i]);
				}
				((DefaultTableModel) curTable.getModel()).fireTableDataChanged();
			}
			// The selection is cleared after either action so that stale indices are not reused.
			curTable.clearSelection();
		}
	}

	/**
 	 * CMTopLevelComponent objects should be instantiated by loading them
 	 */
	public CMTopLevelComponent() {
		super();
	}

	//------------------------------------------------------------------------
	// Receives all events from the user except for any changes to the
	// tables.  Also handles any RadioButton selection based on simple
	// attributes of the CMGuiComponent
	//
	// @param e ActionEvent object 
	//------------------------------------------------------------------------
	public void actionPerformed(ActionEvent e) {
		methodID = "actionPerformed";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean bFoundComponent = false;

		if (e.getSource() instanceof CMRadioButton) {
			setRadioButtonStatus(ht_GenGUIComps, e);
			setRadioButtonStatus(ht_AdvGUIComps, e);
		} else if ( (e.getSource() instanceof CMCheckBox) || (e.getSource() instanceof CMComboBox) ) {
			evaluateComponent(e);
			reLayoutComponents();
			((JComponent)e.getSource()).grabFocus();
		} else if (e.getSource() instanceof CMButton) {
			CMButton curButton = (CMButton)e.getSource();
			String strText = curButton.getText();

			if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_cancel"))) {
				super.actionPerformed(e);
			} else if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_help"))) {
				// Try to open up the help page for this action
				try {
					String strInstallDir = "";
					// When the server host differs from this machine, the OS name is switched to
					// the local one for the duration of the JNI call, so the local install
					// directory is found. It is restored right after the call.
					if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
						// Use the local OS name while getting the short install directory
						String origOS = CMUtil.getOSName();
						CMUtil.setOSName(System.getProperty("os.name"));

						strInstallDir = JNIAccess.GetShortInstallDir();

						// Set the OS back to the original value
						CMUtil.setOSName(origOS);

					} else {
						strInstallDir = JNIAccess.GetShortInstallDir();
					}

					if (!bWizard) {
						String helpPage = strInstallDir + (String) guiTree.getAttrs().get("help");

						// The external browser is tried first. The built-in help frame is used
						// only when no browser command could be started.
						if (!showF1Help(helpPage))
							helpFrame.displayPage(helpPage, cmLoader);
					} else {
						if (bCacheWizard) {
							String helpPage = strInstallDir+strCacheWizardHelp;

							if (!showF1Help(helpPage))
								helpFrame.displayPage(helpPage, cmLoader);
						} else { // Find the component
							// Inside a wizard, the help page comes from the UI tree of the step
							// now shown, not from this object.
							String strHelpPage = (String)(((CMTopLevelComponent)arrayComponent[wizardIndex]).guiTree.getAttrs().get("help"));

							strHelpPage = strInstallDir + strHelpPage;
							if (!showF1Help(strHelpPage))
								helpFrame.displayPage(strHelpPage, cmLoader);
						}
					}
				} catch (Exception rme) {
					// Any failure while finding or opening help is printed and otherwise ignored.
					System.out.println("cannot display help for AS400");
					System.out.println(rme.getMessage());
					rme.printStackTrace();
				}
			} else if (e.getActionCommand().equals("apply")) {
				// The tree node is updated only when validation passes. ConfigureComponent's
				// messages are then shown in one dialog.
				if (checkProperties()) {
					changeNode();

					CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
					errDialog.setMessages(ConfigureComponent().getMessages());
					// The server is told of the update only when there are no error messages. The
					// "update EAR" notice is added in either case.
					if(errDialog.getErrorMessages().size() == 0)
					{
					try {
						// Get the remote object
						CMServer server = cmLoader.getServerObj();
						ClientUpdate treeUpdate = server.getClient();
						if (treeUpdate != null)
							treeUpdate.updateTree(instanceTree);
						server.setOS400Authorities(getInstancePath(), instanceName);
						server.setInstConfigUpdated(instanceName,true);
					} catch(RemoteException re) {
						re.printStackTrace();
					}
					}
					errDialog.addMessage(ConfigManagerString.get("info_updateEar"), CMDialog.INFO);
					errDialog.showMessages();
				}
			}else if( strText.equalsIgnoreCase(ConfigManagerString.get("lbl_back")) ||
				   strText.equalsIgnoreCase(ConfigManagerString.get("lbl_next")) ) {
				boolean bComparison = false;
				boolean bBack = strText.equalsIgnoreCase(ConfigManagerString.get("lbl_back"));
				// if we hit back, then we want to see if we're currently at the beginning.
				// For anything else, we want to see if we're at the end
				if(strText.equalsIgnoreCase(ConfigManagerString.get("lbl_back"))) {
					// Back is allowed from any step but the first. Next is allowed up to the last
					// step; for example, with 5 steps Next works while wizardIndex is below 4.
					bComparison = (wizardIndex != 0);
				} else {
					// If the current tree is empty, then we need to adjust this calculation
					// if the current component is Instance, which is the 0th element anyway
					int nAdjustment = 1;

					bComparison = (wizardIndex < (numComponents - nAdjustment));
				}

				if (bComparison) {
					// Going back skips validation of the current step. Going forward requires the
					// current step to pass checkProperties.
					if( bBack || (arrayComponent[wizardIndex].checkProperties() && !bBack) ) {
					
						// Try to update the correct component attribute
						if (componentName.equals("Instances") || componentName.equals("PMInstance"))
							arrayComponent[wizardIndex].changeNode();
						else if (!bBack) // only want to set properties if we're moving next.
							arrayComponent[wizardIndex].setCurrentProperties();

						// This code transfers the values from the DBConfig object
						// to the database object when leaving the DBconfig panel
						int indexDBConfig = 0, indexDatabase = 1, indexWCSRealm = 3, indexPMInstance = 0;
						// Position of the WCWebServer step: 5 normally and 4 in full OS/400 mode.
						// If the server check fails, 5 is kept.
						int indexWCWebServer = 5;

						// Check for full OS400 mode. 
						try {
							if (cmLoader.getServerObj().isOS400())
								indexWCWebServer = 4;
						} catch (Exception rme) {
							rme.printStackTrace();
						}

						// DBConfig and Database are steps 0 and 1 in the DB wizard. They are steps
						// 1 and 2 in the instance and Payments instance wizards, where step 0 is
						// the instance panel.
						if (bDBWizard) {
							// DBConfig is the first object for DB wizard
							indexDBConfig = 0;
							indexDatabase = 1;
						} else if (bInstWizard) {
							// Instance is the first real object for instance wizard
							indexDBConfig = 1;
							indexDatabase = 2;
						} else if (bPaymentsInstWiz) {
							// Instance is the first real object for PM instance wizard
							indexDBConfig = 1;
							indexDatabase = 2;
						}

						// The PMWCSRealm panel has been visited, so note that in a separate boolean.
						// After we visit the PMInstance panel again, reset the boolean for the PMWCSRealm panel.
						if (bPaymentsInstWiz &&
						    (wizardIndex == indexWCSRealm) &&
						    (!bPMWCSRealmVisited))
							bPMWCSRealmVisited = true;
						else if (bPaymentsInstWiz && (wizardIndex == indexPMInstance))
							bPMWCSRealmVisited = false; // reset

						// The WCWebServer panel has been visited, so save that boolean.
						// After we visit the WCSInstance panel again, reset the boolean for the WCWebServer panel.
						if (!bPaymentsInstWiz &&
						    (wizardIndex == indexWCWebServer) &&
						    (!bWCWebServerVisited))
							bWCWebServerVisited = true;
						else if (!bPaymentsInstWiz && (wizardIndex == indexPMInstance))
							bWCWebServerVisited = false; // reset
	
						// DB settings are pushed from DBConfig to Database on every move, so the
						// Database panel always reflects the chosen DB type. This is skipped on
						// OS/400.
						if (!bPaymentsInstWiz && (bDBWizard || bInstWizard) && !CMUtil.isOS400()) {
		
							// Init the fields first if necessary
							if (((DBConfig)arrayComponent[indexDBConfig]).getInit())
								((DBConfig)arrayComponent[indexDBConfig]).GetCurrentProperties();
		
							DBConfigProperties dbProps = ((DBConfig)arrayComponent[indexDBConfig]).getDBConfigProperties();
		
							// At this point, we know the DBConfig object is init'd and loaded, so transfer values
							((Database)arrayComponent[indexDatabase]).setDBConfigProperties(dbProps);
		
							// Reset the fields for this panel.  However, only do so if the DBType has changed
							boolean bSetData = false;
							String strCurrentDBType = dbProps.getDBType();
		
							// The Database fields are reset only after the DB type changes from a
							// previously seen, non-null type. The first pass only records the
							// type.
							if ((strOriginalDBType != null) && (!strOriginalDBType.equals(strCurrentDBType)))
								bSetData = true;
		
							// Only do this if it's initialized.
							if (bSetData && ((Database)arrayComponent[indexDatabase]).getInit())
								((Database)arrayComponent[indexDatabase]).SetData();
		
							// Reset for the next loop
							strOriginalDBType = strCurrentDBType;
						}else if (bPaymentsInstWiz && !CMUtil.isOS400() && (wizardIndex == indexDBConfig)) {
							// Init the fields first if necessary
							if (((PMDBConfig)arrayComponent[indexDBConfig]).getInit())
								((PMDBConfig)arrayComponent[indexDBConfig]).GetCurrentProperties();
		
							PMDBConfigProperties paymentsDbProps = ((PMDBConfig)arrayComponent[indexDBConfig]).getPMDBConfigProperties();
		
							// At this point, we know the PMDBConfig object is init'd and loaded, so transfer values
							((PMDatabase)arrayComponent[indexDatabase]).setPMDBConfigProperties(paymentsDbProps);
		
							// Reset the fields for this panel.  However, only do so if the DBType has changed
							boolean bSetData = false;
							String strCurrentDBType = paymentsDbProps.getDBType();
		
							if ((strOriginalDBType != null) && (!strOriginalDBType.equals(strCurrentDBType)))
								bSetData = true;
		
							// Only do this if it's initialized.
							if (bSetData && ((PMDatabase)arrayComponent[indexDatabase]).getInit())
								((PMDatabase)arrayComponent[indexDatabase]).SetData();
		
							// Reset for the next loop
							strOriginalDBType = strCurrentDBType;
						}

						// Pick up the instance name from the first panel
						if (wizardIndex == 0) {
							// On step 0, general parameter 1 holds the instance name when it is a
							// text field. The name is passed to every step shown afterwards.
							CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(wizardIndex+1));
							JComponent comp = cmgui.getSwingComponent();
							if (comp instanceof CMTextField)
								instanceName = ((CMTextField) comp).getText();
						}
	
						// Show the Finish button if all fields
						// are filled in.  Already checked all panels for the PM
						// Instance wizard, so don't check again.  In addition, if we're
						// in the Studio wizard, then we can show the Finish button even if
						// we haven't been to the DBType panel
						if (!bBack && !finishButtonEnabled && canShowFinishButton() &&
						    ( (!bPaymentsInstWiz && bWCWebServerVisited) || (bPMWCSRealmVisited) || bStudio) ) {
							buttFinish.setEnabled(true);
							finishButtonEnabled = true;
						}

						// The index moves only after the current step's values and flags are
						// saved, so the saving code above works on the step being left.
						if (strText.equalsIgnoreCase(ConfigManagerString.get("lbl_back")))
							wizardIndex--;
						else
							wizardIndex++;
	
						inputPanel.removeAll(); // remove everything from previous iteration
	
						// Show the current panel 
						arrayComponent[wizardIndex].setInstName(instanceName); // propagate down so we have this if we need it
						inputPanel.add(arrayComponent[wizardIndex].SetGeneralPanel());
		
						// See if this component's fields are "init"; if not, then set the fields
						if( arrayComponent[wizardIndex].getInit() )
							arrayComponent[wizardIndex].setWizFields();
						else {
							// Need to know if this component was full initialized
							// Otherwise, we cheat and know that it's fully init'd
							// because the array contains the current TopLevel object
							numComponentsInitialized--;
							arrayComponent[wizardIndex].SetData();
						}
					}

					setButtonState();

					inputPanel.revalidate();
					inputPanel.repaint();
					inputPanel.setVisible(true);
				}
			} else if(strText.equalsIgnoreCase(ConfigManagerString.get("lbl_finish"))) {
				if (arrayComponent[wizardIndex].checkProperties()) {

					// On OS/400 the Database panel must also be valid before we finish the wizard
					if ( CMUtil.isOS400() && !arrayComponent[wizardIndex].getComponentName().equals("Database") ) {
						for (int counter = 0; counter < numComponents; counter++) {
							if ( arrayComponent[counter].getComponentName().equals("Database") ) {
								// Return so we don't continue, to allow the user 
								// to correct the error. 
								if ( ! arrayComponent[counter].checkProperties() )
									return;
							}
						}
					}

					// Only want to disable the buttons.  Setting them invisible will
					// still allow the triggering of the event
					buttFinish.setEnabled(false);
					buttBack.setEnabled(false);
					buttNext.setEnabled(false);
					buttCancel.setEnabled(false);
					buttHelp.setEnabled(false);

					// This flag stops the step-button branch and the button-state update below
					// from acting after the frame is disposed.
					finishedButtPressed = true;
					wizFrame.dispose(); // Dispose the frame.
				}
			} else if(!finishedButtPressed) {
				// All the events from the left panel will trigger this behavior.
				// Will grab the name of the panel to show.  If it's different, we'll check data.
				// If the data is valid, then we can jump to the new panel.
				// If the panel we're jumping to is before our current panel, then
				// we can just jump to it without checking data.
				boolean bPrevPanel = false;
				int nClickedWizardIndex = 0;	// the Instance panel
				String[] comInstanceArray = new String[7];
				comInstanceArray[0] = ConfigManagerString.get("butt_Instance");        
				comInstanceArray[1] = ConfigManagerString.get("butt_Database");        
				comInstanceArray[2] = ConfigManagerString.get("butt_Schema");         
				comInstanceArray[3] = ConfigManagerString.get("butt_DatabaseNLV"); 
				comInstanceArray[4] = ConfigManagerString.get("butt_Webserver");
				comInstanceArray[5] = ConfigManagerString.get("butt_Websphere");
				comInstanceArray[6] = ConfigManagerString.get("butt_Staging");
				String[] payInstanceArray = new String[6];
				payInstanceArray[0] = ConfigManagerString.get("butt_Instance");
				payInstanceArray[1] = ConfigManagerString.get("butt_Database");
				payInstanceArray[2] = ConfigManagerString.get("butt_Schema");
				payInstanceArray[3] = ConfigManagerString.get("butt_Webserver");
				payInstanceArray[4] = ConfigManagerString.get("butt_WCSRealm");
				if ( CMUtil.isOS400() ) {
					payInstanceArray[5] = ConfigManagerString.get("butt_OS400Options");
				} else {
					// Outside OS/400 the last Payments step label is empty, so no step button text
					// can match it.
					payInstanceArray[5] = "";
				}

				for (int i = 0; i < comInstanceArray.length; i++) {
					if ((bInstWizard && strText.equalsIgnoreCase(comInstanceArray[i])) ||
					    (bPaymentsInstWiz && i < payInstanceArray.length && strText.equalsIgnoreCase(payInstanceArray[i]))) {
						nClickedWizardIndex = i;
						break;
					}
				}

				// Jumping to an earlier step skips validation of the current one. Jumping to the
				// same or a later step requires it to pass.
				bPrevPanel = (nClickedWizardIndex < wizardIndex);
				if (bPrevPanel || (arrayComponent[wizardIndex].checkProperties() && !bPrevPanel)) {

					// Try to update the correct component attribute
					if (componentName.equals("Instances") || componentName.equals("PMInstance"))
						arrayComponent[wizardIndex].changeNode();
					else if (!bPrevPanel) // only want to set properties if we're moving next.
						arrayComponent[wizardIndex].setCurrentProperties();

					// Pick up the instance name from the first panel
					if (wizardIndex == 0) {
						CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(wizardIndex+1));
						JComponent comp = cmgui.getSwingComponent();
						if (comp instanceof CMTextField)
							instanceName = ((CMTextField) comp).getText();
					}

					// This code transfers the values from the DBConfig object
					// to the database object when leaving the DBconfig panel
					int indexDBConfig = 0, indexDatabase = 1, indexWCSRealm = 3, indexPMInstance = 0;
					int indexWCWebServer = 5;
 
					if (bDBWizard) {
						indexDBConfig = 0;
						indexDatabase = 1;
					} else if (bInstWizard) {
						indexDBConfig = 1;
						indexDatabase = 2;
					} else if (bPaymentsInstWiz) {
						indexDBConfig = 1;
						indexDatabase = 2;
					}

					// The PMWCSRealm panel has been visited, so note that in a separate boolean.
					// After we visit the PMInstance panel again, reset the boolean for the PMWCSRealm panel.
					if (bPaymentsInstWiz &&
					(wizardIndex == indexWCSRealm) &&
					(!bPMWCSRealmVisited))
						bPMWCSRealmVisited = true;
					else if (bPaymentsInstWiz && (wizardIndex == indexPMInstance))
						bPMWCSRealmVisited = false; // reset

					// The WCWebServer panel has been visited, so save that boolean.
					// After we visit the WCSInstance panel again, reset the boolean for the WCWebServer panel.
					if (!bPaymentsInstWiz &&
					(wizardIndex == indexWCWebServer) &&
					(!bWCWebServerVisited))
						bWCWebServerVisited = true;
					else if (!bPaymentsInstWiz && (wizardIndex == indexPMInstance))
						bWCWebServerVisited = false; // reset

					if (!bPaymentsInstWiz && (bDBWizard || bInstWizard) && !CMUtil.isOS400()) {
	
						// Init the fields first if necessary
						if (((DBConfig)arrayComponent[indexDBConfig]).getInit())
							((DBConfig)arrayComponent[indexDBConfig]).GetCurrentProperties();
	
						DBConfigProperties dbProps = ((DBConfig)arrayComponent[indexDBConfig]).getDBConfigProperties();
	
						// At this point, we know the DBConfig object is init'd and loaded, so transfer values
						((Database)arrayComponent[indexDatabase]).setDBConfigProperties(dbProps);
	
						// Reset the fields for this panel.  However, only do so if the DBType has changed
						boolean bSetData = false;
						String strCurrentDBType = dbProps.getDBType();
	
						if ((strOriginalDBType != null) && (!strOriginalDBType.equals(strCurrentDBType)))
							bSetData = true;
	
						// Only do this if it's initialized.
						if (bSetData && ((Database)arrayComponent[indexDatabase]).getInit())
							((Database)arrayComponent[indexDatabase]).SetData();
	
						// Reset for the next loop
						strOriginalDBType = strCurrentDBType;
					}else if (bPaymentsInstWiz && !CMUtil.isOS400()) {
						// Init the fields first if necessary
						if (((PMDBConfig)arrayComponent[indexDBConfig]).getInit())
							((PMDBConfig)arrayComponent[indexDBConfig]).GetCurrentProperties();
	
						PMDBConfigProperties paymentsDbProps = ((PMDBConfig)arrayComponent[indexDBConfig]).getPMDBConfigProperties();
	
						// At this point, we know the PMDBConfig object is init'd and loaded, so transfer values
						((PMDatabase)arrayComponent[indexDatabase]).setPMDBConfigProperties(paymentsDbProps);
	
						// Reset the fields for this panel.  However, only do so if the DBType has changed
						boolean bSetData = false;
						String strCurrentDBType = paymentsDbProps.getDBType();
	
						if ((strOriginalDBType != null) && (!strOriginalDBType.equals(strCurrentDBType)))
							bSetData = true;
	
						// Only do this if it's initialized.
						if (bSetData && ((PMDatabase)arrayComponent[indexDatabase]).getInit())
							((PMDatabase)arrayComponent[indexDatabase]).SetData();
	
						// Reset for the next loop
						strOriginalDBType = strCurrentDBType;
					}
	
					// Look to see which step button we pressed
					int j;
					// A step button's position in wizButtonList is the wizard index of its
					// component. The loop does not break, so the last matching label wins.
					for (j = 0; j < wizButtonList.size(); j++) {
						String curButtonName = (String)wizButtonList.elementAt(j);
						if (strText.equals(ConfigManagerString.get(curButtonName))) {
							strText = (String)wizCompList.elementAt(j);
							wizardIndex = j;
						}
					}

					bFoundComponent = true;

					inputPanel.removeAll(); // remove everything from previous iteration

					// Show the Finish button if all fields
					// are filled in, unless the finish button has already been enabled.
					if (!finishButtonEnabled && canShowFinishButton() &&
						( (!bPaymentsInstWiz && bWCWebServerVisited) || (bPMWCSRealmVisited)) ) {
						buttFinish.setEnabled(true);
						finishButtonEnabled = true;
					}

					// Show the current panel 
					inputPanel.add(arrayComponent[wizardIndex].SetGeneralPanel());
					arrayComponent[wizardIndex].setInstName(instanceName); // propagate down so we have this if we need it
	
					// See if this component's fields are "init"; if not, then set the fields
					if( arrayComponent[wizardIndex].getInit() )
						arrayComponent[wizardIndex].setWizFields();
					else {
						// Need to know if this component was full initialized
						// Otherwise, we cheat and know that it's fully init'd
						// because the array contains the current TopLevel object
						numComponentsInitialized--;
						arrayComponent[wizardIndex].SetData();
					}
	
					inputPanel.revalidate();
					inputPanel.repaint();
					inputPanel.setVisible(true);
	
					setButtonState();
				}
	
				// Buttons that are not wizard steps fall through to the frame's own handling.
				if (!bFoundComponent)
				super.actionPerformed(e);
			}
		}

		// If we just changed the panel, then let's look at our state.
		if(!finishedButtPressed) {
			// Back and Next are set from the final index after every event. For example, with 5
			// steps Next is disabled when wizardIndex is 4.
			if (wizardIndex != 0) {
				buttBack.setEnabled(true);
			} else {
				buttBack.setEnabled(false);
			}

			// If the current tree is empty, then we need to adjust this calculation
			// if the current component is Instance, which is the 0th element
			int nAdjustment = 1;

			if ( wizardIndex >= (numComponents - nAdjustment))
				buttNext.setEnabled(false);
			else
				buttNext.setEnabled(true);
		}
	}

	/**
	 * Returns true as soon as one command starts without an IOException. A true result does not
	 * mean the page actually opened.
	 */
	private boolean showF1Help(String help) {
		String[] command = {"cmd /c start", "netscape", "mozilla", "firefox"};

		if (help != null) {
			// Only the first "$locale$" is replaced, with LocaleVariables.getLocale(). For
			// example, "help/$locale$/x.htm" becomes "help/" + locale + "/x.htm".
			int nIndex = help.indexOf(LOCALE_VAR);
			if (nIndex != -1)
				help = help.substring(0, nIndex)+LocaleVariables.getLocale()+help.substring(nIndex+LOCALE_VAR.length());
		}

		// Try each browser command in turn until one starts
		for (int i = 0; i < command.length; i++) {
			String cmdLine = command[i]+" "+help;

			try {
				Runtime.getRuntime().exec(cmdLine);
				return true;
			} catch (IOException ioe) {
				// try the next command
			}
		}
		return false;
	}

	public CMTreeNode addNode() {
		methodID = "addNode";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return null;
	}

	//------------------------------------------------------------------------
	// Add the steps for the left-hand side of the wizard to run through
	//------------------------------------------------------------------------
	public void addSteps() {
		methodID = "addSteps";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		stepPanel.setLayout(new BorderLayout());

		JPanel panel = new JPanel();
		panel.setLayout(new GridLayout(0, 1, 5, 5));

		// Nothing to add if there are no buttons
		if (wizButtonList.size() == 0) {
			return;
		}

		// Buttons are created only when there is one per wizard step. Otherwise the step panel
		// stays empty.
		if (wizButtonList.size() != numComponents) {
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			return;
		}

		// Create the buttons to navigate the wizard
		for (int i = 0; i < wizButtonList.size(); i++) {
			String curButtonName = (String) wizButtonList.elementAt(i);
			// butt_Cache gets no step button.
			if (!curButtonName.equalsIgnoreCase("butt_Cache")) {
				CMButton stepButton = new CMButton(ConfigManagerString.get(curButtonName));
				defaultColor = stepButton.getBackground();
				stepButton.addActionListener(this);
				// The first step starts highlighted by swapping its foreground and background
				// colors. defaultColor keeps the normal button background for setButtonState.
				if (i == 0) {
					stepButton.setBackground(stepButton.getForeground());
					stepButton.setForeground(defaultColor);
				}
				panel.add(stepButton);
			}
		}

		// Make them visible
		panel.setVisible(true);
		stepPanel.add(panel, BorderLayout.NORTH);
	}

	//------------------------------------------------------------------------
	// Check to see if we have all the data we need to finish the wizard (this
	// is so we can verify we can active the Finish button).  If there isn't
	// enough data, we return false.
	// Return boolean if verification occurred successfully
	//------------------------------------------------------------------------
	public boolean canShowFinishButton() {
		methodID = "canShowFinishButton";  
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean allFieldsFilledIn = true;

		// Checks every step except the last. A step not yet shown is built and filled temporarily
		// so it can be validated, then marked uninitialized again so its first display still runs
		// SetData.
		for (int counter = 0; counter < numComponents-1; counter++) {
			if( arrayComponent[counter].getComponentName().equals("Cache") )
				continue;
	         
			if( !arrayComponent[counter].getInit() ) {
				// We need to set the instance name so the component knows what instance we're
				// working on
				arrayComponent[counter].setInstName(instanceName);
	   
				// Build the general panel
				arrayComponent[counter].SetGeneralPanel();
	   
				// Now we need to set the data
				arrayComponent[counter].SetData();

				// Now we return it to false, indicating that we're still not init'd.
				arrayComponent[counter].setInit(false);
			}

			// Stops at the first step with errors.
			if( !arrayComponent[counter].noErrors() ) {
				allFieldsFilledIn = false;
				return allFieldsFilledIn;
			}
		}
		return allFieldsFilledIn;
	}

	//------------------------------------------------------------------------
	// Changes a node in the XML tree when a node is added or changed.  This
	// method is specialized per CMTopLevelComponent.
	//------------------------------------------------------------------------
	public void changeNode() {
		methodID = "changeNode";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Looked up before the panel values are read. When no matching node exists, the values are
		// still read into properties but not written to the tree.
		CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME, getItemName());

		setCurrentProperties();
		// Need to do the advanced panel too.
		if (!bWizard)
			setCurrentAdvancedProperties();

		if (instNode != null) {
			// Set attributes of this node using attribute/value pairs in tree
			setAttributes(instNode);

			// Need to do the advanced panel too.
			if (!bWizard)
				setAdvancedAttributes(instNode);
		}
	}

	//------------------------------------------------------------------------
	// Verify data when working through the wizard.  Will in turn call
	// checkProperties().
	//------------------------------------------------------------------------
	public boolean checkWizardProperties() {
		methodID = "checkWizardProperties";  
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		return checkProperties();
	}
     
	public int columnHeaderWidth(TableColumn col, JTable curTable) {
		methodID = "columnHeaderWidth";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		TableCellRenderer renderer = col.getHeaderRenderer();

		if (renderer == null) {
			DefaultTableCellRenderer tableRenderer = new DefaultTableCellRenderer();
			renderer = (TableCellRenderer) tableRenderer;
		}
		Component comp = renderer.getTableCellRendererComponent(curTable, col.getHeaderValue(), false, false,-1, col.getModelIndex());
		return comp.getPreferredSize().width;
	}

	//------------------------------------------------------------------------
	// This method creates a new instance tree for the component.  This is only
	// needed when working with an external segment.
	//------------------------------------------------------------------------
	public boolean createInstTree() {
		return true;
	}

	//------------------------------------------------------------------------
	// This displays the two tabs to show the general and advanced properties
	// of the given item.  The layout is automatically generated based on the
	// component's UI definition.
	//
	// @param panel the JPanel in which to display the general and advanced
	//				panels.
	//------------------------------------------------------------------------
	public void displayComponent(JPanel panel) {
		methodID = "displayComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// init runs before the layout is loaded, and the panel is cleared so that a repeat call
		// does not stack old content.
		init();

		// Remove the existing components on the panel, if any
		panel.removeAll();

		// Grab the UI Layout from the DOM
		getUILayout();

		// Find the WAS Profile Name and set it on the remote server.
		CMTreeNode instNode = instanceTree.findSubTree("Instance");
		// A non-empty WASProfileName on the Instance node is sent to the server before any data is
		// loaded. An RMI failure is only printed.
		if (instNode != null) {
			String wasProfileName = (String) instNode.getAttrs().get("WASProfileName");
			try {
				if (wasProfileName != null && wasProfileName.length() > 0) {
					cmLoader.getServerObj().setProfile(wasProfileName);
				}
			} catch (RemoteException ce) {
				ce.printStackTrace();
			}
		}

		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// A title set earlier is kept. A PM title, when present, always overrides it.
		if (strTitle == null)
			strTitle = DISPLAY_VALUE + " - " + instanceName;

		if (strPMTitle != null)
			strTitle = strPMTitle;

		lbl_title = new JLabel(strTitle, JLabel.LEFT);
		// Double the font size of the title
		Font curFont = lbl_title.getFont();
		// The title uses the same font family and style at twice the size; for example, 12 becomes
		// 24.
		Font newFont = new Font(curFont.getFamily(),
	                                curFont.getStyle(),
	                                curFont.getSize()*2);
		lbl_title.setFont(newFont);

		// Title on top, tabs in the center
		panel.setLayout(new BorderLayout());
		panel.add(lbl_title, BorderLayout.NORTH);

		String component = null;
		// Check the name, need this for the Filters stuff later
		if (TAG_NAME.equals("component")) {
			CMTreeNode compNode = instanceTree.findSubTree("Components");
			if (compNode != null) {
				CMTreeNode curNode = compNode.findSubTree(TAG_NAME, DISPLAY_VALUE);
				if (curNode != null) {
					CMTreeNode propertyNode = curNode.findSubTree("property", "property");
					if (propertyNode != null) {
						Hashtable compAttrs = curNode.getAttrs();
						component = (String) compAttrs.get("name");
					}
				}
			}
		}

		// Add the ability to have tabs
		CompTabPane = new JTabbedPane();

		if (ht_GenGUIComps.size() > 0) {
			JPanel genPanel = SetGeneralPanel();

			// Get the general tab name from the guiTree
			CMTreeNode genNode = guiTree.findSubTree("GeneralPanel", "GeneralPanel");

			CompTabPane.add(ConfigManagerString.get((String)genNode.getAttrs().get("tabName")), genPanel);

		}

		// It would be better to cache this in memory when it checks to see if this should be displayed
		if ( (ht_AdvGUIComps.size() > 0)
		|| componentName.equals("Database") || componentName.equals("Components")) {
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			JScrollPane advScrollPanel = SetAdvancedPanel();

			if (advScrollPanel != null) {

				// Get the advanced tab name from the guiTree
				CMTreeNode advNode= guiTree.findSubTree("AdvancedPanel", "AdvancedPanel");

				CompTabPane.add(ConfigManagerString.get((String)advNode.getAttrs().get("tabName")), advScrollPanel);

			}
		}

		// It would be better to cache this in memory when it checks to see if this should be displayed
		if ((component != null) && (component.equals("DynaCacheFilterMappings"))) {
			JScrollPane cacheFilterPanel = SetCacheFilterPanel();
			CompTabPane.add(ConfigManagerString.get("Cache_FilterTab"), cacheFilterPanel);
		}

		panel.add(CompTabPane, BorderLayout.CENTER);

		// set the data - values and labels
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		SetData();
	
		panel.setVisible(true);
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	//------------------------------------------------------------------------
	// This displays the wizard with the desired component.  The layout is
	// automatically generated based on the component's UI definition.
	//------------------------------------------------------------------------
	public void displayWizard() {
		methodID = "displayWizard";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		initializeGUIComps();
		// Starts as "all initialized". actionPerformed decrements it each time a step is filled
		// for the first time.
		numComponentsInitialized = numComponents;

		// Now let's display it
		showWizard();
	}

	//------------------------------------------------------------------------
	// This method allows a way to handle when a particular component is
	// changed on the panel.
	//
	// @param e the ActionEvent that contains all pertinent information
	//------------------------------------------------------------------------
	private void evaluateComponent(ActionEvent e) {
		methodID = "evaluateComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMGuiComponent cmgui = null;
		JComponent targetComp = null;
		boolean bSrcAdvanced = false;
		int nSourceIndex = -1;

		// Loop through the two hashtables and match it up that way
		// Check the general hashTable first.
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			// Keys run from 1 to size(), so parameter numbers on each panel must be contiguous
			// from 1.
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent comp = cmgui.getSwingComponent();
			if ((comp != null) && (comp.equals(e.getSource()))) {
				targetComp = comp;
				nSourceIndex = i+1;
				break;
			}
		}	 

		// Now check the advanced
		if ((cmgui == null) || (nSourceIndex == -1)) { // no match or init
			for (int i = 0; i < ht_AdvGUIComps.size(); i++) {
				cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(i+1));
				JComponent comp = cmgui.getSwingComponent();
				if ((comp != null) && (comp.equals(e.getSource()))) {
					bSrcAdvanced = true;
					targetComp = comp;
					nSourceIndex = i+1;
					break;
				}
			}
		}

		if ((cmgui != null) && (nSourceIndex != -1)) { // found the component
			String strSourceIndex = String.valueOf(nSourceIndex);
			// An "A" prefix tells evaluateCondition that the source lives on the advanced panel.
			if (bSrcAdvanced)
				strSourceIndex = "A"+strSourceIndex;

			// Get the affected node from this source component
			String strList = cmgui.getAffectList();

			// A component with no affect list changes nothing on the panel.
			if (strList == null)
				return;

			// Iterate through the list of affect(s)
			StringTokenizer token = new StringTokenizer(strList,
								    ",",
								    false);

			while(token.hasMoreTokens()) {
				boolean bAdvanced = false;
				String curToken = token.nextToken().trim();

				// Affect entries look like "3", "G3" or "A3". The prefix picks the panel and the
				// digits pick the parameter number key.
				if (curToken.startsWith("A") || curToken.startsWith("a")) {
					bAdvanced = true;
					curToken = curToken.substring(1);
				} else if (curToken.startsWith("G") || curToken.startsWith("g")) {
					curToken = curToken.substring(1);
				}

				Integer paramNum = new Integer(curToken);

				CMGuiComponent targetGui = null;

				// Already found the component to be acted up one
				if (bAdvanced) { 
					targetGui = (CMGuiComponent) ht_AdvGUIComps.get(paramNum);
				} else { // general
					targetGui = (CMGuiComponent) ht_GenGUIComps.get(paramNum);
				}

				JComponent curLabel = targetGui.getLabel();
				JComponent curComponent = targetGui.getSwingComponent();

				boolean bResult1 = true;
				boolean bResult = true;

				// get the show conditions for this component, assuming there is one
				bResult = evaluateCondition(targetGui.getShowConditions(), strSourceIndex);
				
				// If there's a label, set its visibility
				if (curLabel != null) {
					curLabel.setVisible(bResult);
				}

				// Set the visibility of the component
				if (curComponent != null) {
					curComponent.setVisible(bResult);
				}

				// Get the hide conditions for this component
				if (bResult == false) { 
					bResult1 = evaluateCondition(targetGui.getHideConditions(), strSourceIndex);
					if (bResult != bResult1) {
						// If there's a label, set its visibility
						if (curLabel != null) {
							curLabel.setVisible(!bResult1);
						}
						
						// Set the visibility of the component
						if (curComponent != null) {
							curComponent.setVisible(!bResult1);
						}
					}
				}

				// Determine if the component should be enabled or disabled
				bResult = evaluateCondition(targetGui.getEnableConditions(), strSourceIndex);
				// If there's a label, change its enability
				if (curLabel != null) {
					curLabel.setEnabled(bResult);
				}
				
				// Adjust the component's enabled state
				if (curComponent != null) {
					curComponent.setEnabled(bResult);
				}

				// Get the disable conditions for this component
				if (bResult == false) { 
					bResult1 = evaluateCondition(targetGui.getDisableConditions(), strSourceIndex);
					if (bResult != bResult1) {
						// If there's a label, disable it's enablement
						if (curLabel != null) {
							curLabel.setEnabled(!bResult1);
						}
						
						// Disable the component
						if (curComponent != null) {
							curComponent.setEnabled(!bResult1);
						}
					}
				}

				// Determine if the component should be editable or not
				if (curComponent instanceof JTextComponent) {						

					bResult = evaluateCondition(targetGui.getEditableConditions(), strSourceIndex);
					// Adjust the component's editable state
					if (curComponent != null) {
						((JTextComponent) curComponent).setEditable(bResult);
					}

					if (bResult == false) { 
						bResult1 = evaluateCondition(targetGui.getUnEditableConditions(), strSourceIndex);
						if (bResult != bResult1) {
							// Disable the component
							if (curComponent != null) {
								((JTextComponent) curComponent).setEditable(!bResult1);
							}
						}
					}
				}

				
			} 
		}
	}
 
	//------------------------------------------------------------------------
	// This is a convenience method to actually grab the Conditional value from
	// the target component.
	//
	// @param conditions the condition string to evaluate
	// @param strIndex a string containing markers (i.e., 1 or A1 for general or
	//				advanced) and the paramNumber of the component that
	//				just changed
	//
	// @return boolean value that says if the target component is
	//				set to true or false.
	//------------------------------------------------------------------------
	private boolean evaluateCondition(String conditions, String strIndex) {
		methodID = "evaluateCondition";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Do this once and reuse the versionInfo object
		if (commerceVersionInfo == null) {
			try {
				commerceVersionInfo = new CommerceEARVersionInfo();
			} catch(WCAppManagementException e) {
				e.printStackTrace();
			}
		}
               
		boolean bSrcAdvanced = false;

		int nIndex = -1;

		// Initialize the defaults
		if (strIndex.startsWith("A") || strIndex.startsWith("a")) {
			bSrcAdvanced = true;
			nIndex = Integer.parseInt(strIndex.substring(1));
		} else if (strIndex.startsWith("G") || strIndex.startsWith("g")) {
			nIndex = Integer.parseInt(strIndex.substring(1));
		} else {
			nIndex = Integer.parseInt(strIndex);
		}

		// No conditions means the condition holds
		if (conditions == null)
			return true;
	
		boolean bMultiCondition = false;
		boolean getMultiOp = false;
 		String multiOp = null;
		boolean bRetVal = false;
		boolean bRetVal2 = false;
		boolean bFinalRetVal = false;
		boolean bDelimiter = false;
		int count = 0;
		String delimiter = "or";
		// Delimiters are returned as tokens, so "(", ")", ",", ";" and the quote each arrive as
		// separate tokens. A comma or quote means "and" and a semicolon means "or". For example,
		// "1,!2" is read as 1 and not 2.
		StringTokenizer strToken = new StringTokenizer(conditions,
				    "(),;\"",
				    true);

	 	while(strToken.hasMoreTokens()) {
			String token = strToken.nextToken().trim();
			boolean bNegation = false;
			boolean bAdvanced = false;

			if( (token.equals(",")) ||
			    (token.equals(";")) ||
			    (token.equals("\"")) ) {
				bDelimiter = true;
				if (getMultiOp)
					multiOp = token;
			} else {
				bDelimiter = false;
			}

			if (token.equals("(")) {
				// Set to -1 so that the count++ at the end of this pass leaves it at 0. The first
				// operand inside the parentheses then starts a fresh result in bFinalRetVal, which
				// was cleared on the next lines.
				count = -1; // quick hack to decrement nested conditions
				bMultiCondition = true;
				// The result gathered before the group is kept in bRetVal2. It is combined with
				// the group's result after the loop, using the delimiter that follows ")".
				bRetVal2 = bRetVal;
				bRetVal = false;
				getMultiOp = false;
				bFinalRetVal = false;
				delimiter = "or";
			}

			if (token.equals(")")) {
				// The next delimiter seen after the closing parenthesis becomes multiOp. That
				// delimiter decides how the group joins the earlier result.
				getMultiOp = true;
			}

			if (bDelimiter) { // we have a delimiter
				if (token.equals(";")) {
					delimiter = "or";
				} else {
					delimiter = "and";
				}
			}

			String strParamNumber = token;

			// A leading "!" inverts the test for the term that follows it, for example "!wizard"
			// or "!A3".
			if (token.charAt(0) == '!') {
				bNegation = true;
				strParamNumber = strParamNumber.substring(1);
			}
	 
			// May be one character
			if (strParamNumber.startsWith("A") || strParamNumber.startsWith("a")) {
				bAdvanced = true;
				strParamNumber = strParamNumber.substring(1);
			} else if (strParamNumber.startsWith("G") || strParamNumber.startsWith("g")) {
				strParamNumber = strParamNumber.substring(1);
			}

			// Let's check the values first, independent of parsing numbers
			// parsing numbers could be expensive.
			if (strParamNumber.equalsIgnoreCase("true")) {
				// Literal true/false terms never read a component. true can only raise the running
				// result and false can only clear it.
				bRetVal |= true;
				continue;
			} else if (strParamNumber.equalsIgnoreCase("false")) {
				bRetVal &= false;
				continue;
			} else if ( strParamNumber.equalsIgnoreCase("DynaCacheEnabled") ) {
				// DynaCacheEnabled is answered by the server over RMI. On a RemoteException it
				// counts as disabled.
				CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
				boolean bDynaCacheEnabled = false;
				try {
					bDynaCacheEnabled = cmLoader.getServerObj().isDynaCacheEnabled();
				} catch(RemoteException re) {
					re.printStackTrace();
				}
				if (bDynaCacheEnabled) {
					if (bNegation == false) {
						bRetVal |= true;
					} else {
						bRetVal &= false;
					}
				} else {
					if (bNegation == true) {
						bRetVal |= true;
					} else {
						bRetVal &= false;
					}
				}
				continue;
			} else { // assumed value in element 2
				// Need to change each case to set a value
				CMGuiComponent targetGui = null; // in this case, it will always be the component that changed
	       
				// Starts from the component that fired the change, taken from strIndex. It is
				// replaced below only when the term names a different parameter or a different
				// panel.
				if (bSrcAdvanced) {
					targetGui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(nIndex));
				} else {
					targetGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(nIndex));
				}

				JComponent targetComp = targetGui.getSwingComponent();

				boolean bNumber = true;
				String strSource = null;
				String strValue = null;
				// Check to see if this is a true/false value or an actual result
				// for the source component.
				try {
					// No fancy stuff - only numbers
					int nParmNumber = Integer.parseInt(strParamNumber);

					// A number naming another parameter, or the same number on the other panel, is
					// looked up directly. For example, source "3" with term "A3" switches to
					// advanced component 3.
					if ( (nParmNumber != nIndex) ||
					     ((!bSrcAdvanced) && (bAdvanced)) ||
					     (bSrcAdvanced && (!bAdvanced)) ) {
						nIndex = nParmNumber;
						if (bAdvanced) {
							targetGui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(nIndex));
						} else { 
							targetGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(nIndex));
						}

						targetComp = targetGui.getSwingComponent();
					}

					// A numeric term only has a value when its component is a button; the value is
					// its selected state as "true" or "false". Any other component leaves
					// strSource null, so the term adds nothing.
					if (targetComp instanceof AbstractButton) {
						strSource = String.valueOf(nIndex);
						strValue = (new Boolean(((AbstractButton)targetComp).isSelected())).toString();
					} 
				} catch (NumberFormatException nfe) {
					// Not a parameter number
					bNumber = false;
					// A non-numeric term reads the source combo box's selected item. The
					// comparison branch below uses that item as the value to compare.
					if (targetComp instanceof CMComboBox) {
						strSource = String.valueOf(nIndex);
						strValue = (String)((CMComboBox)targetComp).getSelectedItem();
					}
				}

				// The term counts only when strSource equals the term's own number, which ties the
				// selected state to the component the term names.
				if ( bNumber &&
				     (strSource != null) && (strParamNumber.equals(strSource)) &&
				     (!bDelimiter) &&
				     (!token.equals("(")) &&
				     (!token.equals(")")) ) {

					if (strValue != null && strValue.equalsIgnoreCase("true")) {
						// Enable it
						if (bNegation == false) {
							bRetVal |= true;
						} else {
							bRetVal &= false;
						}
					} else {
						if (bNegation == true) {
							bRetVal |= true;
						} else {
							bRetVal &= false;
						}
					}
				} else { // it's not a number, so we know it's not a paramNumber
					if ( (!bNumber) &&
					     (!bDelimiter) &&
					     (!token.equals("(")) &&
					     (!token.equals(")")) ) {
						boolean eq = false;
						boolean noteq = false;
						int opIndex = -1;

						// Keywords compare a mode flag with the optional "!". For example,
						// "wizard" holds only when bWizard is true, and "!wizard" only when it is
						// false.
						if (strParamNumber.equalsIgnoreCase("wizard")) {
							if ((bNegation == true) && (bWizard == false)) {
								bRetVal |= true;
							} else if ((bNegation == false) && (bWizard == true)) {
								bRetVal |= true;
							} else {
								bRetVal &= false;
							}
						} else if(strParamNumber.equalsIgnoreCase("studio") ) {
							try {
								// The studio keyword refreshes the bStudio field from the server
								// as a side effect. On a RemoteException the previous value is
								// kept.
								bStudio = cmLoader.getServerObj().isStudio();
							} catch(RemoteException re) {
								re.printStackTrace();
							}
							if ((bNegation == true) && (bStudio == false)) {
								bRetVal |= true;
							} else if ((bNegation == false) && (bStudio == true)) {
								bRetVal |= true;
							} else {
								bRetVal &= false;
							}
						} else if(strParamNumber.equalsIgnoreCase("be") ) {

							// Do this last since it could trigger an RMI call
							boolean bBusinessEdition = true;
							try {
								bBusinessEdition = cmLoader.getServerObj().isPkgAdvanced();
							} catch(RemoteException re) {
								re.printStackTrace();
							}
							if ((bNegation == true) && (bBusinessEdition == false)) {
								bRetVal |= true;
							} else if ((bNegation == false) && (bBusinessEdition == true)) {
								bRetVal |= true;
							} else {
								bRetVal &= false;
							}
						} else if(strParamNumber.equalsIgnoreCase("express") ) {
							// This uses the version object created at the top of this method.
							boolean bExpressEdition = commerceVersionInfo.isExpress();

							if ((bNegation == true) && (bExpressEdition == false)) {
								bRetVal |= true;
							} else if ((bNegation == false) && (bExpressEdition == true)) {
								bRetVal |= true;
							} else {
								bRetVal &= false;
							}
						} else if(strParamNumber.equalsIgnoreCase("local") ) {
							if ((bNegation == true) && (bLocal == false)) {
								bRetVal |= true;
							} else if ((bNegation == false) && (bLocal == true)) {
								bRetVal |= true;
							} else {
								bRetVal &= false;
							}
						} else {
							String strCompValue = null;

							// "!=" is tested before "=" because "=" is a substring of "!=". For
							// example, in "2!=Yes" the name is "2" and the value is "Yes".
							if ((opIndex = strParamNumber.indexOf("!=")) != -1) {
								noteq = true;
								strCompValue = strParamNumber.substring(opIndex+2).trim();
							} else if ((opIndex = strParamNumber.indexOf("=")) != -1){
								eq = true;
								strCompValue = strParamNumber.substring(opIndex+1).trim();
							}

							// Not a comparison we understand
							if ((opIndex == -1) || (!noteq && !eq) || (strCompValue == null)) {
								bRetVal &= false;
								continue;
							}

							String nParm = strParamNumber.substring(0, opIndex).trim();
							// "OS=..." compares against the local OS name. "Win" is reported as
							// "Windows 2000" when CMUtil.isOSW2K() holds, so a condition can name
							// that release.
							if (nParm.equalsIgnoreCase("OS")) {
								strValue = CMUtil.getOSName();
								if ((strValue.equals("Win")) && (CMUtil.isOSW2K())) {
									strValue = "Windows 2000";
								}
							} else {
								if ( (nIndex == new Integer(nParm).intValue()) &&
						     			(bSrcAdvanced || (!bAdvanced)) &&
						     			((!bSrcAdvanced) || bAdvanced) ) {
									// The compared value is a resource key and is translated
									// through ConfigManagerString before comparison. The combo box
									// shows translated text.
									strCompValue  = ConfigManagerString.get(strCompValue);
								} else {
									nIndex = new Integer(nParm).intValue();
									if (bAdvanced) {
										targetGui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(nIndex));
									} else {
										targetGui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(nIndex));
									}

									targetComp = targetGui.getSwingComponent();

									if (targetComp instanceof CMComboBox) {
										strSource = String.valueOf(nIndex);
										strValue = (String)((CMComboBox)targetComp).getSelectedItem();
									}
									strCompValue  = ConfigManagerString.get(strCompValue);
								}
							}

							// Each comparison folds into bRetVal with the current delimiter: "and"
							// can only keep or clear the result, and "or" can only keep or set it.
							if (noteq && (!strValue.equals(strCompValue))) {
								if (delimiter.equals("and")) {
									bRetVal &= true; // don't force the value
								} else {
									bRetVal |= true; // don't force the value
								}
							} else if (eq && (strValue.equals(strCompValue))) {
								if (delimiter.equals("and")) {
									bRetVal &= true; // don't force the value
								} else {
									bRetVal |= true; // don't force the value
								}
							} else {
								if (delimiter.equals("and")) {
									bRetVal &= false; // don't force the value
								} else {
									bRetVal |= false; // don't force the value
								}
							}
						}
					} 
				}
			}
				
			// If there are no errors, and the last item read is not a paramNumber,
			// delimiter, or parentheses, handle it as the last element in the return value
			if (count == 0) { // boolean true, false as options
				bFinalRetVal |= bRetVal; // don't force
			} else {
				if (!bDelimiter && !token.equals("(") && !token.equals(")")) {
					if (delimiter.equals("and")) {
						bFinalRetVal &= bRetVal; // don't force the value
					} else {
						bFinalRetVal |= bRetVal; // don't force the value
					}
				}
			}
			count++;
		}

		// Combine the grouped result with the previous one
		if (bMultiCondition) {
			// For a grouped condition, the final result is rebuilt from the group's bRetVal and
			// the saved result from before the group. A comma means and, a semicolon means or.
			if (",".equals(multiOp)) {
				bFinalRetVal = bRetVal & bRetVal2;
			} else if (";".equals(multiOp)) {
				bFinalRetVal = bRetVal | bRetVal2;
			}
		}

		return bFinalRetVal;
	}

	//------------------------------------------------------------------------
	// Get the panel that holds the table in a scroll pane
	//
	// @param comp the JComponent to search
	//
	// @return the JTable enclosed in the given JComponent, if any, otherwise
	//			null
	//------------------------------------------------------------------------
	public JTable findEnclosedJTable(JComponent comp) {
		methodID = "findEnclosedJTable";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		JTable curTable = null;
		// Depth-first search; the first JTable found in component order is returned. Every child
		// must be a JComponent for the cast on recursion.
		Container component = (Container) comp;

		for (int i = 0; i < component.getComponentCount(); i++) {
			Component curComp = component.getComponent(i);

			if (curComp instanceof JTable) {
				return (JTable) curComp;
			} else {
				curTable = findEnclosedJTable((JComponent) curComp);

				if (curTable != null) {
					return curTable;
				}
			}
		}
		return curTable;
	}

	//------------------------------------------------------------------------
	// Get the scrollpane that holds the given component
	//
	// @param comp the JComponent to search from
	//
	// @return the JScrollPane found among the siblings of the component or
	//			of its ancestors
	//------------------------------------------------------------------------
	public JScrollPane findEnclosingScrollPane(JComponent comp) {
		methodID = "findEnclosingScrollPane";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		Container parent = comp.getParent();

		// Checks the siblings of the component, then repeats from each ancestor in turn.
		for (int i = 0; i < parent.getComponentCount(); i++) {
			Component curComp = parent.getComponent(i);

			if (curComp instanceof JScrollPane) {
				return (JScrollPane) curComp;
			}
		}
		return findEnclosingScrollPane((JComponent) parent);
	}

	//------------------------------------------------------------------------
	// Accessor for componentName
	//
	// @return a String representing the name of this component
	//------------------------------------------------------------------------
	public String getComponentName() {
		return componentName;
	}

	//------------------------------------------------------------------------
	// Cycle through the advanced panel, grab the appropriate values, and set
	// in the new properties.  The setFields() method will grab them from the
	// properties object.
	//------------------------------------------------------------------------
	public void GetCurrentAdvancedProperties() {
		methodID = "GetCurrentAdvancedProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	//------------------------------------------------------------------------
	// Cycle through the general panel, grab the appropriate values, and set
	// in the new properties.  The setFields() method will grab them from the 
	// properties object.
	//------------------------------------------------------------------------
	public void GetCurrentProperties() {
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	//------------------------------------------------------------------------
	// Update the ant and migration tool data for this component.
	// Empty default implementation.
	//------------------------------------------------------------------------
	public boolean updateANTproperties() {
		return true;
	}

	//------------------------------------------------------------------------
	// Create a properties object from an associated data source XML element
	//
	// @return a CMTopLevelComponentProperties object with all the properties
	//			of the database
	//------------------------------------------------------------------------
	public CMTopLevelComponentProperties getDatabaseProperties() {
		methodID = "getDatabaseProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Get the Database (data source) subtree from the instance and set
		// the attributes of the active element in the properties object
		CMTreeNode dbNode = instanceTree.findSubTree("Database");
		if (dbNode != null) {
			DatabaseProperties dbProperties = new DatabaseProperties(cmLoader);

			Enumeration e = dbNode.children();
			while(e.hasMoreElements()) {
				CMTreeNode curElement = (CMTreeNode) e.nextElement();
				Hashtable attrs = curElement.getAttrs();
				// The first child marked active="true" supplies the parameters. With none active,
				// the properties stay unfilled but are still returned.
				if (((String) attrs.get("active")).equalsIgnoreCase("true")) {
					dbProperties.setParameters(attrs);
					break;
				} 
			}
			return dbProperties;
		}
		return null;
	}

	//------------------------------------------------------------------------
	// Creates a WASProperties object from this
	// component's values in the Instance XML tree.  It then returns the
	// WASProperties object. 
	//
	// @return a WASProperties object with all the properties of the Websphere
	//			component
	//------------------------------------------------------------------------
	public CMTopLevelComponentProperties getWASProperties(CMMigration instMigrate) {
		methodID = "getWASProperties";
		CMTreeNode wasNode = instanceTree.findSubTree("Websphere");

		if (wasNode != null) {

			WASProperties wasProperties = null;

			// Without a migration object, the properties talk to the server through this
			// component's loader.
			if (instMigrate == null) {
				wasProperties = new WASProperties();
				wasProperties.setServerConnection(cmLoader);
			} else {
				wasProperties = new WASProperties(instMigrate);
			}

			wasProperties.setParameters(wasNode.getAttrs());
			return wasProperties;
		}

		return null;
	}



	//------------------------------------------------------------------------
	// Accessor for DISPLAY_VALUE
	//
	// @return a String representing the display value of this component
	//------------------------------------------------------------------------
	public String getDisplayValue() {
		return DISPLAY_VALUE;
	}

	//-----------------------------------------------------------------------------------
	// Checks to see if the component is in initialized
	//
	// @return a boolean value indicating whether the component is initialized or not
	//-----------------------------------------------------------------------------------
	public boolean getInit() {
		return dataFieldsInit;
	}

	//------------------------------------------------------------------------
	// Gets the configuration path of the instance
	//
	// @return a String value indicating the default WCS configuration path
	//------------------------------------------------------------------------
	public String getInstancePath() {
		methodID = "getInstancePath";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMTreeNode WCSNode = instanceTree.findSubTree("Instance", "Instance");

		Hashtable ht_WCS = WCSNode.getAttrs();
		String strInstancePath = (String) ht_WCS.get("ConfigFilePath");

		// Check to see if the trailing character is a separator
		if (strInstancePath.charAt(strInstancePath.length() - 1) != '/' && 
		    strInstancePath.charAt(strInstancePath.length() - 1) != '\\')
			strInstancePath += CMUtil.getFileSeparator();

		// grab the short path name from the server in case there are spaces
		try {
			// On an RMI failure the unshortened path is returned.
			strInstancePath = cmLoader.getServerObj().getShortPathName(strInstancePath);
		} catch(RemoteException re) {
			re.printStackTrace();
		}

		return strInstancePath;
	}

	//------------------------------------------------------------------------
	// Accessor for instanceTree
	//
	// @return a CMTreeNode object containing the value of instanceTree
	//------------------------------------------------------------------------
	public CMTreeNode getInstTree() {
		return instanceTree;
	}

	public String getItemName() {
		return DISPLAY_VALUE;
	}

	//--------------------------------------------------------------
	// Gets the newProperties object for this component
	//
	// @return newProperties CMComponentProperties object
	//--------------------------------------------------------------
	public CMComponentProperties getNewProperties() {
		return newProperties;
	}

	//-----------------------------------------------------------------------------------
	// Returns the JPanel that holds the given component
	//
	// @param curComponent The Container component from which to search for the JPanel
	//
	// @return a JPanel object, if it exists or NULL
	//-----------------------------------------------------------------------------------
	private JPanel getPanel(Container curComponent) {
		methodID = "getPanel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		if (curComponent == null) {
			return null;
		} else if(curComponent instanceof JPanel) {
			return (JPanel) curComponent;
		}

		Container parent = curComponent.getParent();

		// Climbs through scroll panes to the JPanel that holds the component. Otherwise it
		// descends into the first child container of the parent.
		if (parent instanceof JScrollPane) {
			return getPanel(parent);
		} else if (parent instanceof JPanel) {
			return (JPanel) parent;
		}

		for (int i = 0; i < parent.getComponentCount(); i++) {
			Component comp = parent.getComponent(i);

			if (comp instanceof Container) {
				return getPanel((Container)comp);
			}
		}

		return null;
	}

	//------------------------------------------------------------------------
	// Convenience method to return the width for a given column
	//
	// @param col the given TableColumn
	// @param curTable the JTable from which to retrieve the column
	//
	// @return int representing the width for a given column
	//------------------------------------------------------------------------
	public int getPreferredWidthForColumn(TableColumn col, JTable curTable) {
		methodID = "getPreferredWidthForColumn";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		int hw = columnHeaderWidth(col,curTable);
		int cw = widestCellInColumn(col,curTable);
		// The wider of the header and the widest cell. For example, a header of 60 and cells of 45
		// give 60.
		return hw > cw ? hw : cw;
	}

	//------------------------------------------------------------------------
	// Accessor for tagName
	//
	// @return a String representing the tag name of this component
	//------------------------------------------------------------------------
	public String getTagName() {
		return TAG_NAME;
	}

	//------------------------------------------------------------------------
	// This method retrieves the UI Layout for this component
	// based on the componentName.  It adds all the components
	// into the appropriate data structure.
	//------------------------------------------------------------------------
	public void getUILayout() {
		methodID = "getUILayout";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		try {
			// Load the component into a new Tree
			guiTree = cmLoader.getServerObj().getUI(componentName);

			// Parse the Tree to get the general entries
			CMTreeNode genNode = guiTree.findSubTree("GeneralPanel", "GeneralPanel");
			// The general, advanced and optional wizard subtrees are parsed in that order. Errors
			// are only printed, so the tables may stay empty.
			parseUITree(genNode, false, false);

			// Also get the advanced entries
			CMTreeNode advNode = guiTree.findSubTree("AdvancedPanel", "AdvancedPanel");
			parseUITree(advNode, true, false);

			// Also get the wizard entries
			CMTreeNode wizNode = guiTree.findSubTree("Wizard", "Wizard");
			if (wizNode != null)
				parseUITree(wizNode, false, true);

		} catch (CMSysException cse) {
			cse.printStackTrace();
		} catch (RemoteException re) {
			re.printStackTrace();
		}

	}
	
	//------------------------------------------------------------------------
	// Re-add only the visible components to the label and field panes
	//
	// @param curHashTable the Hashtable from which to hide the panels
	// @param labelPane JPanel which holds all the labels on the left-hand side
	// @param fieldPane JPanel which holds all the values on the right-hand side
	// @param visibleComps Vector holding all the components that are currently visible
	//------------------------------------------------------------------------
	public void hideComponents(Hashtable curHashTable, JPanel labelPane, JPanel fieldPane, Vector visibleComps) {
		methodID = "hideComponents";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		if ((labelPane == null) || (fieldPane == null))
			return;
	
		// Remove each component contained in the field and label panes,
		// only to re-add the ones we want displayed.
		fieldPane.removeAll();
		labelPane.removeAll();

		for (int j = 0; j < visibleComps.size(); j++) {
			Integer nIndex = (Integer) visibleComps.elementAt(j);
			CMGuiComponent curGui = (CMGuiComponent)curHashTable.get(nIndex);
			JComponent curLabel = curGui.getLabel();
			JComponent curComponent = curGui.getSwingComponent();

			if ((curLabel != null) && (curComponent != null)) {
				labelPane.add(curLabel);
				fieldPane.add(curComponent);
			} else if ((curLabel != null) && (curComponent == null)) {
				labelPane.add(curLabel);
				fieldPane.add(new JLabel(""));
			}else if ((curLabel == null) && (curComponent != null)) {
				labelPane.add(curComponent);
				fieldPane.add(new JLabel(""));
			} else {
				labelPane.add(new JLabel(""));
				fieldPane.add(new JLabel(""));
			}
		}
						
		// Set the focus to the field pane, and reorder the components
		fieldPane.grabFocus();
		// Hiding, validating and then showing the panes forces the new layout to be applied.
		fieldPane.setVisible(false);
		labelPane.setVisible(false);

		fieldPane.validate();
		labelPane.validate();

		fieldPane.setVisible(true);
		labelPane.setVisible(true);
	}

	//------------------------------------------------------------------------
	// Create and configure the wizard frame
	//------------------------------------------------------------------------
	public void init() {
		methodID = "init";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		super.init();
	}

	//------------------------------------------------------------------------
	// This method listens for any Button presses and decided if the
	// Popup Menu for a TableView should be displayed.
	//
	// @param e the MouseEvent object that contains all appropriate information
	//------------------------------------------------------------------------
	public void mouseClicked(MouseEvent e) {
		methodID = "mouseClicked";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// If the button is not correct, then return
		if (!SwingUtilities.isRightMouseButton(e)) {
			return;
		}

		// Check to see if it's a clickable component
		if (!((JComponent) e.getSource() instanceof JTable) &&
		    !((JComponent) e.getSource() instanceof JScrollPane)) {
			return;
		}

		JPopupMenu popup = new JPopupMenu();

		JTable curTable;
		if ((JComponent) e.getSource() instanceof JTable) {
			curTable = (JTable) e.getSource();
		} else {
			curTable = findEnclosedJTable((JComponent) e.getSource());

			// There is no clickable component, so let's get out
			if (curTable == null) {
				return;
			}
		}

		// If it's disabled, then it's for simple display purpposes
		if (!curTable.isEnabled()) {
			return;
		}

		MenuItemListener listener = new MenuItemListener();

		// Create the base adders and deleters
		JMenuItem menuItem1 = new JMenuItem(ConfigManagerString.get(ADD_ROW, clientLocale));
		menuItem1.setActionCommand(ADD_ROW);
		menuItem1.addActionListener(listener);
		popup.add(menuItem1);

		JMenuItem menuItem2 = new JMenuItem(ConfigManagerString.get("DeleteRow", clientLocale));
		menuItem2.setActionCommand(DEL_ROW);
		menuItem2.addActionListener(listener);

		listener.setTable(curTable);

		// Add the delete item when a row is selected
		if(curTable.getSelectedRow() != -1) {
			popup.add(menuItem2);
		}

		// Delete only if all elements can be edited.  The case where the row is in
		// the middle  and only a few are enabled.
		if(curTable.getSelectedRow() != -1) {
			int[] aSelectedRows = curTable.getSelectedRows();

			boolean bDelete = true;

			// Delete is offered only when every cell of every selected row is editable.
			for (int i = 0; i < aSelectedRows.length; i++) {
				for (int j = 0; j < curTable.getColumnCount(); j++) {
					if (curTable.isCellEditable(aSelectedRows[i], j) == false) {
						bDelete = false;
						break;
					}
				}
			}

			if (bDelete)
				popup.add(menuItem2);
			else
				popup.remove(menuItem2);
		}

		// If it's only a display view, don't allow for them to add rows
		if( !bWizard ) {
			// If any cell is not editable, then don't allow Add
			for (int i = 0; i < curTable.getRowCount(); i++) {
				for (int j = 0; j < curTable.getColumnCount(); j++) {
					if (curTable.isCellEditable(i,j) == false) {
						popup.remove(menuItem1);
						break;
					}
				}
			}
		}

		// Display the popup menu at the clicked spot
		popup.show(curTable, e.getX(), e.getY());
	}

	//-----------------------------------------------------------------------------------
	// Mouse-event assistant
	//-----------------------------------------------------------------------------------
	public void mouseEntered(MouseEvent e) {
	}

	//-----------------------------------------------------------------------------------
	// Mouse-event assistant
	//-----------------------------------------------------------------------------------
	public void mouseExited(MouseEvent e){
	}

	//-----------------------------------------------------------------------------------
	// Mouse-event assistant
	//-----------------------------------------------------------------------------------
	public void mousePressed(MouseEvent e) {
	}

	//-----------------------------------------------------------------------------------
	// Mouse-event assistant
	//-----------------------------------------------------------------------------------
	public void mouseReleased(MouseEvent e) {
	}

	//------------------------------------------------------------------------
	// Marks that errors should be checked and verifies the properties.
	//------------------------------------------------------------------------
	public boolean noErrors() {
		checkForErrors = true;
		return checkProperties();
	}

	//------------------------------------------------------------------------
	// Parses a subtree in the UI tree, sets up JLabels and JTextFields
	//
	// @param rootNode the CMTreeNode (subtree) containing all the properties
	//		  to parse
	//------------------------------------------------------------------------
	public void parseUITree(CMTreeNode rootNode, boolean bAdvanced, boolean bWiz)
	{
		methodID = "parseUITree";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// An empty subtree adds nothing.
		int nChildren = rootNode.getChildCount();

		// Just return if there are no properties to set
		if (nChildren <= 0) {
			return;
		}

		boolean bPackage = true;
		// This local bStudio shadows the field and is used only for package filtering here.
		boolean bStudio = false;

		// Get the package and Studio information from the server
		try {
			bPackage = cmLoader.getServerObj().isPkgPro();
			bStudio = cmLoader.getServerObj().isStudio();
		} catch(RemoteException re) {
			re.printStackTrace();
		}

		Enumeration e = rootNode.children();
		while (e.hasMoreElements()) {
			CMTreeNode curNode = (CMTreeNode) e.nextElement();
			if ( (curNode.getTagName().equals("Parameter")) ||
			     (bWiz && (curNode.getTagName().equals("Component"))) ) {
				// If this is a wizard, then we need to set the value specially
				if(bWiz) {
					Hashtable attributes = curNode.getAttrs();
					String strOS = (String) attributes.get("OS");
					String strItemName = (String) attributes.get("name");
					String strButton = (String) attributes.get("button");

					String strPackage = (String) attributes.get("package");

					// set help for cache wizard, based on the top node of the subtree
					strCacheWizardHelp = (String)(rootNode.getAttrs().get("help"));

					// If we have a null for the OS, then set it to the current OS
					boolean bNegation = false;
					boolean bValid = true;

					// With no OS attribute, the entry is valid for the current OS.
					if (strOS == null) {
						strOS = CMUtil.getOSName();
					}

					if (strOS.charAt(0) == '!') {
						bNegation = true;
					}

					// Matching is by substring, so one OS attribute can list several OS names. A
					// leading "!" inverts the result.
					int index = strOS.indexOf(CMUtil.getOSName());
					if (index == -1) {
						bValid = false;
					}

					// Check for negation
					if (bNegation) {
						bValid = !bValid;
					}

					if (strPackage != null) {
						boolean bPackageValid = true;
						boolean bPackageNegation = false;

						// Check for negation
						if (strPackage.charAt(0) == '!') {
							bPackageNegation = true;
							strPackage = strPackage.substring(1);
						}

						// Determine which one
						if( (strPackage.equalsIgnoreCase("Pro")) && (!bPackage) ) {
							bPackageValid = false;
						} else if ( (strPackage.equalsIgnoreCase("start")) && (bPackage) ) {
							bPackageValid = false;
						} else if ( (strPackage.equalsIgnoreCase("studio")) && (!bStudio) ) {
							bPackageValid = false;
						}

						if (bPackageNegation) {
							bPackageValid = !bPackageValid;
						}

						bValid &= bPackageValid;
					}

					// The value to check
					if (bValid) {
						wizCompList.add(strItemName);

						// A step with no button attribute is still listed in wizCompList. That
						// makes the button list shorter than numComponents, and addSteps then adds
						// no buttons.
						if(strButton != null) {
							wizButtonList.add(strButton);
						}
					}

				} else {
					// Set it up before adding it to the layout
					CMGuiComponent guiComp = new CMGuiComponent(curNode, componentName);
					guiComp.setupParameter();

					if (bAdvanced) {
						// Keyed by parameter number. Loops elsewhere read keys 1 to size(), so
						// numbers must start at 1 without gaps.
						ht_AdvGUIComps.put(new Integer(guiComp.getParamNumber()), guiComp);
					} else {
						ht_GenGUIComps.put(new Integer(guiComp.getParamNumber()), guiComp);
					}

					JLabel curLabel = (JLabel) guiComp.getLabel();
					JComponent curComp = guiComp.getSwingComponent();

					// Skip missing or empty labels
					if (!((curLabel == null) || (curLabel.getText().equals("")))) {
						curLabel.setLabelFor(curComp);
					}
				}
			}
		}
	}

	//-----------------------------------------------------------------------------------
	// Instructs all components to reparse the stored XML tree for any modified
	// values.
	//-----------------------------------------------------------------------------------
	public boolean RefreshTree() {
		methodID = "RefreshTree";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		return true;
	}

	//------------------------------------------------------------------------
	// Re-lay out the general panel so only the visible components are shown
	//------------------------------------------------------------------------
	public void reLayoutComponents() {
		methodID = "reLayoutComponents";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		Vector visibleComps = new Vector();
		JPanel fieldPane = null;
		JPanel labelPane = null;

		// Find the visible one, and add it to the layout
		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			Integer nIndex = new Integer(i+1);
			CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(nIndex);
			JComponent curLabel = curGui.getLabel();
			JComponent curComponent = curGui.getSwingComponent();

			// Grab the panel for better performance.
			if(fieldPane == null && curLabel != null && curComponent != null) {
				fieldPane = getPanel(curComponent.getParent());
			}

			if (labelPane == null) {
				if ( curLabel != null ) {
					labelPane = getPanel(curLabel.getParent());
				} else if ( curComponent != null ) {
					labelPane = getPanel(curComponent.getParent());
				}
			}

			if( (curLabel != null && curLabel.isVisible()) ||
			    (curComponent != null && curComponent.isVisible()) ) {
				visibleComps.add(nIndex);
			}
		}

		hideComponents(ht_GenGUIComps, labelPane, fieldPane, visibleComps);
	}

	//-----------------------------------------------------------------------------------
	// Remove nodes from the current component based on the current component's name
	//
	// @param nIndex the index, starting from zero, in which to start removing nodes,
	//					typically selected from a scroll list
	// @param compName a String that specifies the XML element name of the node to
	//					delete
	// @param dispValue a String that specifies the display value of the node to delete
	//-----------------------------------------------------------------------------------
	public void removeNodes(int nIndex, String compName, String dispValue) {
		methodID = "removeNodes";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	//------------------------------------------------------------------------
	// Set the advanced attributes of the given node
	//
	// @param node the CMTreeNode to update
	//------------------------------------------------------------------------
	public void setAdvancedAttributes(CMTreeNode node) {
		methodID = "setAdvancedAttributes";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	//-----------------------------------------------------------------------------------
	// Build the scroll pane for the advanced tab
	//
	// @return a JScrollPane holding the advanced component values/labels
	//-----------------------------------------------------------------------------------
	public JScrollPane SetAdvancedPanel() {
		methodID = "SetAdvancedPanel";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		JScrollPane advScrollPanel = null; 

		JPanel advPanel = new JPanel();
		JPanel labelPane = new JPanel();
		labelPane.setLayout(new GridLayout(0, 1, 10, 10));

		JPanel fieldPane = new JPanel();
		fieldPane.setLayout(new GridLayout(0, 1, 10, 10));

		// The layout is loaded on first use if displayComponent has not loaded it.
		if (ht_AdvGUIComps.size() == 0) {
			getUILayout();
		}

		for (int i = 0; i < ht_AdvGUIComps.size(); i++) {
			Integer nIndex = new Integer(i+1);
			CMGuiComponent curGui = (CMGuiComponent)ht_AdvGUIComps.get(nIndex);
			JComponent curLabel = curGui.getLabel();
			JComponent curComponent = curGui.getSwingComponent();

			if ((curLabel == null) && (curComponent == null)) {
				labelPane.add(new JLabel(""));
				fieldPane.add(new JLabel(""));
			} else if ((curLabel == null) && (curComponent != null)) {
				labelPane.add(curComponent);
				fieldPane.add(new JLabel(""));
			} else if ((curLabel != null) && (curComponent == null)) {
				labelPane.add(curLabel);
				fieldPane.add(new JLabel(""));
			} else {
				labelPane.add(curLabel);
				fieldPane.add(curComponent);
			}

			// Radio buttons report to this object only in the wizard, where button groups are
			// handled by setRadioButtonStatus.
			if (bWizard && (curComponent instanceof CMRadioButton)) { 
				((CMRadioButton)curComponent).addActionListener(this);
			}
		}

		JPanel contentPane = new JPanel();
		contentPane.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));

		contentPane.setLayout(new BorderLayout(10,10));
		contentPane.add(labelPane, BorderLayout.CENTER);
		contentPane.add(fieldPane, BorderLayout.EAST);
		advPanel.add(contentPane);
		advScrollPanel = new JScrollPane(advPanel);

		return advScrollPanel;
	}

	//-----------------------------------------------------------------------------------
	// Build the scroll pane for the cache filter tab
	//
	// @return an empty JScrollPane by default
	//-----------------------------------------------------------------------------------
	public JScrollPane SetCacheFilterPanel() {
		return new JScrollPane();
	}

	//------------------------------------------------------------------------
	// Sets the proper buttons as "selected" or "deselected", look-wise,
	// based on which wizard panel we're on.
	//------------------------------------------------------------------------
	public void setButtonState() {
		methodID = "setButtonState";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The major container (parent panel)
		Container parent = stepPanel;

		for (int i = 0; i < parent.getComponentCount(); i++) {
			Component comp = parent.getComponent(i);

			if (comp instanceof Container ) {
				// A minor container (sub panel)
				Container minorCont = (Container) comp;

				// Check each component in the subpanel
				for (int j = 0; j < minorCont.getComponentCount(); j++) {
					Component childComp = minorCont.getComponent(j);
					if (childComp instanceof CMButton) {
						Color defForeColor = UIManager.getColor("Button.foreground");
						// The j-th button in the step sub-panel is highlighted when j equals
						// wizardIndex, by swapping the default colors.
						if (j == wizardIndex) {
							childComp.setBackground(defForeColor);
							childComp.setForeground(defaultColor);
						} else {
							childComp.setBackground(defaultColor);
							childComp.setForeground(defForeColor);
						}
					}
				}

			}
		}
	}

	//------------------------------------------------------------------------
	// Single point entry point to set whether we're executing from the
	// command line or not.  When executing from the command line, the
	// data is set right away.
	//
	// @param bCmdLine boolean to keep track of state
	//------------------------------------------------------------------------
	public void setCmdLine(boolean bCmdLine) {
		this.bCmdLine = bCmdLine;
		if (bCmdLine) {
			// init all the fields
			SetData();
		}
	}

	//-----------------------------------------------------------------------------------
	// Sets the name of the current component
	//
	// @param compName String representing the name of the component
	//-----------------------------------------------------------------------------------
	public void setComponentName(String compName) { 
		componentName = compName; 
	}

	//------------------------------------------------------------------------
	// This method is used to set the server properties
	//------------------------------------------------------------------------	
	public void setConnectionProperties(int nPort, String protocol, String host) {
		cmLoader = new CMRMIConnection(host, protocol, nPort);
		originalProperties.setServerConnection(cmLoader);
		newProperties.setServerConnection(cmLoader);
	}

	//------------------------------------------------------------------------
	// Cycle through the advanced panel, grab the appropriate values, and set
	// in the new properties.  The setFields() method will grab them from the
	// properties object.
	//------------------------------------------------------------------------
	public void setCurrentAdvancedProperties() {
		methodID = "setCurrentAdvancedProperties";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		GetCurrentAdvancedProperties();
	}

	//------------------------------------------------------------------------
	// Cycle through the general panel, grab the appropriate values, and set
	// in the new properties.  The setFields() method will grab them from the 
	// properties object.
	//------------------------------------------------------------------------
	public void setCurrentProperties() {
		methodID = "setCurrentProperties";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		GetCurrentProperties();
	}

	//-----------------------------------------------------------------------------------
	// SetData is the general entry point to set all of the values for this
	// component.  This will include values and labels.  All data will be
	// parsed from the xml tree.
	// This method is specialized for each CMTopLevelComponent.
	//-----------------------------------------------------------------------------------
	public void SetData() {
		methodID = "SetData";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		if (instanceTree == null) { // do something differently
			setParameters();
			// newProperties refers to the same object as originalProperties, not to a copy.
			newProperties = originalProperties;
			setWizFields();
		} else {
			// Get the desired component out of the Instance xml tree
			CMTreeNode instNode = instanceTree.findSubTree(TAG_NAME, DISPLAY_VALUE);
			if (instNode != null) {
				setParameters(instNode);
				newProperties = originalProperties;
				// In command-line mode there are no fields to refresh, so only the properties are
				// loaded.
				if (!bCmdLine) {
					// Set the fields so they can be displayed
					setFields();
				}
			}
		}

		// Set the bool that says that the fields were init'd
		setInit(true);
	}

	//------------------------------------------------------------------------
	// Set the visibility and enabled state of the fields of both the
	// general and advanced panels.
	//------------------------------------------------------------------------
	public void setFields() {
		methodID = "setFields";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		setVisibility(ht_GenGUIComps);
		setVisibility(ht_AdvGUIComps);
	}

	//------------------------------------------------------------------------
	// Get the values from the properties object and set in the appropriate
	// fields of both the general and advanced panels.
	//
	// @param properties the properties object from which to get the values
	//------------------------------------------------------------------------
	public void setFields(CMTopLevelComponentProperties properties) {
		methodID = "setFields";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	//-----------------------------------------------------------------------------------
	// Return a JPanel that holds all the components to be entered for the
	// general tab
	//
	// @return JPanel that holds all the general component values/labels
	//-----------------------------------------------------------------------------------
	public JPanel SetGeneralPanel() {
		methodID = "SetGeneralPanel";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		JPanel genPanel = new JPanel();
		JPanel labelPane = new JPanel();
		labelPane.setLayout(new GridLayout(0, 1, 10, 10));

		JPanel fieldPane = new JPanel();
		fieldPane.setLayout(new GridLayout(0, 1, 10, 10));

		// Loads the layout on first use, as the wizard calls this before any other display.
		if (ht_GenGUIComps.size() == 0) {
			getUILayout();
		}

		for (int i = 0; i < ht_GenGUIComps.size(); i++) {
			Integer nIndex = new Integer(i+1);
			CMGuiComponent curGui = (CMGuiComponent)ht_GenGUIComps.get(nIndex);
			JComponent curLabel = curGui.getLabel();
			JComponent curComponent = curGui.getSwingComponent();

			if ((curLabel == null) && (curComponent == null)) {
				labelPane.add(new JLabel(""));
				fieldPane.add(new JLabel(""));
			} else if ((curLabel == null) && (curComponent != null)) {
				labelPane.add(curComponent);
				fieldPane.add(new JLabel(""));
			} else if ((curLabel != null) && (curComponent == null)) {
				labelPane.add(curLabel);
				fieldPane.add(new JLabel(""));
			} else {
				labelPane.add(curLabel);
				fieldPane.add(curComponent);
			}

			if (bWizard && (curComponent instanceof CMRadioButton)) { 
				((CMRadioButton)curComponent).addActionListener(this);
			}
		}
	
		JPanel contentPane = new JPanel();
		contentPane.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));

		contentPane.setLayout(new BorderLayout(10,10));
		contentPane.add(labelPane, BorderLayout.CENTER);
		contentPane.add(fieldPane, BorderLayout.EAST);
		genPanel.add(contentPane);

		// In the wizard, tooltips on advanced tables are cleared.
		if( bWizard ) {
			for (int i = 0; i < ht_AdvGUIComps.size(); i++) {
				CMGuiComponent curGui = (CMGuiComponent)ht_AdvGUIComps.get(new Integer(i+1));
				JComponent curComponent = curGui.getSwingComponent();

				if (curComponent instanceof JTable) {
					((JTable)curComponent).setToolTipText(null);
					((JTable)curComponent).getTableHeader().setToolTipText(null);
				}
			}
		} 

		generalPanel = genPanel;
		return genPanel;
	}

	//-----------------------------------------------------------------------------------
	// Sets the initialization state of the component's fields
	//
	// @param b booleanean to keep track of whether this component is initialized
	//-----------------------------------------------------------------------------------
	public void setInit(boolean b) { 
		dataFieldsInit = b; 
	}

	//-----------------------------------------------------------------------------------
	// Sets the name of the instance to be created
	//
	// @param name String representing the name of the instance
	//-----------------------------------------------------------------------------------
	public void setInstName(String name){
		instanceName = name;
	}

	//------------------------------------------------------------------------
	// Set the instance tree here, so parse can be called later after init
	// has been called on the object.
	//
	// @param instTree the CMTreeNode object containing the instance tree
	//------------------------------------------------------------------------
	public void setInstTree(CMTreeNode instTree) {
		// Actually set the instance tree
		this.instanceTree = instTree;
	}

	//-----------------------------------------------------------------------------------
	// Set the tag name and the display name for the component (not instance)
	//
	// @param name String representing the name of the component
	//-----------------------------------------------------------------------------------
	public void setItemName(String name) { 
		// Default implementation
		TAG_NAME = componentName;
		DISPLAY_VALUE = name;
	}
	
	//-----------------------------------------------------------------------------------
	// Sets the parameters for the component represented by this class object.
	//
	// This method initiates the creation of the componentProperties object
	// for this component.  Note that each CMTopLevelComponent keeps or
	// manages a list of properties.
	//-----------------------------------------------------------------------------------
	public void setParameters() {
		methodID = "setParameters";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		try {
			// If we're not using the same HostName, then we'll want
			// to handle things special-like
			if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
				CMTopLevelComponent comp = (CMTopLevelComponent) cmLoader.getServerObj().setParameters(instanceTree, componentName, instanceName, strHost);
				originalProperties = comp.originalProperties;
				return;
			}
		} catch (UnknownHostException uhe) {
			uhe.printStackTrace();
		} catch (RemoteException re) {
			re.printStackTrace();
		}

		originalProperties.setParameters();
	}

	public void setParameters(CMTreeNode node) {
		methodID = "setParameters";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		try {
			// If we're not using the same HostName, then we'll want
			// to handle things special-like
			if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
				CMTopLevelComponent comp = (CMTopLevelComponent) cmLoader.getServerObj().setParameters(componentName, instanceName, strHost, node);
				originalProperties = comp.originalProperties;
				return;
			}
		} catch (UnknownHostException uhe) {
			uhe.printStackTrace();
		} catch (RemoteException re) {
			re.printStackTrace();
		}

		originalProperties.setParameters(node);
	}

	//-----------------------------------------------------------------------------------
	// Sets the parameters for the component represented by this class object.
	//
	// This method initiates the creation of the componentProperties object
	// for this component.  Note that each CMTopLevelComponent keeps or
	// manages a list of properties.
	//-----------------------------------------------------------------------------------
	public void setParameters(Hashtable properties) {
		methodID = "setParameters";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	
		try {
			if (!InetAddress.getLocalHost().getHostName().equals(strHost)) {
				CMTopLevelComponent comp = (CMTopLevelComponent) cmLoader.getServerObj().setParameters(componentName, instanceName, strHost, properties);
				originalProperties = comp.originalProperties;
				return;
			}
		} catch (UnknownHostException uhe) {
			uhe.printStackTrace();
		} catch (RemoteException re) {
			re.printStackTrace();
		}

		originalProperties.setParameters(properties);
	}

	//-----------------------------------------------------------------------------------
	// Sets the name of the parent component for this component.
	//
	// @param parent a String representing the name of the parent of this component
	//-----------------------------------------------------------------------------------
	public void setParent(String parent) {
		strParent = parent;
	}

	//-----------------------------------------------------------------------------------
	// Sets the name of the parent of the parent component for this component.
	//
	// @param ancestor a String representing the name of the parent's parent
	//-----------------------------------------------------------------------------------
	public void setParentOfParent(String ancestor) {
		strParentOfParent = ancestor;
	}

	//------------------------------------------------------------------------
	// Handle any RadioButton selection based on simple attributes of the
	// CMGuiComponent
	//
	// @param guiComps Hashtable containing all the elements to check
 	// @param e ActionEvent object with all the information
	//------------------------------------------------------------------------
	public void setRadioButtonStatus(Hashtable guiComps, ActionEvent e) {
		methodID = "setRadioButtonStatus";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		CMGuiComponent curGui = null;
		JComponent comp = (JComponent)e.getSource();
		boolean bMiddle = false;

		int i, k, l;
		// Determine which radio button we clicked
		int nFoundIndex = -1;
		for (i = 0; i < guiComps.size(); i++) {
			CMGuiComponent cmgui = (CMGuiComponent)guiComps.get(new Integer(i+1));
			JComponent curComp = cmgui.getSwingComponent();
			JComponent curLabel = cmgui.getLabel();
	
			if( curComp == comp ) {
				// We found the one we clicked.  Now we need to loop up and down 
				// unselecting all the surrounding RadioButtons.
				curGui = cmgui;
				// A radio button with empty label text continues a group. The first button of a
				// group carries the label text.
				if (((JLabel)curLabel).getText().length() == 0)
					bMiddle = true;
				nFoundIndex = i;			
				break;
			}
		}

		if(curGui == null || nFoundIndex == -1) { // either no match or not init'd
			return;
		} else {

			Vector vAffectList = new Vector();

			// Walking up from a continuation button unselects buttons up to and including the
			// labelled group head.
			if (bMiddle && nFoundIndex >= 1) {
				// Walk up the list, unselecting
				for (i = (nFoundIndex-1); i >= 0; i--) {
					CMGuiComponent cmgui = (CMGuiComponent)guiComps.get(new Integer(i+1));
					JComponent curComp = cmgui.getSwingComponent();
					JComponent curLabel = cmgui.getLabel();

					if( curComp instanceof CMRadioButton) {
						vAffectList.add(new Integer(i+1));

						// we've reached the end of a set of RadioButtons if
						// there's a Label and we're not right next to the previous same-named element
						if (((JLabel)curLabel).getText().length() != 0) { 
							// we reached the end!
							break;
						}
					} else {
						// we've reached the surface from the bottom, so stop
						break;
					}
				}
			}

			// Walk down the list, unselecting.
			if (nFoundIndex < guiComps.size()) {
				// Walking down unselects only the unlabelled radio buttons that directly follow,
				// and stops at the next labelled or non-radio entry.
				k = nFoundIndex + 1;
				while (k < guiComps.size()) {
					CMGuiComponent cmgui = (CMGuiComponent)guiComps.get(new Integer(k+1));
					JComponent curComp = cmgui.getSwingComponent();
					JComponent curLabel = cmgui.getLabel();

					if( (curComp instanceof CMRadioButton) &&
				    		(((JLabel)curLabel).getText().length() == 0) ) { // Unselect this element
						vAffectList.add(new Integer(k+1));
					} else {
						// We reached the end of the list, so stop
						break;
					}

					k++;
				}
			}

			if (vAffectList.size() > 0) {
				for (l = 0; l < vAffectList.size(); l++) { 
					Integer index = (Integer) vAffectList.elementAt(l);
					CMGuiComponent cmgui = (CMGuiComponent)guiComps.get(index);
					JComponent curComp = cmgui.getSwingComponent();
					((CMRadioButton)curComp).setSelected(false);
				}
			}

			// See if there's anything to change
			if (curGui.getAffectList() != null) { // request for another component to change

				// Handle the button press by setting the visibility/enabled state of various fields
				evaluateComponent(e);

				reLayoutComponents();
			}
		}
	}

	//------------------------------------------------------------------------
	// Set the host name of the server.
	//------------------------------------------------------------------------
	public void setServerHostName(String hostname) {
		strHost = hostname;
	}

	//------------------------------------------------------------------------
	// Set the title of the component
	//
	// @param strTitle String representing the title string to display
	//------------------------------------------------------------------------
	public void setTitle(String strTitle) {
		lbl_title.setText(strTitle);
	}

	//------------------------------------------------------------------------
	// Set the visibility and enabled state of all the components in the 
	// given Hashtable
	//
	// @param curHashTable the Hashtable from which to hide the panels
	//------------------------------------------------------------------------
	public void setVisibility(Hashtable curHashTable) {
		methodID = "setVisibility";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Don't do anything if there are no components
		if (curHashTable.size() <= 0) {
			return;
		}

		boolean bAdvanced = false;

		// Compared by identity, so only this object's own advanced table counts as advanced.
		if (curHashTable == ht_AdvGUIComps)
			bAdvanced = true;

		Vector visibleComps = new Vector();
		JPanel fieldPane = null;
		JPanel labelPane = null;

		// Find the visible one, and add it to the layout
		for (int i = 0; i < curHashTable.size(); i++) {

			String strSourceIndex = String.valueOf(i+1);
			if (bAdvanced)
				strSourceIndex = "A"+strSourceIndex;
			Integer nIndex = new Integer(i+1);
			CMGuiComponent curGui = (CMGuiComponent)curHashTable.get(nIndex);
			JComponent curLabel = curGui.getLabel();
			JComponent curComponent = curGui.getSwingComponent();

			// Grab the panel for better performance.
			if(fieldPane == null && curLabel != null && curComponent != null) {
				fieldPane = getPanel(curComponent.getParent());
			} 

			if (labelPane == null) {
				if (curLabel != null) {
					labelPane = getPanel(curLabel.getParent());
				} else if (curComponent != null) {
					labelPane = getPanel(curComponent.getParent());
				}
			}

			boolean bResult1 = true;
			boolean bResult = true;

			// Show the components if we need to
			// get the show conditions for this component, assuming there is one
			bResult = evaluateCondition(curGui.getShowConditions(), strSourceIndex);

			// If there's a label, set its visibility
			if (curLabel != null) {
				curLabel.setVisible(bResult);
			}

			// Set the visibility of the component
			if (curComponent != null) {
				curComponent.setVisible(bResult);
			}

			// Check to see if we should display them
			if (bResult == true) {
				// Visibility for re-layout comes from the show result alone, before the hide
				// conditions are applied.
				visibleComps.add(new Integer(i+1));
			}

			// Get the hide conditions for this component and hide if needed
			bResult1 = evaluateCondition(curGui.getHideConditions(), strSourceIndex);
			if (bResult != bResult1) {
				// If there's a label, set its visibility
				if (curLabel != null) {
					curLabel.setVisible(!bResult1);
				}

				// Set the visibility of the component
				if (curComponent != null) {
					curComponent.setVisible(!bResult1);
				}
			}

			// Enable the components if we need to
			// Determine if the component should be enabled or disabled
			bResult = evaluateCondition(curGui.getEnableConditions(), strSourceIndex);

			// If there's a label, determine whether to enable it
			if (curLabel != null) {
				curLabel.setEnabled(bResult);
			}

			// Adjust the component's enabled state
			if (curComponent != null) {
				curComponent.setEnabled(bResult);
			}

			// Get the disable conditions for this component and disable if needed
			bResult1 = evaluateCondition(curGui.getDisableConditions(), strSourceIndex);
			if (bResult != bResult1) {
				// If there's a label, disable it's enablement
				if (curLabel != null) {
					curLabel.setEnabled(!bResult1);
				}

				// Disable the component
				if (curComponent != null) {
					curComponent.setEnabled(!bResult1);
				}
			}

			// Determine if the component should be editable or not
			if (curComponent instanceof JTextComponent) {
				// get the editable conditions for this component, assuming there is one
				bResult = evaluateCondition(curGui.getEditableConditions(), strSourceIndex);

				// Adjust the component's editable state
				if (curComponent != null) {
					((JTextComponent) curComponent).setEditable(bResult);
				}

				// Get the uneditable conditions for this component and apply if needed
				bResult1 = evaluateCondition(curGui.getUnEditableConditions(), strSourceIndex);
				if (bResult != bResult1) {
					if (curComponent != null) {
						((JTextComponent) curComponent).setEditable(!bResult1);
					}
				}
			}
		}

		hideComponents(curHashTable, labelPane, fieldPane, visibleComps);
	}

	//------------------------------------------------------------------------
	// Single point entry point to set whether we're in wizard mode or not.
	// When entering wizard mode outside of the command line, the GUI
	// components are initialized.
	//
	// @param b booleanean to keep track of state
	//------------------------------------------------------------------------
	public void setWizard(boolean b) {
		bWizard = b;
		// In command-line mode the GUI components are not built.
		if( bWizard && !bCmdLine ) {
			// init all the fields
			initializeGUIComps();
		}
	}

	//------------------------------------------------------------------------
	// Set whether we're in wizard mode without initializing the GUI
	// components.
	//
	// @param b booleanean to keep track of state
	//------------------------------------------------------------------------
	public void setCmdWizard(boolean b) {
		bWizard = b;
	}

	//------------------------------------------------------------------------
	// Single point entry point to set whether we're executing remotely.
	//
	// @param b booleanean to keep track of state
	//------------------------------------------------------------------------
	public void setRemoteExecute(boolean b) {
		bRemoteExecute = b;
	}

	//------------------------------------------------------------------------
	// Set the fields of both the general and advanced panels for the wizard.
	//------------------------------------------------------------------------
	public void setWizFields() {
		methodID = "setWizFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Simply use the base implementation of setFields
		setFields();
	}

	//------------------------------------------------------------------------
	// Set the wizard fields from the given attributes and node.
	// Empty default implementation.
	//------------------------------------------------------------------------
	public void setWizFields(Hashtable attributes, CMTreeNode curNode) {
		methodID = "setWizFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
	}

	//------------------------------------------------------------------------
	// This displays the wizard with the desired component.  The layout is
	// automatically generated based on the component's UI definition.
	//------------------------------------------------------------------------
	public void showWizard() {
		methodID = "showWizard";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// set the default size for the wizard frame
		WIDTH = 700;
		HEIGHT = 600;

		// One slot per wizard step. A wizCompList whose size differs from numComponents makes this
		// method return before any slot is filled.
		arrayComponent = new CMComponent[numComponents];

		// Set the index to 0
		wizardIndex = 0;
		int tempIndex = 0;

		//----------------------------------
		// Get the UI for this component
		// This is required to get the steps
		//---------------------------------- 
		bWizard = true;
		getUILayout();

		// Validate that the compListCount is equal to numComponents
		if (wizCompList.size() != numComponents) {
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
			System.out.println("Number of components is not identical.  " +
				   wizCompList.size() + " compared to " + numComponents);
			return;
		}	
         
		// Put each component into its own object
		try {                
			for (int i = 0; i < numComponents; i++) {
				String curCompName = (String) wizCompList.elementAt(i);

				//---------------------------------------------------
				// Create or attach the appropriate arrayComponent[i]
				// object, based on if it's a TopLevelComponent or not
				//--------------------------------------------------- 
				if( (i == 0) && !bCacheWizard && !bDBWizard && !CMUtil.isOS400()) {
					// Outside the cache and DB wizards, step 0 is this object itself rather than a
					// newly loaded instance. That is why it counts as already initialized, and why
					// numComponentsInitialized starts equal to numComponents.
					arrayComponent[i] = this;
				} else if ( (i == 0) && !bCacheWizard && CMUtil.isOS400() ) {
					arrayComponent[i] = this;
				} else if ( (i == 1) && bDBWizard && !CMUtil.isOS400() ) {
					// In the DB wizard off OS/400, this object takes step 1 instead of step 0.
					arrayComponent[i] = this;
				} else {
					// Generate the new object specialized for the
					// component type
					arrayComponent[i] = cmLoader.createClassInstance(curCompName, null);
				}

				//----------------------------------
				// Tell the component which one it is
				//---------------------------------- 
				arrayComponent[i].setComponentName(curCompName);
				arrayComponent[i].setWizard(true);

				if (bCacheWizard) {
					arrayComponent[i].setItemName(curCompName);
				} else {
					// Set the item name to the lookup value
					arrayComponent[i].setItemName(ConfigManagerString.get(curCompName));
					// Set the instance tree into the object
					arrayComponent[i].setInstTree(instanceTree);
				}

				arrayComponent[i].setServerHostName(strHost);

				// Database components use a fixed item name
				if( !bPaymentsInstWiz && (curCompName.indexOf("Database") != -1) ) {
					// Components whose name contains "Database" are keyed by the fixed item name
					// "mall" when looking them up in the instance tree. This overrides the name
					// set just above, except in the Payments instance wizard.
					arrayComponent[i].setItemName("mall");
				}
			}

			//------------------------------------------
			// After the components are created, let's add
			// the step panel on the far left
			//------------------------------------------
			addSteps();

			// Created the steps, so let's add the general input panel
			inputPanel.add(SetGeneralPanel());
			// The preferred size is taken after the first panel is added, so the scroll pane is
			// sized to that panel.
			inputScrollPane.setPreferredSize(inputPanel.getSize(null));

			// Initialize the first component for Wizard use
			if (numComponents > 1) {
				// Step 0 is filled eagerly only when there are further steps. Later steps get
				// SetData when they are first shown.
				arrayComponent[0].SetData();
			}

			init();

			// Add action listeners to the buttons
			buttBack.addActionListener(this);
			buttBack.setEnabled(false);
			buttNext.addActionListener(this);
			buttNext.setEnabled(true);
			buttFinish.addActionListener(this);
			buttFinish.setEnabled(false);
			buttCancel.addActionListener(this);
			buttHelp.addActionListener(this);

			checkCustom.addActionListener(this);

			// Set the size for this object
			wizFrame.setSize(WIDTH, HEIGHT);

			// Make sure it's NOT iconified and then display
			wizFrame.setState(Frame.ICONIFIED);
			wizFrame.setState(Frame.NORMAL);

			wizFrame.setVisible(true);
			wizFrame.show();
			wizFrame.toFront();
		} catch (CMSysException e) {
			out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}
	}

	//-----------------------------------------------------------------------------------
	// Update the slider labels to show the current value and, when there is
	// room, the minimum and maximum
	//-----------------------------------------------------------------------------------
	public void stateChanged(ChangeEvent e) {
		methodID = "stateChanged";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		JSlider slider = (JSlider) e.getSource();
		String name = slider.getName();
		int nValue = slider.getValue();

		Hashtable ht_MaxValue = (Hashtable) slider.getLabelTable();

		ht_MaxValue.clear();

		// The minimum label is shown only when the value is more than a fifth of the maximum above
		// the minimum. The maximum label is shown only when the value is more than a fifth below
		// the maximum. For example, with 0 to 100 and a value of 85, 0 and 85 are shown but not
		// 100.
		if (nValue > slider.getMinimum()+(slider.getMaximum()/5)) {
			ht_MaxValue.put(new Integer(slider.getMinimum()), new JLabel(Integer.toString(slider.getMinimum())));
		}

		ht_MaxValue.put(new Integer(nValue), new JLabel(Integer.toString(nValue)));

		if (nValue < slider.getMaximum()-(slider.getMaximum()/5)) {
			ht_MaxValue.put(new Integer(slider.getMaximum()), new JLabel(Integer.toString(slider.getMaximum())));
		}

		ht_MaxValue.put(new Integer(nValue), new JLabel(Integer.toString(nValue)));
		slider.setLabelTable(ht_MaxValue);
		slider.setPaintLabels(true);
	}

	// Remember that a table has changed
	public void tableChanged(TableModelEvent e) {
		methodID = "tableChanged";    
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The flag is only ever set here, never cleared.
		if( !bTableChanged ) {
			bTableChanged = true;
		}
	}

	//------------------------------------------------------------------------
	// Used to find the largest cell width for the column, depending on
	// the contents it contains
	//
	// @param col the TableColumn object to find the widest cell
	// @param curTable the JTable in which the column resides
	//
	// @return int value with the column's max width
	//------------------------------------------------------------------------
	public int widestCellInColumn(TableColumn col, JTable curTable) {
		methodID = "widestCellInColumn";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		int c = col.getModelIndex();
		int width = 0;
		int maxw = 0;
		// Each cell is measured with its own renderer. An empty table gives 0.
		for (int i = 0; i < curTable.getRowCount(); i++) {
			TableCellRenderer renderer = curTable.getCellRenderer(i, c);
			Component comp = renderer.getTableCellRendererComponent(curTable, curTable.getValueAt(i, c),false, false, i, c);
			width = comp.getPreferredSize().width;
			maxw = width > maxw ? width : maxw;
		}
		return maxw;
	}

	//------------------------------------------------------------------------
	// Write a message to the configuration log
	//
	// @param msg the String message to write
	// @param nType int indicating the message type
	//------------------------------------------------------------------------
	public void writeLog(String msg, int nType) {
		cmLoader.WriteLogEntry(msg, nType, clientLocale);
	}

	public JPanel getInputPanel() {
		return inputPanel;
	}

	public void setInputPanel(JPanel inputPanel) {
		this.inputPanel = inputPanel;
	}

	//------------------------------------------------------------------------
	// Helper method to reduce clutter.  Grabs the loader and passes on
	//
	// @param key the String to lookup
	// @param classID String representing the class of the calling object
	// @param methodID String representing the method.
	//------------------------------------------------------------------------
	public void out(String key, String classID, String methodID) {
		// Logging is skipped until a connection exists.
		if (cmLoader != null)
			cmLoader.out(key, classID, methodID);
	}

	//------------------------------------------------------------------------
	// Helper method to reduce clutter.  Grabs the loader and passes on
	//
	// @param key the String to lookup
	// @param classID String representing the class of the calling object
	// @param methodID String representing the method.
	// @param parms the Object[] array of values to translate
	//------------------------------------------------------------------------
	public void out(String key, String classID, String methodID, Object[] parms) {
		if (cmLoader != null)
			cmLoader.out(key, classID, methodID, parms);
	}

	//------------------------------------------------------------------------
	// Helper method to reduce clutter.  Grabs the loader and passes on
	//
	// @param key the String to lookup
	// @param classID String representing the class of the calling object
	// @param methodID String representing the method.
	// @param parms the Object[] array of values to translate
	// @param exc Throwable to dump
	//------------------------------------------------------------------------
	public void out(String key, String classID, String methodID, Object[] parms, Throwable exc) {
		if (cmLoader != null)
			cmLoader.out(key, classID, methodID, parms, exc);
	}

	//------------------------------------------------------------------------
	// Helper method to reduce clutter.  Grabs the loader and passes on
	//
	// @param key the String to lookup
	// @param classID String representing the class of the calling object
	// @param methodID String representing the method.
	// @param parm1 Object to insert into the list
	//------------------------------------------------------------------------
	public void out(String key, String classID, String methodID, Object parm1) {
		if (cmLoader != null)
			cmLoader.out(key, classID, methodID, parm1);
	}

	//------------------------------------------------------------------------
	// Helper method to reduce clutter.  Grabs the loader and passes on
	//
	// @param key the String to lookup
	// @param classID String representing the class of the calling object
	// @param methodID String representing the method.
	// @param parm1 Object to insert into the list
	// @param parm2 Object to insert into the list
	//------------------------------------------------------------------------
	public void out(String key, String classID, String methodID, Object parm1, Object parm2) {
		if (cmLoader != null)
			cmLoader.out(key, classID, methodID, parm1, parm2);
	}

	//------------------------------------------------------------------------
	// Helper method to reduce clutter.  Grabs the loader and passes on
	//
	// @param key the String to lookup
	// @param classID String representing the class of the calling object
	// @param methodID String representing the method.
	// @param parm1 Object to insert into the list
	// @param parm2 Object to insert into the list
	// @param parm3 Object to insert into the list
	//------------------------------------------------------------------------
	public void out(String key, String classID, String methodID, Object parm1, Object parm2, Object parm3) {
		if (cmLoader != null)
			cmLoader.out(key, classID, methodID, parm1, parm2, parm3);
	}

	//-----------------------------------------------------------------------------------
	// Set the execution mode to studio or not
	//
	// @param bStudio boolean to handle studio (true if set)
	//-----------------------------------------------------------------------------------
	public void setStudio(boolean bStudio){
		this.bStudio = bStudio;
	}

	//--------------------------------------------------------
	// Finds the node with the given tag name and display value in the cache
	// wizard's tree (Cache.cacheTree), in preorder from the root, looking only
	// at the depths from nFromDepth to nToDepth (the root is depth 0; -1 for no
	// last depth). Returns its path, or null when there is no such node.
	//--------------------------------------------------------
	protected javax.swing.tree.TreePath getCurrentSelectionPath(String tagName, String displayValue, int nFromDepth, int nToDepth) {
		if (Cache.cacheTree == null)
			return null;
		Object root = Cache.cacheTree.getModel().getRoot();
		if (!(root instanceof CMTreeNode))
			return null;
		for (Enumeration e = ((CMTreeNode) root).preorderEnumeration(); e.hasMoreElements();) {
			CMTreeNode node = (CMTreeNode) e.nextElement();
			int nDepth = node.getLevel();
			if (nDepth < nFromDepth || (nToDepth >= 0 && nDepth > nToDepth))
				continue;
			if (node.equals(tagName, displayValue))
				return new javax.swing.tree.TreePath(node.getPath());
		}
		return null;
	}
}
