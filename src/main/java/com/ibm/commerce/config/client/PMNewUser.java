/*
 * Shows an "add user" window in which an operator enters a user id, picks a role, types and
 * confirms a login password, and lists instances with optional per-instance passwords in an
 * editable table. The constructor only creates the frame and keeps the client and connection, so
 * display() must run before any other method, because it builds every widget the listeners read.
 * Pressing Add runs checkProperties(), which validates the input, collects any errors into one
 * dialog and fills userProps. When checkProperties() reports no errors, actionPerformed passes
 * userProps to cmLoader.addUser and tells the client about the new user. A right-click on the
 * table opens a popup whose items add or remove rows through MenuItemListener.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMButton;
import com.ibm.commerce.config.components.CMComboBox;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.CMTextField;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.MyTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.CellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

////////////////////////////////////////////////////////////////////
// This is the class for "add user" dialog
////////////////////////////////////////////////////////////////////
public class PMNewUser implements ActionListener, TableModelListener, MouseListener
{
    public static final String COPYRIGHT =
	"(c) Copyright International Business Machines Corporation 1996,2006";
	
	/**
	 * Set to the name of the running method by actionPerformed and checkProperties.
	 */
	private	String	methodID;

	private final String BUT_ADD 		= "ButAdd";
	private final String BUT_CANCEL 	= "ButCancel";
	private final String CB_ROLE		= "cb_role";

	/**
	 * English role names stored under ROLE; getEngRole maps localized combo-box labels onto these.
	 */
	private static final String ROLE_ADMIN 		= "Administrator";
	private static final String ROLE_DBADMIN 	= "Database Administrator";
	private static final String ROLE_DBUSER 	= "Database User";
	private static final String ROLE_QPADMIN 	= "QuickPlace Administrator";
	private static final String ROLE_LDAP 		= "LDAP Administrator";
	private static final String ROLE_COLADMIN   = "Collaboration Administrator";

	/**
	 * checkPassword rejects any login password shorter than this many characters before testing
	 * its strength.
	 */
	private static final int MIN_PASSWORD_LENGTH	= 8;

	//text field size
	public static final int TEXT_FIELD_SIZE = 25;
	public static final int CONST1 = 15;
	public static final int STR_BUFFER_SIZE = 20;

	//Map keys
	public static final String ID				= "id";
	/**
	 * Keys of userProps, filled by checkProperties and read by cmLoader.addUser.
	 */
	public static final String ROLE				= "Role";
	public static final String LOGIN_PASSWORD	= "LoginPassword";
	/**
	 * Its value is a Vector of two-element String arrays holding the instance name and either its
	 * encrypted password or "".
	 */
	public static final String INSTANCE_LIST	= "InstanceList";

// action commands for the popup menu
	private static final String ADD_ROW = "AddRow";
	/**
	 * Action commands that MenuItemListener tests to pick between adding and deleting rows.
	 */
	private static final String DEL_ROW = "DelRow";

	/**
	 * Frame size in pixels, also used by display() to center the frame on the screen.
	 */
	private static final int WIDTH   = 450;
	private static final int HEIGHT  = 430;

	/**
	 * Cleared and refilled on every checkProperties call, so it only holds values from the latest
	 * Add attempt.
	 */
	private Hashtable userProps;

    private JFrame wizFrame;
	/**
	 * These widgets stay null until display() creates them.
	 */
	private CMTextField txt_userid;
	private CMComboBox cb_roles;
	private JTable instTable;
	private JPasswordField pwd_loginPwd, pwd_loginPwd2;

	private final String CONFIG_ICON ="config32.GIF";
	private static final String ICON_PATH     = "com/ibm/commerce/config/client/ui/icons/";

	/**
	 * The client may be null, in which case actionPerformed skips the client.addUser call.
	 */
	private PMClient client;
	private CMRMIConnection cmLoader;

