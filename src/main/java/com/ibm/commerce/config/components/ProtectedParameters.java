/*
 * Edits a list of protected parameter names held in one Swing table, which must be GUI component 1
 * in ht_GenGUIComps. SetGeneralPanel wraps that table in a scroll pane, and setFields loads the
 * names from newProperties into it. GetCurrentProperties reads the cells back into newProperties,
 * and CheckComponentProperties validates them against that same table. setAttributes turns the
 * names into Parameter child nodes, and ConfigureComponent applies the change here or through the
 * server object.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMGuiComponent;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * This component is used to add/edit/remove Protected Parameters.
 */
public class ProtectedParameters extends CMTopLevelComponent implements
			MouseListener, TableModelListener
{

	/**
	 * Passed to every out call as the class identifier for logging.
	 */
	public String	classID		= "com.ibm.commerce.config.components.ProtectedParameters";

	/**
	 * Shared by all methods; each method overwrites it on entry before logging, so it holds the
	 * name of the last method entered.
	 */
	public String	methodID;
        

	/**
	 * Constructor
	 */
	public ProtectedParameters()
	{
		// Both property objects must be ProtectedParametersProperties, because
		// GetCurrentProperties, setAttributes and setFields cast newProperties to that type.
		originalProperties	= new ProtectedParametersProperties();
		newProperties		= new ProtectedParametersProperties();
	}

	/**
	 * Validates only when not in wizard mode; in wizard mode it returns true and shows nothing.
	 * Every error goes into one dialog that is shown once at the end.
	 */
	private boolean CheckComponentProperties()
	{
		methodID = "CheckComponentProperties";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean			bRet = true;
		CMDialog		errorDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "", bCmdLine);

		if (!bWizard)
		{
			CMGuiComponent	cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
			JComponent		comp = cmgui.getSwingComponent(); 
			JTable		curTable = (JTable) comp;
			// Runs first so an unfinished cell edit is committed and newProperties holds the same
			// names that are checked below.
			GetCurrentProperties();
			((DefaultTableModel) curTable.getModel()).getDataVector();
			String			strValue = "";

			// Stop after the first row that produced an error
			for (int i = 0; i < curTable.getRowCount() && bRet; i++)
			{
				for (int j = 0; j < curTable.getColumnCount(); j++)
				{
					strValue = (String) curTable.getValueAt(i, j);

					// An empty cell fails, and so does a name over 25 characters; a 26-character
					// name gets the too-long message.
					if (strValue.length() <= 0)
					{
						errorDialog.addMessage(ConfigManagerString.get("PP_err_param"),CMDialog.ERROR);
						bRet &= false;
						break;
					}
					else if (strValue.length() > 25)
					{
						errorDialog.addMessage(ConfigManagerString.get("PP_err_paramTooLong"),CMDialog.ERROR);
						bRet &= false;
						break;
					}

					// Allows only ASCII letters, digits and spaces, so "ab-c" fails at '-'. The
					// break leaves only this character loop, so the duplicate check below still
					// runs.
					for (int count = 0; count < strValue.length(); count++)
					{
						if (((strValue.charAt(count) < 65) || (strValue.charAt(count) > 90)) && ((strValue.charAt(count) < 97) || (strValue.charAt(count) > 122)) && (strValue.charAt(count) != 32) && ((strValue.charAt(count) < 48) || (strValue.charAt(count) > 57)))
						{
							errorDialog.addMessage(ConfigManagerString.get("PP_err_Invalidparam"),CMDialog.ERROR);
							bRet &= false;
							break;
						}
						// Although this runs for every character, it fires on the first pass. "
						// ab" passes the character test because a space is allowed, then fails
						// here at count 0.
						if ((strValue.charAt(0) == 32) || (strValue.charAt(strValue.length() - 1) == 32))
						{
							errorDialog.addMessage(ConfigManagerString.get("PP_err_paramBlanks"),CMDialog.ERROR);
							bRet &= false;
							break;
						}
					}

					// Only the name column, column 0, is checked for duplicates.
					if (j == 0 && !checkParam((String) curTable.getValueAt(i, j),i))
					{
						out("PP_DUP_PARAM",classID,methodID);
						errorDialog.addMessage(ConfigManagerString.get("PP_dup_param"),CMDialog.ERROR);
						bRet &= false;
						break;
					}
				}
			}

			errorDialog.showMessages();
		}

		return bRet;
	}

	/**
	 * Compares strParam with column 0 of every other row, exact and case-sensitive; skipping nRow
	 * keeps the row from matching itself. With rows "a","b","a" and nRow 0, row 2 matches and
	 * false is returned.
	 */
	private boolean checkParam(String strParam,int nRow)
	{
		methodID = "checkParam";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		boolean			bRetVal = true;
		CMGuiComponent		cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent(); 
		JTable			curTable = (JTable) comp;
		String			strValue = "";

		for (int j = 0; j < curTable.getRowCount(); j++)
		{
			if (j != nRow)
			{
				strValue = (String) curTable.getValueAt(j, 0);

				if (strValue.equals(strParam))
				{
					bRetVal = false;
					break;
				}
			}
		}

		return bRetVal;
	}

	public boolean checkProperties()
	{
		return(CheckComponentProperties());
	}

	public CMDialog ConfigureComponent()
	{
		methodID	= "ConfigureComponent";

	out("_DEBUG_METHOD_ENTRY", classID, methodID);
			CMDialog	errDialog = new CMDialog(CMUtil.getTopLevelFrame(CompTabPane), "",bCmdLine, cmLoader);

		try
		{
			// When the local host name differs from strHost, the whole component goes to the
			// server object's configureComponent. That call's dialog is returned as is, with
			// bRemoteExecute already set on the object passed.
			if (!InetAddress.getLocalHost().getHostName().equals(strHost))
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
			// If the host lookup fails, the stack trace is printed and execution falls through
			// to the success message below; a failed remote call returns the dialog with the
			// error in place of a success message.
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

		// Reached on the local path, or after a failed host lookup; the success text uses
		// clientLocale.
		out("PP_SUCC_CONFIG",classID,methodID);
		errDialog.addMessage(ConfigManagerString.get("PP_succ_Config", clientLocale),CMDialog.INFO);
			return errDialog;
	}

	public void GetCurrentProperties()
	{
		methodID = "GetCurrentProperties";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMGuiComponent	cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent comp = cmgui.getSwingComponent(); 
		JTable	curTable = (JTable) comp;
                // Stopping the active editor commits the value being typed, which getValueAt would
                // otherwise not return.
                CellEditor ce = curTable.getCellEditor();
                if (ce != null)
                    ce.stopCellEditing();
		Vector	vParams = new Vector();

		// Cells are read row by row into one flat vector, which replaces the stored name list.
		for (int i = 0; i < curTable.getRowCount(); i++)
		{
			for (int j = 0; j < curTable.getColumnCount(); j++)
			{
				vParams.addElement((String) curTable.getValueAt(i, j));
			}
		}

		((ProtectedParametersProperties) newProperties).setNames(vParams);
	}

	/**
	 * Invoked when a mouse event occurs.
	 *
	 * @param e the MouseEvent 
	 */
	public void mouseClicked(MouseEvent e)
	{
		methodID = "mouseClicked";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// With no GUI components registered, the click is not passed to the superclass.
		if (ht_GenGUIComps.size() <= 0) {
			return;
		}
		super.mouseClicked(e);
	}

	/**
	 * Returns a CMTreeNode with this component's set of attributes.
	 * 
	 * @param node A CMTreeNode 
	 * @return node with attributes set
	 */
	public CMTreeNode setAttributes(CMTreeNode node)
	{
		methodID		= "setAttributes";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		ProtectedParametersProperties newProperties	= (ProtectedParametersProperties) this.newProperties;
		// Clearing the children first makes the node match the current list, with one Parameter
		// child per name marked display "false".
		node.removeAllChildren();

		Vector						vParams		= newProperties.getNames();

		for (int i = 0; i < vParams.size(); i++)
		{
			CMTreeNode	myNode = new CMTreeNode("Parameter","Parameter");
			String		strParamName	= (String) vParams.elementAt(i);
			Hashtable	attrs			= new Hashtable();
			attrs.put("name",strParamName);
			attrs.put("display","false");
			myNode.setAttrs(attrs);
			node.add(myNode);
		}

		return node;
	}

	/**
	 * Fills the table with the parameter names in newProperties
	 */
	public void setFields()
	{
		methodID					= "setFields";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		ProtectedParametersProperties newProperties	= (ProtectedParametersProperties)this.newProperties;
		CMGuiComponent cmgui = (CMGuiComponent) ht_GenGUIComps.get(new Integer(1));
		JComponent		comp = cmgui.getSwingComponent(); 
		JTable			curTable		= (JTable) comp;

		String			strRow			= null;
		Vector			vParams = newProperties.getNames(); 

		// Rows are appended without clearing the model, one single-cell row per name. The model
		// must be a MyTableModel for the notify call after the loop.
		for (int i = 0; i < vParams.size(); i++)
		{
			strRow = (String) vParams.elementAt(i);
				
			Vector vRow = new Vector();
			vRow.addElement(strRow);
			((DefaultTableModel) curTable.getModel()).addRow(vRow);
		}

		((MyTableModel) curTable.getModel()).fireTableDataChanged();

		super.setFields();
	}

	/**
	 * Sets the General Panel
	 *
	 * @return JPanel genPanel
	 */

	public JPanel SetGeneralPanel()
	{
		methodID = "SetGeneralPanel";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		CMGuiComponent	curGui;
		JComponent		curComponent;
		JPanel genPanel;
		JScrollPane		genScrollPanel = null;
		Integer			nIndex;
		genPanel = new JPanel();
		genPanel.setLayout(new GridLayout(0, 1, 5, 5));

		// Components are keyed 1 to size. Each table gets single-interval selection and no
		// tooltips, and this class listens on both the table and its scroll pane. The panel
		// receives the scroll pane of the last table found.
		for (int i = 0; i < ht_GenGUIComps.size(); i++)
		{
			nIndex = new Integer(i + 1);

			curGui = (CMGuiComponent) ht_GenGUIComps.get(nIndex);
			curGui.getLabel();

			curComponent = curGui.getSwingComponent();

			if (curComponent instanceof JTable)
			{
				((JTable)curComponent).setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
				((JTable) curComponent).setToolTipText(null);
				((JTable) curComponent).getTableHeader().setToolTipText(null);
				((JTable) curComponent).addMouseListener(this);
				genScrollPanel = new JScrollPane(curComponent);
				genScrollPanel.addMouseListener(this);
			}
		}

		genPanel.add(genScrollPanel);

		if (vColClasses == null)
			vColClasses = new Vector();

		// Records the column class for the single name column, creating the vector on first use.
		vColClasses.add("String");

		return genPanel;
	}
}
