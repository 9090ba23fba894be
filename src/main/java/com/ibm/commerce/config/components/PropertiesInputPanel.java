package com.ibm.commerce.config.components;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Frame for entering name/value properties in a table
 */
public class PropertiesInputPanel extends JApplet implements ActionListener, MouseListener, WindowListener
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006"; //$NON-NLS-1$
	   
	//dimensions for the panels and frames used in the properties input wizard
	private static final int PANEL_PAD = 15;	
	private static final int TABLE_HEIGHT = 250;	
	private static final int FRAME_SIZE = 300;
	private final String BUT_CANCEL	= "ButCancel"; //$NON-NLS-1$
	private final String BUT_OK 	= "ButOk"; //$NON-NLS-1$
	private static final String ADD_ROW = "AddRow";//$NON-NLS-1$
	private static final String DEL_ROW = "DelRow";//$NON-NLS-1$
	private static final int WIDTH = 300;
	private static final int HEIGHT = 300;	
	private static final int WAIT_TIME = 3000;
	
	private Properties properties;
	private boolean bOkPressed = false;
	private boolean bClosed = false;
	
	private JFrame wizFrame;		    
	private JTable table;	
    private final String CONFIG_ICON = "config32.GIF";  //$NON-NLS-1$
    private final String ICON_PATH = "com/ibm/commerce/config/client/ui/icons/";  //$NON-NLS-1$	
	
	public static void main(String[] args)
	{
		PropertiesInputPanel pip = new PropertiesInputPanel();
		pip.display(); 
	}
	
	public PropertiesInputPanel()
	{
		wizFrame = new JFrame();		 
		properties = new Properties();
	}
	
	/**
	 * Popup menu handler that adds an empty row or removes the selected rows of the table given by
	 * setTable, which must be called before any menu action fires.
	 */
	private class MenuItemListener implements ActionListener
	{
		MenuItemListener(){}
		
		JTable curTable = null;
		public void setTable(JTable theTable){
			curTable = theTable;
		}
		public void actionPerformed(ActionEvent e){
			if (e.getActionCommand().equals(ADD_ROW)) {
				Vector colClasses = new Vector();
				colClasses.add("");				 //$NON-NLS-1$
				colClasses.add("");				 //$NON-NLS-1$
				((DefaultTableModel)curTable.getModel()).addRow(colClasses);
				((DefaultTableModel)curTable.getModel()).fireTableDataChanged();
			}else if (e.getActionCommand().equals(DEL_ROW)) {
				int[] aSelectedRows = curTable.getSelectedRows();	
				// Rows are removed from the highest index down so that earlier removals do not
				// shift the indexes still to be removed.
				for (int i = aSelectedRows.length - 1; i >= 0; i--) {  
					((DefaultTableModel)curTable.getModel()).removeRow(aSelectedRows[i]);
				}
				((DefaultTableModel)curTable.getModel()).fireTableDataChanged();
			}		
			curTable.clearSelection();
		}
	}	
	
	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().equals(BUT_CANCEL))
		{
			wizFrame.dispose();
			bClosed = true;
			cancel();
		}
		else if (e.getActionCommand().equals(BUT_OK))	
		{
			setProperties();
			wizFrame.dispose();
			bOkPressed = true;
			bClosed = true;
			ok();
		}
	}	

	public void mouseClicked(MouseEvent e){		
		if (!SwingUtilities.isRightMouseButton(e))
			return;
		
		// The cast happens before instanceof, so a source that is not a JComponent would throw
		// ClassCastException here.
		if (!((JComponent)e.getSource() instanceof JTable))
			return;
	
		JPopupMenu popup = new JPopupMenu();
		JTable curTable = null;
		if ((JComponent)e.getSource() instanceof JTable)    
			curTable = (JTable)e.getSource();		
		//If the table is disable don't bring up the popup menu
		if (!curTable.isEnabled())
			return;
		MenuItemListener listener = new MenuItemListener();   
		JMenuItem menuItem1 = new JMenuItem(ConfigManagerString.get("AddRow", Locale.getDefault())); //$NON-NLS-1$
		menuItem1.setActionCommand(ADD_ROW);			
		menuItem1.addActionListener(listener); 
		popup.add(menuItem1);			
		JMenuItem menuItem2 = new JMenuItem(ConfigManagerString.get("DeleteRow", Locale.getDefault())); //$NON-NLS-1$
		menuItem2.setActionCommand(DEL_ROW);			
		menuItem2.addActionListener(listener); 
		listener.setTable(curTable);

		// The delete item is added here whenever a row is selected, and may be added a second time
		// by the editability check below.
		if (curTable.getSelectedRow() != -1)
			popup.add(menuItem2);	

		if (curTable.getSelectedRow() != -1){
			//check if all entries are editable in the selected row
			int[] aSelectedRows = curTable.getSelectedRows();
			int i, j;
			boolean bDelete = true;	
			// The break leaves only the column loop; the row loop keeps going, but once bDelete is
			// false it stays false.
			for (i = 0; i < aSelectedRows.length; i++){
				for (j = 0; j < curTable.getColumnCount(); j++)
					if (!curTable.isCellEditable(aSelectedRows[i], j)){
						bDelete = false;
						break;
					}
			}
			if (bDelete) 
				popup.add(menuItem2);
		}
		popup.show(curTable, e.getX(), e.getY());
	}
	
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}
	public void mousePressed(MouseEvent e){}	
	public void mouseReleased(MouseEvent e){}

	public void display()
	{
		JPanel tablePanel = new JPanel();
		tablePanel.setLayout(new GridLayout(0, 1, 10, 10));
		tablePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		//create table
		Vector vColumns = new Vector();
		vColumns.add(ConfigManagerString.get("Name")); //$NON-NLS-1$
		vColumns.add(ConfigManagerString.get("Value")); //$NON-NLS-1$
		MyTableModel myModel = new MyTableModel(new Vector(), vColumns);
		table = new JTable(myModel);	
		// SINGLE_INTERVAL_SELECTION keeps the selected rows contiguous, so a delete removes one
		// block of rows.
		table.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);  	
		table.addMouseListener(this);	    
		table.setMinimumSize(new Dimension(300, TABLE_HEIGHT));
		table.setPreferredScrollableViewportSize(new Dimension(300, TABLE_HEIGHT));
		table.setMaximumSize(new Dimension(300, TABLE_HEIGHT));	
		JScrollPane tableScrollPane = new JScrollPane(table); 

		tablePanel.add(tableScrollPane);
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, PANEL_PAD));

		//create buttons
		CMButton butOk = new CMButton(ConfigManagerString.get("OKButton")); //$NON-NLS-1$
		butOk.setActionCommand(BUT_OK);
		butOk.addActionListener(this);
		buttonPane.add(butOk);

		CMButton butCancel = new CMButton(ConfigManagerString.get("CancelButton")); //$NON-NLS-1$
		butCancel.setActionCommand(BUT_CANCEL);
		butCancel.addActionListener(this);
		buttonPane.add(butCancel);

		JPanel displayPanel = new JPanel();
		displayPanel.setLayout(new BorderLayout());
		displayPanel.add(tablePanel, BorderLayout.CENTER);
		displayPanel.add(buttonPane, BorderLayout.SOUTH);  
		
		wizFrame.setSize(WIDTH, HEIGHT);	
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the frame: with a 1024x768 screen the top left corner lands at (362, 234).
		wizFrame.setLocation((screenSize.width - WIDTH) / 2, (screenSize.height - HEIGHT) / 2);  
			
		//set icon for the frame
		URL iconURL = ClassLoader.getSystemResource(ICON_PATH + CONFIG_ICON);
		if (iconURL != null)
		{
			ImageIcon icon = new ImageIcon(iconURL);
			wizFrame.setIconImage(icon.getImage());
		}
	
		wizFrame.getContentPane().add(displayPanel, BorderLayout.CENTER);
		wizFrame.setTitle(ConfigManagerString.get("PropertiesInput")); //$NON-NLS-1$			
		wizFrame.setVisible(true);
		wizFrame.setResizable(false);
		wizFrame.show();
		// The window listener is added after the frame is shown; closing through the title bar
		// sets bClosed.
		wizFrame.addWindowListener(this);		
	}			
	
    private void setProperties()
	{  	 	
    	if (table.isEditing())
    		table.getCellEditor().stopCellEditing();
    	int nRows = table.getRowCount();
    	for (int i = 0; i < nRows; i++) {
    		// Every row is copied, including rows with an empty name; a later row with the same
    		// name overwrites an earlier one, and a null cell would make setProperty throw.
    		String key = (String)table.getValueAt(i, 0);
    		String value = (String)table.getValueAt(i, 1);
    		properties.setProperty(key, value);
    	}   	
    }
   
    //set the data for the columne specified
    public void setColumnData(int col, Vector vData) 
    {  		
    	// the col param is ignored; each value is added as a new row at the end of the table
	for (int i = 0; i < vData.size(); i++) {
    		String value = (String)vData.elementAt(i);
    		Vector colClasses = new Vector();
    		colClasses.add(value);
    		colClasses.add("");
  		((DefaultTableModel)table.getModel()).addRow(colClasses);
	((DefaultTableModel)table.getModel()).fireTableDataChanged();
    	}		
    }
    	
	
    //returns the values entered in the table 
	public Properties getProperties()
	{
		return properties;
	}
	
	
	//returns true if OK button was hit
	public boolean isOkPressed()
	{
		return bOkPressed;
	}
	
	
	//returns true if the panel was closed, either by Cancel or OK
	public boolean isClosed()
	{
		return bClosed;
	}
	
	
	//wait for the panel to be closed, either by Cancel or OK
	public void waitForCompletion()
	{
		// Polls every WAIT_TIME milliseconds until OK, Cancel or closing the window sets bClosed;
		// it blocks the calling thread.
		while(!bClosed)
		{
			try
			{
				Thread.sleep(WAIT_TIME);
			}
			catch(InterruptedException ie)
			{
				// The interrupt is only printed and the loop goes on waiting.
				ie.printStackTrace();
			}
		}

	}	
	
	
	/*
	 * (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
	 */
	public void windowOpened(WindowEvent e)
	{
	}

	
	//Invoked when the Window is set to be the active Window. Only a Frame or a Dialog can be the active Window. 
	public void windowActivated(WindowEvent e)
	{
	}

	
	//Invoked when a window has been closed as the result of calling dispose on the window. 
	public void windowClosed(WindowEvent e)
	{	
	}

	
	//Invoked when a window is in the process of being closed. 
	public void windowClosing(WindowEvent e)
	{		
		bClosed = true;
	}
	
	
	/**
	 * Hook run after Cancel, once the frame is disposed; it does nothing here and is meant to be
	 * overridden.
	 */
	public void cancel() {	
	}
	
	/**
	 * Hook run after OK, once the properties have been read from the table and the frame is
	 * disposed.
	 */
	public void ok() {};

	
	//Invoked when a Window is no longer the active Window. Only a Frame or a Dialog can be the active Window. 
	public void windowDeactivated(WindowEvent e)
	{
	}

	
	//Invoked when a window is changed from a minimized to a normal state.
	public void windowDeiconified(WindowEvent e)
	{
	}

	
	//Invoked when a window is changed from a normal to a minimized state. 
	public void windowIconified(WindowEvent e)
	{
	}
}