///////////////////////////////////////////////////////////////////////////////
//
// - Construtor
//
///////////////////////////////////////////////////////////////////////////////
	public PMNewUser(PMClient pwd_client, CMRMIConnection cmLoader)
	{
		//initalize the Frame for display
		wizFrame = new JFrame();

		this.client = pwd_client;
		this.userProps = new Hashtable();
		this.cmLoader = cmLoader;
	}

	// listener class for right mouse button
	private class MenuItemListener implements ActionListener
	{
		/**
		 * Set by mouseClicked through setTable before the popup is shown; actionPerformed reads
		 * it.
		 */
		JTable curTable = null;

 		public void setTable(JTable theTable)
		{
			curTable =theTable;
		}

		public void actionPerformed(ActionEvent e)
		{
			// Adds one row of two empty strings, matching the instance and password columns.
			if (e.getActionCommand().equals(ADD_ROW)) {
// add a new instance row
				Vector colClasses =new Vector();

				colClasses.add("");
				colClasses.add("");

				((DefaultTableModel)curTable.getModel()).addRow(colClasses);

				((DefaultTableModel)curTable.getModel()).fireTableDataChanged();

			} else if (e.getActionCommand().equals(DEL_ROW)) {
//delete the user selected row

				int aSelectedRows[] = curTable.getSelectedRows();

				//Delete from last row
				for(int i=aSelectedRows.length-1; i>=0; i--) {
					((DefaultTableModel)curTable.getModel()).removeRow(
						aSelectedRows[i]);
				}
				((DefaultTableModel)curTable.getModel()).fireTableDataChanged();
			}

			// Runs after either command, so no row stays selected once the model has changed.
			curTable.clearSelection();
		}
	}// end of MenuItemListener class

////////////////////////////////////////////////////////////////
//
//				listeners for this dialog box
//
////////////////////////////////////////////////////////////////

	public void actionPerformed(ActionEvent e)
	{
		// The message dialog is built up front, but on Add it only gets a success line when
		// cmLoader.addUser returns true.
		methodID = "actionPerformed";

		CMDialog errDialog = new CMDialog(wizFrame, "", false, cmLoader);

		if (e.getActionCommand().equals(BUT_ADD)) {

			// Nothing is sent unless checkProperties returns true; on failure the frame stays open
			// so the user can correct the input.
			if (checkProperties()) {

				if(cmLoader.addUser(userProps)) {
					errDialog.addMessage(ConfigManagerString.get("PwdMgr_succ_Add"), CMDialog.INFO);
				}

				// The client is told about the user with the trimmed id even when addUser returned
				// false.
				if (client != null)
					client.addUser((txt_userid.getText()).trim(),(String)(cb_roles.getSelectedItem()));

				// The frame is disposed before the collected messages are shown.
				wizFrame.dispose();
				errDialog.showMessages();
			}
		} else if(e.getActionCommand().equals(BUT_CANCEL)) {
			wizFrame.dispose();
		}
	}

    /**
     * Adds at most one error, because the strength check only runs when the length is at least
     * MIN_PASSWORD_LENGTH; a six-character password yields only the length message.
     */
    private boolean checkPassword(String pwd, CMDialog errorDialog)
    {
        boolean bRet = true;

        if(pwd.length() < MIN_PASSWORD_LENGTH)
        {
            errorDialog.addMessage(ConfigManagerString.get("sys_err_pswdLength"), CMDialog.ERROR);
            bRet &= false;
        }
        else if(!CMUtil.checkPasswordStrength(pwd))
        {
            errorDialog.addMessage(ConfigManagerString.get("sys_err_pswdWeak"), CMDialog.ERROR);
            bRet &= false;
        }

        return bRet;
    }

