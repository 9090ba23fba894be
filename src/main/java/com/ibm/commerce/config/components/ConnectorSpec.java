package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class ConnectorSpec extends CMTopLevelComponent implements MouseListener, TableModelListener
{
	public String classID = "com.ibm.commerce.config.components.ConnectorSpec";
	public String methodID;
	/**
	 * Constructor: new data structure for General, Parameter GUI values and defaults
	 *
	 */
	public ConnectorSpec()
	{
		originalProperties = new TransportProperties();
		newProperties = new TransportProperties();
	}
	
	public void changeNode()
	{
		methodID = "changeNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// Create instanceNode, update Node's attributes with originalComponents' CURRENT ones and NEWLY created node
		// and update connector parameter node with advanced panel's CURRENT values
		CMTreeNode specNode = null;
		
		// In the wizard no existing node is looked up, so a new child node is always created under
		// the connector node.
		if (!bWizard)
		{
			specNode = getSpecifiedNode();
		}
		
		// Values are read from the GUI into newProperties before they are written to the node.
		// Reversing the order would store the previous values.
		setCurrentProperties();
		setCurrentAdvancedProperties();

		if (specNode == null)
		{
			CMTreeNode connectorNode = getImmediateParentNode();
			CMTreeNode myNode = new CMTreeNode(componentName, componentName, null);
			connectorNode.add(myNode);
			specNode = myNode;
		}
				
		setAttributes(specNode);
		setAdvancedAttributes(specNode);
	}

	public boolean checkProperties()
	{
		methodID = "checkProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		boolean   bRet          = true;
		CMDialog  errorDialog   = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);
		CMGuiComponent cmgui	= null;
		JComponent comp 		= null;
		
		// The class name field is checked only after SetData has marked the component initialised.
		// The properties table is checked either way.
		if ( getInit() )
		{
			cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
			comp = cmgui.getSwingComponent();
			
			String strClassName = ((CMTextField) comp).getText();
			
			// Check if Class Name is missing
			if (strClassName.length() == 0)
			{
				errorDialog.addMessage(ConfigManagerString.get("Transport_err_ClassName"), CMDialog.ERROR);
				bRet &= false;
			}
			// Check if Class Name is too long
			else if (strClassName.length()>75)
			{
				errorDialog.addMessage(ConfigManagerString.get("Transport_err_ClassNameTooLong"), CMDialog.ERROR);
				bRet &= false;				
			}
		}

		cmgui = (CMGuiComponent) ht_AdvGUIComps.get(new Integer(1));
		comp  = cmgui.getSwingComponent();
		JTable curTable = (JTable) comp;
		
		//If you don't do that, changes to a cell won't occur unless
		//the user decides to leave the
		//empty cell while it's still in edit mode.
		//When user clicks the save button, there is still a cell in
		//edit mode and in this case if the user had
		//just typed something in that cell, it wouldn't be registered
		//
		//So what we're doing is the following:
		//we're checking to see if there is a CellEditor (editor for a given
		//cell) at the time the controlPanel Table and Save button action
		//event occurs. If there is one, get handle to CellEditor object
		//forcing it to leave edit mode and thus the changes are stored
		//before the table cells contents are retrieved
		CellEditor ce = curTable.getCellEditor();
		// Committing the open editor first makes getValueAt below see text still being typed.
		// Without it, the last edit before saving would be checked and stored as its old value.
		if (ce != null) 
		{
			ce.stopCellEditing();
		}

		for (int i = 0; i < curTable.getRowCount(); i++ )
		{
			for (int j = 0; j < curTable.getColumnCount(); j++)
			{
				// Get the value of current cell
				String strValue = curTable.getValueAt(i, j).toString();

				// Check if value is missing
				if (strValue.length() == 0)
				{
					errorDialog.addMessage(ConfigManagerString.get("Transport_err_Properties"), CMDialog.ERROR);
					bRet &= false;
				}
				// 1024 is the maximum limit for column length
				else if ( (strValue.length() != 0) && (strValue.length()>1024) )
				{
					errorDialog.addMessage(ConfigManagerString.get("Transport_err_TransportTableInputTooLong"), CMDialog.ERROR);
					bRet &= false;				
				}
				else if (strValue.length() != 0)
				{
					// Each character must be a letter, digit, underscore, hyphen, period, space,
					// comma, semicolon or colon. A leading space is reported only when the first
					// character itself is otherwise valid, because the character test runs first
					// on index 0.
					for (int count=0; count<strValue.length(); count++)
					{
						// Check for invalid characters
						if ( !( ((strValue.charAt(count)>= 'A') && (strValue.charAt(count)<= 'Z')) || 
								((strValue.charAt(count) >= 'a') && (strValue.charAt(count)<= 'z')) ||
								((strValue.charAt(count) >= '0') && (strValue.charAt(count)<= '9')) ||
								(strValue.charAt(count) == '_') || (strValue.charAt(count) == '-') || 
								(strValue.charAt(count) == '.') || (strValue.charAt(count) == ' ') ||
								(strValue.charAt(count) == ',') || (strValue.charAt(count) == ';') || 
								(strValue.charAt(count) == ':') ) )
						{
							errorDialog.addMessage(ConfigManagerString.get("Transport_err_InvalidProperties"), CMDialog.ERROR);
							bRet &= false;
							break;
						}
						// First character cannot be blank space
						else if (strValue.charAt(0) == ' ')
						{
							errorDialog.addMessage(ConfigManagerString.get("Transport_err_PropertiesBlanks"), CMDialog.ERROR);
							bRet &= false;
							break;
						}
					}
				}
				// Once one cell fails, both loops stop here, so the dialog reports at most one
				// table error per save rather than one per bad cell.
				if (!bRet) break;
			}
			if (!bRet) break;
		}
		errorDialog.showMessages();
		return bRet; 
	}
	
	public CMDialog ConfigureComponent()
	{
		methodID = "ConfigureComponent";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		CMDialog errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine, cmLoader);
		
		try
		{
			//If this is remote server call the config manager server.
			if(!InetAddress.getLocalHost().getHostName().equals(strHost))
			{
				bRemoteExecute = true;
				if(CMUtil.isOS400()) 
				{
					lbl_title = null;
				}

				errDialog = cmLoader.getServerObj().configureComponent(this);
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
			return errDialog;
		}
		catch (Exception e)
		{
			return errDialog;
		}
		if (!bWizard)
		{
			out("TRANSPORT_SUCC_CONFIG", classID, methodID);	
		}
		errDialog.addMessage(ConfigManagerString.get("Transport_succ_Config", clientLocale), CMDialog.INFO);
		return errDialog;
	}

	public void displayComponent(JPanel panel)
	{
		strTitle = (new StringBuffer(String.valueOf(componentName))).append(" - ").append(instanceName).toString();
		super.displayComponent(panel);
	}
	
	public void GetCurrentAdvancedProperties()
	{
		methodID = "GetCurrentAdvancedProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		CMGuiComponent cmgui= (CMGuiComponent) ht_AdvGUIComps.get(new Integer(1));
		JComponent     comp = cmgui.getSwingComponent();
		JTable  curTable = (JTable) comp;
		
		// Get the data from the table into a vector
		Vector vProperties = new Vector();
		
		for (int i=0; i<curTable.getRowCount(); i++)
		{
			vProperties.addElement(new Vector());
				
			for (int j=0; j<curTable.getColumnCount(); j++)
			{
				Object objValue = curTable.getValueAt(i, j);

				if (objValue instanceof String) 
				{
					objValue = ((String) objValue).trim();
				}
				
				((Vector) vProperties.lastElement()).addElement(objValue);
			}			
		}
		
		((TransportProperties) newProperties).setProperties(vProperties);
	}

	public void GetCurrentProperties()
	{
		methodID = "GetCurrentProperties";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		for( int i = 0; i < ht_GenGUIComps.size(); i++ )
		{
			CMGuiComponent cmgui= (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent     comp = cmgui.getSwingComponent();
			
			if ( comp instanceof CMTextField )
			{
				// Set Class Name
				((TransportProperties) newProperties).setClassName(((CMTextField)comp).getText());
			}
			else if ( comp instanceof CMCheckBox )
			{
				// Set editable property
				((TransportProperties) newProperties).setEditable(((CMCheckBox)comp).isSelected());
			}
		}
	}
	
	public CMTreeNode getImmediateParentNode()
	{
		methodID = "getImmediateParentNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		// The connector is searched for under Outbound first, then under Inbound as a serial
		// connector and then a parallel one. The first match by strParent wins, and null is
		// returned if none match.
		CMTreeNode transportNode  = instanceTree.findSubTree("transports");
		CMTreeNode directionNode  = transportNode.findSubTree("Outbound");
		CMTreeNode connectorNode  = null;
		
		connectorNode = directionNode.findSubTree("OutboundConnector", strParent);

		if (connectorNode == null)
		{
			directionNode = transportNode.findSubTree("Inbound");
			connectorNode = directionNode.findSubTree("InboundSerialConnector", strParent);
			if (connectorNode == null)
			{
				connectorNode = directionNode.findSubTree("InboundParallelConnector", strParent);
			}
		}
		
		return connectorNode;
		
	}

	public CMTreeNode getSpecifiedNode()
	{
		methodID = "getSpecifiedNode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		CMTreeNode connectorNode = getImmediateParentNode();
		CMTreeNode instNode = null;
		
		// Find the xml node that corresponds to the instanceName we are displaying
		// on the gui
		instNode = connectorNode.findSubTree("ConnectionSpec", DISPLAY_VALUE);
		// ConnectionSpec takes priority over InteractionSpec. componentName is overwritten with
		// whichever tag was found, and left unchanged when neither exists.
		if (instNode != null)
		{
			componentName = "ConnectionSpec";
		}
		else
		{
			instNode = connectorNode.findSubTree("InteractionSpec", DISPLAY_VALUE);
			if (instNode != null)
			{
				componentName = "InteractionSpec";
			}
		}
		return instNode;
	}
	
	/**
	 * it will read from the xml file and put in the related variables
	 *
	 */
	public boolean GetValuesFromFile()
	{
		methodID = "GetValuesFromFile";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		// Flag that marks the node as a default node
		boolean bDefaultNode = false;

		// Get the spec node first. This could be either a Connection Spec or Interaction Spec node.
		CMTreeNode conSpecNode = getSpecifiedNode();
		if (conSpecNode == null)
		{
			return false;
		}
		Hashtable attributes = conSpecNode.getAttrs();
		
		// Set Class Name
		((TransportProperties) originalProperties).setClassName((String) attributes.get("ClassName"));
		
		// Check if the node is default. If it is, the Connector Specifications panel has to be disabled.
		String strDefault =  (String) attributes.get("default");
		// A node with default="true" makes the general fields read-only. Outside the wizard the
		// table model is also marked through setTransport further down.
		if (strDefault != null && strDefault.equalsIgnoreCase("true"))
		{
			for ( int i = 0; i < ht_GenGUIComps.size(); i++)
			{
				CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
				JComponent     comp  = cmgui.getSwingComponent();

				if (comp instanceof CMTextField)
				{
					((CMTextField) comp).setEditable(false);
				}
				else if (comp instanceof CMCheckBox)
				{
					((CMCheckBox) comp).setEnabled(false);
				}	
			}
			// Set the flag for the table too if not run from the wizard
			if (!bWizard)
			{
				bDefaultNode = true;
			}
		}
		
		// Set properties
		String strEditable = (String) attributes.get("editable");
		
		if (strEditable != null)
		{
			if (strEditable.equalsIgnoreCase("Yes"))
			{
				((TransportProperties) originalProperties).setEditable(true);
			}
			else
			{
				((TransportProperties) originalProperties).setEditable(false);
			}
		}
		
		String strProperty = (String) attributes.get("name");
		
		if (strProperty != null)
		{
			((TransportProperties) originalProperties).setPropertyName((String) attributes.get("name"));
		}

		// Reset the column classes at the beginning of the method only when the component is opened up from the configuration manager
		// not when it is run from the wizard
		if (!bWizard)
		{
			if (vColClasses == null)
			{
		        vColClasses = new Vector();
			}
			else
			{
				//Otherwise, clear it.
				vColClasses.clear(); 
			}
		}
		
		Vector vSpecProperties = new Vector();
		int    nNumColumns     = 0;
		
		CMGuiComponent      cmgui=(CMGuiComponent) ht_AdvGUIComps.get(new Integer(1));
		JComponent    comp = cmgui.getSwingComponent();
		JTable  curTable = (JTable) comp;
			
		Enumeration e = conSpecNode.children();
		// Iterate through the property nodes under the spec node and get their attributes
		while (e.hasMoreElements())
		{
			CMTreeNode tmpSpecNode         = (CMTreeNode) e.nextElement();
			Hashtable curSpecProperties = tmpSpecNode.getAttrs();
			
			vSpecProperties.addElement(new Vector());
			
			// Update the table with all the properties before putting them into the vector
			for (Enumeration e1=curSpecProperties.keys(); e1.hasMoreElements();)
			{
				String strKey = (String) e1.nextElement();

				// The display and default attributes are bookkeeping, not properties, so they
				// never become table columns.
				if (strKey.equals("display") || strKey.equals("default") ) continue;
				
				boolean bExists = false;

				// Column names are matched case-insensitively, so an attribute differing only in
				// case reuses an existing column. The value lookup below uses the exact column
				// name, however, so such a value reads as null.
				for(int j=0; j<curTable.getColumnCount(); j++)
				{	
					if (curTable.getColumnName(j).equalsIgnoreCase(strKey))
					{
						bExists = true;
						break;
					}
				}
				
				if (!bExists) 
				{
					// If the column does not exist, add a new one
					((MyTableModel) curTable.getModel()).addColumn(strKey);
				}
			}

			if (nNumColumns < curTable.getColumnCount())
			{
				nNumColumns = curTable.getColumnCount();
			}

			// For each property node, one value is added per current column. As a result
			// vColClasses grows by the column count for every row, not once per column.
			for (int i=0; i<curTable.getColumnCount(); i++)
			{
				String strColumnName = curTable.getColumnName(i);
				
				Object curValue = curSpecProperties.get(strColumnName);
				
				// Update the vector of vectors and the column classes vector - check how the value of the attribute is then.
				if (curValue == null)
				{
					((Vector) vSpecProperties.lastElement()).addElement("");
					if (!bWizard)
					{
						vColClasses.add("String");
					}
				}
				else
				{
					// Yes/True and No/False, in any case, become Boolean cells; every other value
					// stays a String. For example, "no" gives Boolean false and "N" gives the
					// string "N".
					if (((String) curValue).equalsIgnoreCase("Yes") || ((String) curValue).equalsIgnoreCase("True") )
					{
						((Vector) vSpecProperties.lastElement()).addElement(new Boolean(true));
						if (!bWizard)
						{ 
							vColClasses.add("boolean");
						}
					}
					else if (((String) curValue).equalsIgnoreCase("No") || ((String) curValue).equalsIgnoreCase("False") )
					{
						((Vector) vSpecProperties.lastElement()).addElement(new Boolean(false));
						if (!bWizard)
						{ 
							vColClasses.add("boolean");
						}
					}
					else
					{
						((Vector) vSpecProperties.lastElement()).addElement(curValue.toString());
						if (!bWizard)
						{ 
							vColClasses.add("String");
						}
					}
				}
			}
		}
		
		// Go through each vector - if a vector is smaller than the biggest vector then add a few blank cells to it.
		for (int i=0; i<vSpecProperties.size(); i++)
		{
			Vector curSpecProperties = (Vector) vSpecProperties.elementAt(i);
			
			if (curSpecProperties.size() < nNumColumns)
			{
				for (int j=curSpecProperties.size(); j<nNumColumns; j++)
				{
					curSpecProperties.addElement("");
				}
			}
		}	
		
		// Mark the table model as belonging to a default node
		if (bDefaultNode)
		{
			((MyTableModel) curTable.getModel()).setTransport(bDefaultNode);
		}
	
		((TransportProperties) originalProperties).setProperties(vSpecProperties);
		return true;
	}

	public void setAdvancedAttributes(CMTreeNode node)
	{
		methodID = "setAdvancedAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		// Every existing property child is dropped and rebuilt from newProperties, so properties
		// removed in the table disappear from the node.
		node.removeAllChildren();
		
		CMGuiComponent cmgui= (CMGuiComponent) ht_AdvGUIComps.get(new Integer(1));
		JComponent     comp = cmgui.getSwingComponent();
		JTable  curTable = (JTable) comp;
		
		Vector vProperties = ((TransportProperties) newProperties).getSpecProperties(); 
				
		for (int i=0; i<vProperties.size(); i++)
		{
			Hashtable  attributes = new Hashtable();
			boolean    bEditable  = false;
			Vector     curVector  = (Vector) vProperties.elementAt(i);
			
			attributes.put( "display", "false" );
			
			// Update the attributes hashtable
			for (int j=0; j<curTable.getColumnCount(); j++)
			{
				// Whether a row is editable is decided by an Editable column whose value reads
				// "true". Columns to its left are processed while bEditable is still false.
				if (curTable.getColumnName(j).equalsIgnoreCase("Editable") && curTable.getValueAt(i,j).toString().equalsIgnoreCase("true"))
				{
					bEditable=true;
				}

				Object strValue = curVector.elementAt(j);

				if (strValue instanceof String)
				{
					// If the property is editable and it is blank, then make sure to include it as an empty property
					if ( (!bEditable) || (bEditable && strValue.toString().length() > 0) )
					{
						attributes.put(curTable.getColumnName(j), strValue.toString());
					}
					if (bEditable && strValue.toString().length() == 0)
					{
						attributes.put(curTable.getColumnName(j), new String( "" ));
					}
				}
				else if (strValue instanceof Boolean)
				{
					// A Boolean cell is written as "Yes" or "No" according to the cell's own value.
					if (((Boolean) strValue).booleanValue())
					{
						attributes.put(curTable.getColumnName(j), new String( "Yes" ));
					}
					else
					{
						attributes.put(curTable.getColumnName(j), new String( "No" ));
					}
				}
				
			}

			// Create the new tree structure 
			CMTreeNode newNode = null;
			
			if (bEditable)
			{
				// The child tag depends on editability: EditableProperty or UnEditableProperty.
				newNode = new CMTreeNode( "EditableProperty", "EditableProperty", attributes);
			}
			else
			{
				newNode = new CMTreeNode( "UnEditableProperty", "UnEditableProperty", attributes);
			}
			
			node.add(newNode);
		}
	}
	
	/**
	 * Sets up the Advanced panel design
	 *
	 *@return JScrollPane A JScrollPane containing the properties table
	 */
	public JScrollPane SetAdvancedPanel()
	{
		methodID = "SetAdvancedPanel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		JScrollPane advScrollPanel=null;

		JPanel advPanel=new JPanel();
		advPanel.setLayout(new GridLayout(0, 1, 5, 5));
		
		for (int i=0; i < ht_AdvGUIComps.size(); i++)
		{
			Integer nIndex = new Integer(i+1);
			CMGuiComponent curGui=(CMGuiComponent)ht_AdvGUIComps.get(nIndex);
			curGui.getLabel();
			JComponent curComponent=curGui.getSwingComponent();
			
			if (curComponent instanceof JTable)
			{
				JTable curTable=(JTable) curComponent;
				curTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
				curTable.setToolTipText(null);
				curTable.getTableHeader().setToolTipText(null);
				MyRenderer myRenderer = new MyRenderer();
				curTable.setDefaultRenderer(Object.class, myRenderer);
				
				curTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
				
				DefaultTableColumnModel tabColModel = (DefaultTableColumnModel) curTable.getColumnModel();
				
				// In the wizard the table starts with 4 columns
				if (bWizard)
				{
					// Fix the column widths to their preferred sizes
					TableColumn first  = tabColModel.getColumn(0);
					TableColumn second = tabColModel.getColumn(1);
					TableColumn third  = tabColModel.getColumn(2);
					TableColumn last   = tabColModel.getColumn(3);
					
					int firstWidth 	= getPreferredWidthForColumn(first, curTable);
					int secondWidth = getPreferredWidthForColumn(second, curTable);
					int thirdWidth 	= getPreferredWidthForColumn(third, curTable);
					int lastWidth 	= getPreferredWidthForColumn(last, curTable);

					first.setMinWidth(firstWidth);
					first.setMaxWidth(firstWidth);
					
					second.setMinWidth(secondWidth);
					third.setMinWidth(thirdWidth);
					
					last.setMinWidth(lastWidth); 

					curTable.sizeColumnsToFit(0);
					
					int nRowCount = ((MyTableModel) curTable.getModel()).getRowCount();
					
					// Rows are removed from the last index down, so removing one never shifts an
					// index still to be visited.
					if (nRowCount-1 >= 0)
					{
						for (int j = nRowCount-1; j >= 0; j-- )
						{
							((MyTableModel) curTable.getModel()).removeRow(j);
						}
					}

				}
				// If not run from the wizard, remove all columns from the table
				else
				{
					int nColCount = curTable.getColumnCount();
					Vector colNames = new Vector();
					// Names are copied before any are removed, because removing a column changes
					// both the column count and the indices.
					for (int k=0; k<nColCount; k++)
					{
						colNames.addElement(curTable.getColumnName(k));
					}
					
					for (int j=0; j<nColCount; j++)
					{
						String colName = (String) colNames.elementAt(j);
						((MyTableModel) curTable.getModel()).removeColumn(colName);
					}
				}

				advScrollPanel = new JScrollPane(curTable,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				
				advScrollPanel.addMouseListener(this);
			
			}
		}
		
		// Pass on the column names for the first time if run from Wizard
		if (bWizard)
		{
			if (vColClasses == null)
			{
		        vColClasses = new Vector();
			}
			else
			{
				//Otherwise, clear it.
				vColClasses.clear(); 
			}
			
			// These four entries line up with the wizard's four initial columns: one Boolean
			// followed by three String.
			vColClasses.add("Boolean");
			vColClasses.add("String");
			vColClasses.add("String");
			vColClasses.add("String");
		}

		return advScrollPanel;
	}

	public CMTreeNode setAttributes(CMTreeNode node)
	{
		methodID = "setAttributes";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		Hashtable attributes = node.getAttrs();
		
		attributes.put( "ClassName", ((TransportProperties)newProperties).getClassName() );
		return node;
	}
	
	/** Set the component's name.
	 * @param compName	The name of the component.
	 */
	public void setComponentName(String compName)
	{
		methodID = "setComponentName";
		out("_DEBUG_SET_COMP_NAME", classID, methodID, compName );
		componentName = compName;
	}
	
	public void setCurrentProperties()
	{
		methodID = "setCurrentProperties";
		
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		GetCurrentProperties();
		
		// Outside the wizard the table values are not read here; changeNode reads them through
		// setCurrentAdvancedProperties.
		if (bWizard)
		{
			GetCurrentAdvancedProperties();
		}
	}
	
	
	public void SetData()
	{
		methodID = "SetData";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		originalProperties.setServerConnection(this.cmLoader);

		// Without an instance tree the defaults come from setParameters() with no arguments.
		// newProperties then points at the same object as originalProperties, so edits change
		// both.
		if (this.instanceTree == null)
		{	
			setParameters();
			newProperties = originalProperties;
			setWizFields();
		}
		else
		{
			CMTreeNode instNode = getSpecifiedNode();

			if (!bWizard && !bCmdLine)
			{
				setTitle( (new StringBuffer(String.valueOf(componentName))).append(" - ").append(strParent).toString() );
			}
			
			if (instNode != null)
			{
				Hashtable attributes = instNode.getAttrs();
				setParameters(attributes);
			}
			
			if (!bWizard)
			{
				GetValuesFromFile();
			}
			
			newProperties = originalProperties;
			
			if (!bCmdLine)
			{
				setFields();
			}
		}
		setInit(true);	
	}
	
	public void setFields()
	{
		methodID = "setFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		setWizFields();
		
		Vector vProperties = ((TransportProperties) newProperties).getSpecProperties(); 
		
		// Only if there are advanced properties, set the size of the tableColumn widths to be a fixed size
		if (vProperties.size() > 0)
		{
			setTableSize();
		}
		else if (!bWizard && CompTabPane.getTabCount() > 1)
		{
			CompTabPane.removeTabAt(1);
		}
	}
	
	
	public JPanel SetGeneralPanel()
	{
		methodID = "SetGeneralPanel";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		// If run from the wizard, call the SetGeneralPanel before
		// calling SetAdvancedPanel()
		if (bWizard)
		{
			// In the wizard, the general fields go on top and the properties table sits below them
			// in a single panel.
			JPanel genPanel = new JPanel();
			genPanel.setLayout(new BorderLayout());
			genPanel.add(super.SetGeneralPanel(), BorderLayout.NORTH);
			genPanel.add(SetAdvancedPanel(), BorderLayout.CENTER);
			return genPanel;
		}
		
		return super.SetGeneralPanel();
	}
	
	public void setParameters(Hashtable attributes)
	{
		methodID = "setParameters";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// super.setParameters reads attributes under the ConnectorSpec tag name. The previous name
		// is put back afterwards, so the title and node creation keep their own name.
		String compName = getComponentName();
		// reset the component name to the xml tag name
		setComponentName("ConnectorSpec");
		super.setParameters(attributes);
		setComponentName(compName);
	}
	
	public void setTableSize()
	{
		methodID = "setTableSize";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		int tableWidth = 0;
		int largestWidth = 0;
		int widestColumn = 0;
		
		CMGuiComponent      cmgui=(CMGuiComponent) ht_AdvGUIComps.get(new Integer(1));
		JComponent    comp = cmgui.getSwingComponent();
		JTable  curTable = (JTable) comp;
		
		FontMetrics metrics = curTable.getFontMetrics(curTable.getFont());

		for (int i=0; i<curTable.getColumnCount(); i++) 
		{
			int width=0;
	   		int maxWidth=0;
	    	Vector data=new Vector();
	    	data.addElement(((MyTableModel)curTable.getModel()).getColumnName(i));
	    	
		    for (int j=0; j < curTable.getRowCount(); j++)
		    {
		        data.addElement(curTable.getValueAt(j,i).toString());
		    }
		    
		    Enumeration enumeration=data.elements();
		    
		 	while (enumeration.hasMoreElements())
		 	{
				if ((width=metrics.stringWidth((String)enumeration.nextElement()))>maxWidth)
				{
					maxWidth=width;
				}
		 	}
		 	    
		   	//add insets
		   	Insets insets=((JComponent)curTable.getCellRenderer(0, i)).getInsets();
		   	maxWidth=maxWidth+insets.left+insets.right;
		   	int curWidth=curTable.getColumnModel().getColumn(i).getPreferredWidth();
			
		   	if (maxWidth<curWidth)
		   	{
		     	maxWidth=curWidth;
		   	}
				
			if (maxWidth > largestWidth)
			{
				largestWidth = maxWidth;

				// The widest column must have some space left over at the end for the scroll pane
				if (i != curTable.getColumnCount()-1)
				{
					widestColumn = i;
				}
			}

		   	curTable.getColumnModel().getColumn(i).setPreferredWidth(maxWidth);
		   	tableWidth += maxWidth;
		}
	
		Dimension d = curTable.getSize();
		d.width = tableWidth;
		curTable.setSize(d);
		
		curTable.sizeColumnsToFit(widestColumn);
	}
	
	public void setWizFields()
	{
		methodID = "setWizFields";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		for( int i = 0; i < ht_GenGUIComps.size(); i++ )
		{
			CMGuiComponent cmgui= (CMGuiComponent) ht_GenGUIComps.get(new Integer(i+1));
			JComponent     comp = cmgui.getSwingComponent();
			
			if ( comp instanceof CMCheckBox )
			{
				// Can be true or false values
				((CMCheckBox) comp).setSelected(((TransportProperties) newProperties).getEditable() );
			} 
			else if ( comp instanceof CMTextField )
			{
				((CMTextField) comp).setText(((TransportProperties) newProperties).getClassName());
			}
		}

		CMGuiComponent cmgui= (CMGuiComponent) ht_AdvGUIComps.get(new Integer(1));
		JComponent    comp = cmgui.getSwingComponent();
		JTable  curTable = (JTable) comp;
		
		Vector vProperties = ((TransportProperties) newProperties).getSpecProperties(); 
		
		// Add each property row to the table
		for (int i=0; i<vProperties.size(); i++)
		{
			Vector vRow = (Vector) vProperties.elementAt(i);
			((DefaultTableModel) curTable.getModel()).addRow(vRow);
		}
		
		((MyTableModel) curTable.getModel()).fireTableDataChanged();
	}
}