////////////////////////////////////////////////
// check for the properties of the user
////////////////////////////////////////////////
	private boolean checkProperties()
	{
		// Every failed check adds an error to one dialog and forces bRet to false instead of
		// returning early, so the user sees all problems at once.
		methodID = "checkProperties";

		boolean bRet = true;
		CMDialog errorDialog = new CMDialog(wizFrame, "", false, cmLoader);
		String role = null;


		// Clearing first keeps an id or instance list from an earlier failed attempt out of this
		// attempt's result.
		userProps.clear();

		if(txt_userid.getText().length()==0) {
//text box is empty
			errorDialog.addMessage(ConfigManagerString.get("gui_err_UserIDInvalid"), CMDialog.ERROR);
			bRet &= false;
		} else {
			String tempRole = (String)cb_roles.getSelectedItem();

			// The role is only resolved when an id was typed; otherwise it stays null and the
			// database-role checks on the instance table are skipped.
			role = getEngRole(tempRole);
// check if the user already exist on the backend
			if(cmLoader.userExists(txt_userid.getText(), role)) {
				errorDialog.addMessage(ConfigManagerString.get("gui_err_UserExists"), CMDialog.ERROR);
				bRet &= false;
			} else {
				userProps.put(ID, (txt_userid.getText()).trim());
				userProps.put(ROLE, role);
			}
		}

		// The password characters are copied into buffers and turned into Strings so they can be
		// compared and checked.
		if (pwd_loginPwd.getPassword().length != 0) {
			StringBuffer pwdBuffer 	= new StringBuffer(STR_BUFFER_SIZE);
			StringBuffer pwdBuffer2	= new StringBuffer(STR_BUFFER_SIZE);

			char [] userPwd 	= pwd_loginPwd.getPassword();
			char [] userPwd2	= pwd_loginPwd2.getPassword();

			for(int i=0; i<userPwd.length; i++) {
				pwdBuffer.append(userPwd[i]);
			}

			for(int j=0; j<userPwd2.length; j++) {
				pwdBuffer2.append(userPwd2[j]);
			}

			String pwd = pwdBuffer.toString();
			String pwd2 = pwdBuffer2.toString();

			bRet &= checkPassword(pwd, errorDialog);
			// The encrypted password is stored even when checkPassword or the match test fails;
			// bRet still reports the failure.
			userProps.put(LOGIN_PASSWORD, CMUtil.encrypt(pwd));

			if(!pwd.equals(pwd2)) {
				bRet &= false;
				errorDialog.addMessage(ConfigManagerString.get("err_PwdNotMatch"), CMDialog.ERROR);
			}
			
		} else {
//text box is empty
			errorDialog.addMessage(ConfigManagerString.get("gui_err_loginPwdInvalid"), CMDialog.ERROR);
			bRet &= false;
		}

// check the instance table
		CellEditor ce = instTable.getCellEditor();

		// Ending an edit still in progress commits the typed value to the model, so the loop below
		// reads what the user sees.
		if (ce != null)
			ce.stopCellEditing();
		String instName;
		String instNameRead;
		String instNamePwd[];

		Vector vInst = new Vector();
		Vector vPwd = new Vector();


		// Rows with an empty instance name are skipped entirely, so an empty trailing row does not
		// count as an instance.
		for(int i=0; i< instTable.getRowCount(); i++) {
			instName = (String)instTable.getValueAt(i, 0);
			instNameRead = (String)instTable.getValueAt(i, 1);
			instNamePwd = new String[2];

			if(instName.length()>0) {

				instNamePwd[0] = instName;

				if (instNameRead.length()>0) {

					int response;
					// For database roles, each instance password is compared with the passwords of
					// the earlier rows. With rows (A, "x") and (B, "y"), row B's "y" is not in
					// ["x"], so a Yes/No prompt appears, and answering No (value 1) adds an error.
					if(role != null && ((role.equals(ROLE_DBADMIN)) || (role.equals(ROLE_DBUSER)))) {

						if(vPwd.size() > 0 && vPwd.contains(instNameRead) == false) {
							response = JOptionPane.showConfirmDialog(null,
								instName + ": " + ConfigManagerString.get("warning_passwordDontMatch"), ConfigManagerString.get(""), JOptionPane.YES_NO_OPTION);
							if(response == 1) {
								bRet &= false;
								errorDialog.addMessage(instName + ": " + ConfigManagerString.get("err_passwordDontMatch"), CMDialog.ERROR);
							}
						}
					}
					instNamePwd[1] = CMUtil.encrypt(instNameRead);
					// The plain-text password is kept only in this local list for comparing later
					// rows; the model row stores the encrypted form.
					vPwd.addElement(instNameRead);

				} else {
					instNamePwd[1] = "";
				}
				vInst.addElement(instNamePwd);
			}	//end if (instName.length()>0)
		}	//end for

		// At least one named instance is required before INSTANCE_LIST is set.
		if (vInst.size()<1) {
//no instance entered
			errorDialog.addMessage(ConfigManagerString.get("gui_err_instTableEmpty"), CMDialog.ERROR);
			bRet &= false;
		} else {
			userProps.put(INSTANCE_LIST, vInst);
		}

		errorDialog.showMessages();
		return bRet;
	}

	/***************************************************************************
	* displays the dialog
	***************************************************************************/
	public void display()
	{
// set the size of the wizard JFrame
 		wizFrame.setSize(WIDTH,HEIGHT);

		// Centers the frame; on a 1024x768 screen it lands at ((1024-450)/2, (768-430)/2) = (287,
		// 169).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		wizFrame.setLocation((screenSize.width - WIDTH)/2,
			(screenSize.height - HEIGHT)/2);

		JPanel labelPane1 = new JPanel();
		labelPane1.setLayout(new GridLayout(0,1, 10, 10));
		labelPane1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JLabel lbl_userid 	= new JLabel(ConfigManagerString.get("sys_lbl_userName"));
		lbl_userid.setMaximumSize(lbl_userid.getPreferredSize());
		JLabel lbl_role 	= new JLabel(ConfigManagerString.get("sys_lbl_userRole"));
		JLabel lbl_loginPwd1 = new JLabel(ConfigManagerString.get("sys_lbl_loginPwd"));
		JLabel lbl_loginPwd2 = new JLabel(ConfigManagerString.get("LDAP_lbl_AdminPWConfirm"));

		labelPane1.add(lbl_userid);
		labelPane1.add(lbl_role);
		labelPane1.add(lbl_loginPwd1);
		labelPane1.add(lbl_loginPwd2);

		JPanel fieldPane1 = new JPanel();
		fieldPane1.setLayout(new GridLayout(0,1, 10, 10));
		fieldPane1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		txt_userid 		= new CMTextField(TEXT_FIELD_SIZE);
		Vector availRoles = new Vector();
		// The database administrator role is not offered when CMUtil reports OS/400, so only four
		// roles are listed there.
		if(!com.ibm.commerce.config.components.CMUtil.isOS400()) {
			availRoles.add(ConfigManagerString.get("role_DBAdmin"));
		}
		availRoles.add(ConfigManagerString.get("role_DBuser"));
		availRoles.add(ConfigManagerString.get("role_LDAP"));
		availRoles.add(ConfigManagerString.get("role_QPAdmin"));
		availRoles.add(ConfigManagerString.get("role_COLAdmin"));

		cb_roles = new CMComboBox(availRoles);
		cb_roles.setMaximumSize(cb_roles.getPreferredSize());
		// The combo box reports to actionPerformed with CB_ROLE, which matches neither button
		// command, so selecting a role does nothing there.
		cb_roles.addActionListener(this);
		cb_roles.setActionCommand(CB_ROLE);

		pwd_loginPwd	= new JPasswordField(TEXT_FIELD_SIZE);
		pwd_loginPwd2	= new JPasswordField(TEXT_FIELD_SIZE);

		fieldPane1.add(txt_userid);
		fieldPane1.add(cb_roles);
		fieldPane1.add(pwd_loginPwd);
		fieldPane1.add(pwd_loginPwd2);

// put the two panel onto a border layout manager
		JPanel panel1 = new JPanel();
		panel1.setLayout(new BorderLayout());
		panel1.add(labelPane1, BorderLayout.WEST);
		panel1.add(fieldPane1, BorderLayout.CENTER);

////////////////////////////////////////////////////////////////
//
// for instance list
//
////////////////////////////////////////////////////////////////
		JPanel labelPane2 = new JPanel();
		labelPane2.setLayout(new FlowLayout(FlowLayout.LEFT));
		labelPane2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JLabel lbl_instList	= new JLabel(ConfigManagerString.get("sys_lbl_instList"));
		lbl_instList.setMaximumSize(lbl_instList.getPreferredSize());

		labelPane2.add(lbl_instList);

		JPanel fieldPane2 = new JPanel();
		fieldPane2.setLayout(new GridLayout(0,1, 10, 10));
		fieldPane2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JPasswordField pwdField = new JPasswordField();

// create the instance table
		Vector vColumns 		= new Vector();

		vColumns.add(ConfigManagerString.get("lbl_Instance"));
		vColumns.add(ConfigManagerString.get("lbl_userPwd"));

		MyTableModel myModel = new MyTableModel(new Vector(),vColumns);
		instTable = new JTable(myModel);
		TableColumn pwdCol = instTable.getColumnModel().getColumn(1);
		// The password column is edited through a JPasswordField, so typed instance passwords are
		// masked while editing.
		pwdCol.setCellEditor(new DefaultCellEditor(pwdField));
		instTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		// tableChanged rebuilds the password-column renderer each time rows are added, removed or
		// edited.
		instTable.getModel().addTableModelListener(this);
		instTable.addMouseListener(this);

		PasswordRenderer passwordRenderer = new PasswordRenderer(this);
		MyCellRenderer cellRenderer = new MyCellRenderer();
		pwdCol.setCellRenderer(cellRenderer);

		Vector vRow = new Vector();

		vRow.add("");
		vRow.add("");
		((DefaultTableModel)instTable.getModel()).addRow(vRow);
		// The initial empty row is registered with the masking renderer by hand, because it is
		// added before that renderer is attached.
		cellRenderer.add(0, passwordRenderer);

		JScrollPane tablePanel = new JScrollPane(instTable);

		fieldPane2.add(tablePanel);

		JPanel panel2 = new JPanel();
		panel2.setLayout(new BorderLayout());
		panel2.add(labelPane2, BorderLayout.NORTH);
		panel2.add(tablePanel, BorderLayout.CENTER);

		lbl_userid.setLabelFor(txt_userid);
		lbl_role.setLabelFor(cb_roles);
		lbl_loginPwd1.setLabelFor(pwd_loginPwd);
		lbl_loginPwd2.setLabelFor(pwd_loginPwd2);
		lbl_instList.setLabelFor(tablePanel);

////////////////////////////////////////////////////////////////
//
// set input panel layout
//
////////////////////////////////////////////////////////////////
		JPanel inputPanel = new JPanel();
		inputPanel.setLayout(new GridLayout(0,1, 10, 10));
		inputPanel.setBorder(BorderFactory.createEtchedBorder());
		inputPanel.add(panel1);
		inputPanel.add(panel2);

////////////////////////////////////////////////////////////////
//
// set button panel layout
//
////////////////////////////////////////////////////////////////
		JPanel buttonPane = new JPanel();

		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPane.setBorder(BorderFactory.createEmptyBorder(0,10,10,CONST1));

		CMButton butAdd = new CMButton(ConfigManagerString.get("button_CmdAdd"));
		butAdd.setActionCommand(BUT_ADD);
		butAdd.addActionListener(this);

		CMButton butCancel = new CMButton(ConfigManagerString.get("CancelButton"));
		butCancel.setActionCommand(BUT_CANCEL);
		butCancel.addActionListener(this);

		buttonPane.add(butAdd);
		buttonPane.add(butCancel);

////////////////////////////////////////////////////////////////
//
// put all the panel on to a border layout
//
////////////////////////////////////////////////////////////////
		JPanel displayPanel = new JPanel();
		displayPanel.setLayout(new BorderLayout());
		displayPanel.add(inputPanel, BorderLayout.CENTER);
		displayPanel.add(buttonPane, BorderLayout.SOUTH);

		wizFrame.getContentPane().add(displayPanel, BorderLayout.CENTER);
		wizFrame.setTitle(ConfigManagerString.get("title_AddNewUser"));
		wizFrame.setVisible(true);
		wizFrame.setResizable(false);

		// The icon is looked up through the system class loader; if it is not found, the frame
		// keeps its default icon.
		URL iconURL = ClassLoader.getSystemResource(ICON_PATH + CONFIG_ICON);

		if (iconURL != null)
			wizFrame.setIconImage((new ImageIcon(iconURL)).getImage());

		wizFrame.show();
	}

	/**
	 * Maps a localized role label to its English name by comparing it with each localized string
	 * in turn. For example, the text of role_DBuser becomes "Database User". Any label that
	 * matches none of the first five falls through to "Collaboration Administrator".
	 */
	private static String getEngRole(String tempRole)
	{

		//We have to convert the Role to English
		if (tempRole.equals(ConfigManagerString.get("role_Admin"))) {
			tempRole = ROLE_ADMIN;
		} else if (tempRole.equals(ConfigManagerString.get("role_DBAdmin"))) {
			tempRole = ROLE_DBADMIN;
		} else if (tempRole.equals(ConfigManagerString.get("role_DBuser"))) {
			tempRole = ROLE_DBUSER;
		} else if (tempRole.equals(ConfigManagerString.get("role_QPAdmin"))) {
			tempRole = ROLE_QPADMIN;
		} else if (tempRole.equals(ConfigManagerString.get("role_LDAP"))) {
			tempRole = ROLE_LDAP;
		} else {
			tempRole = ROLE_COLADMIN;
		}

		return tempRole;
	}

// table event listeners
	public void tableChanged(TableModelEvent e)
	{
 		// A new renderer is built on every model change and each current row is mapped to the
 		// shared PasswordRenderer, so rows added from the popup are masked too.
 		PasswordRenderer passwordRenderer = new PasswordRenderer(this);
        MyCellRenderer cellRenderer = new MyCellRenderer();

        TableColumn pwdCol = instTable.getColumnModel().getColumn(1);
        cellRenderer.add(e.getFirstRow(), passwordRenderer);
        pwdCol.setCellRenderer(cellRenderer);

        //use the password renderer for every row in the table
        for(int i=0; i< instTable.getRowCount(); i++)
        {
            cellRenderer.add(i, passwordRenderer);
        }	//end for

	}


// listeners for the table
	public void mouseClicked(MouseEvent e)
	{
		// The popup only appears for a right click on an enabled JTable; any other click returns
		// without doing anything.
		if(SwingUtilities.isRightMouseButton(e)==false)
				return;

		if(( (JComponent) e.getSource()) instanceof JTable == false)
			return;

		JPopupMenu popup	= new JPopupMenu();
		JTable curTable = null;
		if(( (JComponent) e.getSource()) instanceof JTable)
			curTable = (JTable)e.getSource();
		if(curTable.isEnabled() == false)
			return;
		// A fresh listener is bound to the clicked table for each popup, so each menu action
		// applies to that table.
		MenuItemListener listener = new MenuItemListener();
		JMenuItem menuItem = null;

		//Create menu item to add
		menuItem = new JMenuItem(ConfigManagerString.get(ADD_ROW, Locale.getDefault()));
		menuItem.setActionCommand(ADD_ROW);
		menuItem.addActionListener(listener);
		popup.add(menuItem);

		//Create menu item to delete
		menuItem = new JMenuItem(ConfigManagerString.get("DeleteRow", Locale.getDefault()));
		menuItem.setActionCommand(DEL_ROW);
		menuItem.addActionListener(listener);
		listener.setTable(curTable);
		if (curTable.getSelectedRow() != -1)
		{
			popup.add(menuItem);
		}

		if (curTable.getSelectedRow() != -1)
		{
// if any of the cells are readonly cells , do not display the popup menu
// to delete the row
			int aSelectedRows[] = curTable.getSelectedRows();
			boolean bDelete 	= true;

			// The inner loop stops at the first read-only cell of a row, which sets bDelete to
			// false.
			for(int i=0; i<aSelectedRows.length; i++)
			{
				for (int j = 0; j< curTable.getColumnCount(); j++)
				{
					if (!curTable.isCellEditable(aSelectedRows[i], j))
					{
						 bDelete = false;
						 break;
					}
				}
			}

			if(bDelete == true)
				popup.add(menuItem);
		}
		// The popup is shown at the click point in table coordinates.
		popup.show(curTable, e.getX(), e.getY());

	}
	public void mouseEntered(MouseEvent e)
	{
	}
	public void mouseExited(MouseEvent e)
	{
	}
	public void mousePressed(MouseEvent e)
	{
	}
	public void mouseReleased(MouseEvent e)
	{
	}


	
	/**
	* Custom password renderer for the table model
	*/
	private static class PasswordRenderer extends JPasswordField implements TableCellRenderer
	{
	  /**
	   * Holds the dialog passed in from display() and tableChanged.
	   */
	  final PMNewUser owner;
	  PasswordRenderer(PMNewUser user)
	  {
		owner = user;
	  }

	  /**
	   * One instance is returned for every cell, so the colors and text are set again on each
	   * call. Because it is a JPasswordField, the value is drawn as echo characters, and its
	   * colors follow the table's selection state.
	   */
	  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	  {
		if (isSelected)
		{
		  setForeground(table.getSelectionForeground());
		  setBackground(table.getSelectionBackground());
		}
		else
		{
		  setForeground(table.getForeground());
		  setBackground(table.getBackground());
		}

		if (column == 1)
		{
		  setText((String)value);
		}

		return this;
	  }
	}

}
