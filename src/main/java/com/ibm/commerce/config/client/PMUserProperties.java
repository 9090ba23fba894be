/*
 * Shows a Swing window for editing one configuration user's role, per-instance passwords and login
 * password, and sends the changes to the server through CMRMIConnection. Both constructors load
 * the user's properties from the server and build a map from each instance name to its
 * CMUtil.encrypt value; display() must then be called to build the main frame and fill the
 * instance table from the same data. The Done button runs checkProperties, which gathers the
 * screen values into newProps, before modifyUser sends them. The login-password button opens a
 * second frame, whose OK handler validates and stores a new password. The bAdmin flag, set by
 * whichever constructor is used, decides whether cancelling or finishing also exits the client.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.CMButton;
import com.ibm.commerce.config.components.CMComboBox;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.CMTextField;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.MyTableModel;
import com.ibm.commerce.config.server.CMServer;
import com.ibm.commerce.config.server.Password;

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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.rmi.RemoteException;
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

/**
 * Utility class to modify properties for a user
 * 
 *
 */
public class PMUserProperties
	implements
		ActionListener,
		TableModelListener,
		MouseListener {
	
	/** @hidden */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

    /**
     * Set to the running handler's name in actionPerformed and checkProperties; nothing in this
     * class reads it back.
     */
    private String methodID;

    /**
     * Column count for both password fields in the login-password frame.
     */
    private static final int CONST1 = 15;

    /**
     * Column count for the read-only user id field.
     */
    private static final int CONST2 = 25;

    /**
     * Height of the instance table, paired with CONST5 as its fixed minimum, preferred and maximum
     * size.
     */
    private static final int CONST3 = 100;

    /**
     * Frame height used instead of HEIGHT for an Administrator, whose window has no instance
     * table.
     */
    private static final int CONST4 = 170;

    /**
     * Width of the instance table; also the initial width and height of the login-password frame.
     */
    private static final int CONST5 = 200;

    // Local Action Names
    private final String BUT_MOD = "ButMod";

    private final String BUT_CANCEL = "ButCancel";

    private final String BUT_DONE = "ButDone";

    private final String BUT_OK = "ButOk";

    private final String BUT_QUIT = "ButQuit";

    private final String CB_ROLE = "cb_role";

    /**
     * Keys into the property Hashtables read from getUserInfo and sent to modifyUser.
     */
    private static final String USER = "User";

    private static final String ID = "id";

    private static final String OLD_ROLE = "Old Role";

    private static final String ROLE = "Role";

    private static final String LOGIN_PASSWORD = "LoginPassword";

    private static final String INSTANCE_LIST = "InstanceList";

    // Role names in English
    private static final String ROLE_ADMIN = "Administrator";

    private static final String ROLE_DBADMIN = "Database Administrator";

    private static final String ROLE_DBUSER = "Database User";
    
    private static final String ROLE_QPADMIN = "QuickPlace Administrator";
    
    private static final String ROLE_LDAP = "LDAP Administrator";

    private static final String ROLE_COLADMIN = "Collaboration Administrator";

    /**
     * Action commands for the table's right-click menu, handled by MenuItemListener.
     */
    private final static String ADD_ROW = "AddRow";

    private final static String DEL_ROW = "DelRow";

    // Width and Height of this frame
    private static final int WIDTH = 485;

    private static final int HEIGHT = 280;

    /**
     * User properties read from the server: user id, role, login password and a Vector of
     * {instance name, password} String arrays under INSTANCE_LIST. They are reloaded after a
     * successful login-password change.
     */
    private Hashtable userProps;

    /**
     * Built anew by each checkProperties call and passed to modifyUser; holds ID, OLD_ROLE, ROLE,
     * INSTANCE_LIST and LOGIN_PASSWORD.
     */
    private Hashtable newProps;
    
    /**
     * checkPassword refuses a new login password equal to this value.
     */
    private static final String DEFAULT_PASSWORD = "configibm";
    
    /**
     * Shortest login password, in characters, that checkPassword accepts.
     */
    private static final int MIN_PASSWORD_LENGTH = 8;

    CMRMIConnection cmLoader; // server reference

    private JFrame wizFrame;

    private JFrame popupFrame;

    private CMTextField txt_userid;

    private CMComboBox cb_roles;

    private JTable instTable;

    private JPasswordField newPwd;

    private JPasswordField newPwd2;

    private final String CONFIG_ICON = "config32.GIF";

    private final String ICON_PATH = "com/ibm/commerce/config/client/ui/icons/";

    private PMClient client;

    /**
     * Set only by the second constructor, which reads the login user and role from it.
     */
    private Password pwd;

    private String user;

    private String role;

    /**
     * True when the first constructor is used. When false, cancelling or finishing also calls
     * PMClient.exitClient.
     */
    private boolean bAdmin;

    /**
     * Maps instance name to the CMUtil.encrypt form of its stored password. The table shows the
     * same encrypted values, so checkProperties compares each cell with this map to tell which
     * ones the user retyped.
     */
    private Hashtable instPwdHT;

    /**
     * Renders a password cell as a JPasswordField, so the value is masked instead of being shown
     * as plain text.
     */
    private static class PasswordRenderer extends
            JPasswordField implements
            TableCellRenderer {

    	final PMUserProperties owner;

        PasswordRenderer(PMUserProperties owner) {

            super();
            this.owner = owner;

        }

        /**
         * Reuses this single component for every cell it draws. It copies the table's selection or
         * normal colors first, so a reused instance does not keep the colors of the previous row.
         */
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {

            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {

                setForeground(table.getForeground());
                setBackground(table.getBackground());

            }

            // Text is set only for the password column; any other column keeps whatever text the
            // component last held.
            if (column == 1)
                setText((String) value);

            return this;

        }

    }

    /**
     * Constructor with bAdmin set to true. It does not call init, so closing this frame does not
     * deregister or exit the client.
     */
    public PMUserProperties(PMClient client, CMRMIConnection cmLoader, String user,
            String role) {

        wizFrame = new JFrame();
        this.client = client;
        this.cmLoader = cmLoader;
        this.user = user;
        this.role = role;
        this.newProps = new Hashtable();
        this.userProps = cmLoader.getUserInfo(user, role);
        bAdmin = true;
        initHT();

    }

    /**
     * Self-service constructor: takes the user and role from the Password object and calls init,
     * so closing the window also shuts the client down.
     */
    public PMUserProperties(PMClient client, CMRMIConnection cmLoader, Password pwd) {

        wizFrame = new JFrame();
        this.client = client;
        this.pwd = pwd;
        user = pwd.getLoginUser();
        role = pwd.getUserRole();
        this.newProps = new Hashtable();
        this.cmLoader = cmLoader;
        userProps = cmLoader.getUserInfo(user, role);
        bAdmin = false;
        initHT();
        init();

    }

    /**
     * Adds a close handler that deregisters this client from the server by passing null to
     * registerClient, then exits the client. A RemoteException is printed, and the exit still
     * happens.
     */
    private void init() {

        wizFrame.addWindowListener(new WindowAdapter() {

        	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

            public void windowClosing(WindowEvent e) {

                try {

                    CMServer cms = cmLoader.getServerObj();
                    cms.registerClient(null);

                } catch (RemoteException re) {

                    re.printStackTrace();

                }

                PMClient.exitClient();

            }

        });

    }

    /**
     * Fills instPwdHT from userProps. It expects INSTANCE_LIST to hold a Vector of String arrays
     * with the name at index 0 and the password at index 1, and it must run before checkProperties
     * reads the map. A repeated instance name keeps only its last password.
     */
    private void initHT() {

        instPwdHT = new Hashtable();
        Vector instances = (Vector) userProps.get(INSTANCE_LIST);
        String instPwd[];

        for (int i = 0; i < instances.size(); i++) {

            instPwd = (String[]) instances.elementAt(i);
            instPwdHT.put(instPwd[0], CMUtil.encrypt(instPwd[1]));

        }

    }

    /**
     * Handles the table's popup menu: adds an empty row or removes the selected rows. mouseClicked
     * passes in the target table through setTable before the menu is shown.
     */
    private class MenuItemListener implements ActionListener {

        MenuItemListener() {

        }

        JTable curTable = null;

        public void setTable(JTable curTable) {

            this.curTable = curTable;

        }

        public void actionPerformed(ActionEvent ae) {

            if (ae.getActionCommand().equals(ADD_ROW)) {

                // A new row holds two empty strings, one per column. checkProperties later skips
                // it while the instance name stays empty.
                Vector colClasses = new Vector();
                colClasses.add("");
                colClasses.add("");
                ((DefaultTableModel) curTable.getModel()).addRow(colClasses);
                ((DefaultTableModel) curTable.getModel()).fireTableDataChanged();

            } else if (ae.getActionCommand().equals(DEL_ROW)) {

                int aSelectedRows[] = curTable.getSelectedRows();

                // Removes rows from the highest index down, so earlier indices stay valid. For
                // selected rows 1 and 2, removing 1 first would shift row 2 to index 1 and delete
                // the wrong row.
                for (int i = aSelectedRows.length - 1; i >= 0; i--)
                    ((DefaultTableModel) curTable.getModel()).removeRow(aSelectedRows[i]);

                ((DefaultTableModel) curTable.getModel()).fireTableDataChanged();
            }

            // Clears the selection after either action, so the next right-click shows Delete only
            // if rows are selected again.
            curTable.clearSelection();

        }

    }

    /**
     * Handles every button in both frames. Messages collect in a CMDialog and are shown once at
     * the end, so one click can report several errors together.
     */
    public void actionPerformed(ActionEvent ae) {

        methodID = "actionPerformed";
        CMDialog errDialog = new CMDialog(wizFrame, "", false, this.cmLoader);

        if (ae.getActionCommand().equals(BUT_MOD))
            popupNewFrame();
        else if (ae.getActionCommand().equals(BUT_DONE)) {

            // Short-circuit order matters: modifyUser is called only when checkProperties has
            // accepted the input and filled newProps.
            if (checkProperties() && cmLoader.modifyUser(newProps)) {
                // Self-service users are asked whether to exit. Answering No leaves the window
                // open without resubmitting.
                if (!bAdmin) {

                    int response = JOptionPane.showConfirmDialog(null, ConfigManagerString
                            .get("PwdMgr_succ_modifiedExit"), ConfigManagerString
                            .get("ttl_modDone"), JOptionPane.YES_NO_OPTION);

                    if (response == JOptionPane.YES_OPTION) {

                        wizFrame.dispose();
                        if (!bAdmin)
                            PMClient.exitClient();

                    }

                } else {

                    // For the other mode, this confirms the change, closes the frame and asks the
                    // owning client to refresh using the shown user id and the localized role
                    // text.
                    errDialog.addMessage(ConfigManagerString.get("PwdMgr_succ_modified"),
                            CMDialog.INFO);
                    wizFrame.dispose();
                    if (client != null)
                        client.refresh(txt_userid.getText().trim(), (String) cb_roles
                                .getSelectedItem());

                }

            }

        } else if (ae.getActionCommand().equals(BUT_CANCEL)) {

            wizFrame.dispose();
            if (!bAdmin)
                PMClient.exitClient();

        } else if (ae.getActionCommand().equals(BUT_OK)) {

            // The dialog is re-created with the popup frame as parent, so the password messages
            // appear over that frame.
            errDialog = new CMDialog(this.popupFrame, "", false, this.cmLoader);
            if (checkPassword(new String(newPwd.getPassword()),
                    new String(newPwd2.getPassword()), errDialog)) {
                // Both fields were checked equal, so the first one alone supplies the value passed
                // through CMUtil.encrypt.
                String strPwd = CMUtil.encrypt(new String(newPwd.getPassword()));
                if (cmLoader.modifyLoginPassword(user, role, strPwd)) {
                	errDialog.addMessage(
                        ConfigManagerString.get("info_loginPwd_modified"), CMDialog.INFO);
                	// Reloads userProps so that the next Done sends the new LOGIN_PASSWORD, which
                	// checkProperties copies from userProps.
                	this.userProps = cmLoader.getUserInfo(user, role);
                    popupFrame.dispose();
                } else {
                	errDialog.addMessage(
                        ConfigManagerString.get("sys_pswdModifyError"), CMDialog.ERROR);
                }
            }

        } else if (ae.getActionCommand().equals(BUT_QUIT)) {

            popupFrame.dispose();

        }

        errDialog.showMessages();
    }

    /**
     * Validates a new login password, adding errors to errorDialog. A mismatch returns at once.
     * Otherwise only the first failing rule is reported, in this order: default value, length,
     * strength. For example, a 5-character password that is not the default gets only the length
     * error and never reaches the strength check.
     */
    private boolean checkPassword(String newPassword, String newPassword2,
            CMDialog errorDialog) {

        boolean bRet = true;

        if (!newPassword.equals(newPassword2)) {
            errorDialog.addMessage(ConfigManagerString.get("sys_err_pswdMismatch"), 
                    CMDialog.ERROR);
            return false;
        }

        if (newPassword.equals(DEFAULT_PASSWORD)) {
            errorDialog.addMessage(ConfigManagerString.get("sys_err_selAnotherPswd"), 
                    CMDialog.ERROR);
            bRet &= false;
        } else if (newPassword.length() < MIN_PASSWORD_LENGTH) {
            errorDialog.addMessage(ConfigManagerString.get("sys_err_pswdLength"), 
                    CMDialog.ERROR);
            bRet &= false;
        } else if (!CMUtil.checkPasswordStrength(newPassword)) {
            errorDialog.addMessage(ConfigManagerString.get("sys_err_pswdWeak"), 
                    CMDialog.ERROR);
            bRet &= false;
        }
        return bRet;
    }

    /**
     * Validates the main frame and rebuilds newProps from it. All errors are shown together in one
     * dialog, and the method returns false if any was found.
     */
    private boolean checkProperties() {

        methodID = "checkProperties";

        boolean bRet = true;

        CMDialog errorDialog = new CMDialog(wizFrame, "", false, this.cmLoader);

        // Cleared first so that entries from an earlier, rejected attempt do not go to modifyUser
        // along with the new ones.
        newProps.clear();

        // checking user
        if (txt_userid.getText().length() == 0) {
            errorDialog.addMessage(ConfigManagerString.get("gui_err_UserIDInvalid"),
                    CMDialog.ERROR);
            bRet &= false;
        } else
            newProps.put(ID, txt_userid.getText().trim());
        // end

        // checking Role
        String theRole = (String) cb_roles.getSelectedItem();
        theRole = getEngRole(theRole);
        // The role loaded from the server goes in as OLD_ROLE next to the newly chosen English
        // role name.
        newProps.put(OLD_ROLE, role);
        newProps.put(ROLE, theRole);
        // end

        // if Instance Table is being edited, stop its editing
        CellEditor ce = instTable.getCellEditor();
        // Ends any active edit so that text still in the password editor is written to the model
        // before the rows are read.
        if (ce != null)
            ce.stopCellEditing();

        // checking table values
        Vector vInst = new Vector();
        Vector vPwd = new Vector();
        // Rows with an empty instance name are skipped. An empty password is sent as an empty
        // string, and any other value is sent in its encrypted form.
        for (int i = 0; i < instTable.getRowCount(); i++) {
            String instName = (String) instTable.getValueAt(i, 0);
            String password = (String) instTable.getValueAt(i, 1);
            String tempPwd = (String) instPwdHT.get(instName);
            String namePwd[] = new String[2];
            if (instName.length() > 0) {
                namePwd[0] = instName;
                if (password.length() > 0) {
                    // A cell equal to the value stored for that instance in instPwdHT is sent
                    // unchanged. Any other text is passed through CMUtil.encrypt. For example,
                    // leaving the shown value keeps it, while typing a new password sends
                    // CMUtil.encrypt of that password.
                    if (tempPwd != null) {
                        if (!password.equals(tempPwd))
                            namePwd[1] = CMUtil.encrypt(password);
                        else
                            namePwd[1] = password;
                    } else
                        namePwd[1] = CMUtil.encrypt(password);

                    // For the two database roles, each row after the first is checked against the
                    // passwords already collected; the loaded role is used here, not the new one.
                    // Rows A=p1, B=p1, C=p2 raise the prompt only for C. Answering No fails
                    // validation; Yes accepts it.
                    if ((role.equals(ROLE_DBADMIN) || role.equals(ROLE_DBUSER))
                            && vPwd.size() > 0 && !vPwd.contains(namePwd[1])) {
                        int response = JOptionPane.showConfirmDialog(null, instName + ": "
                                + ConfigManagerString.get("warning_passwordDontMatch"), ConfigManagerString
                                .get(""), JOptionPane.YES_NO_OPTION);
                        if (response == JOptionPane.NO_OPTION) {
                            bRet &= false;
                            errorDialog.addMessage(instName + ": "
                                    + ConfigManagerString.get("err_passwordDontMatch"), CMDialog.ERROR);
                        }
                    }

                    vPwd.addElement(namePwd[1]);
                } else {
                    namePwd[1] = "";
                }
                vInst.addElement(namePwd);
            }
        }

        // Only the Administrator role may have no instances. For any other role, an empty list is
        // an error and INSTANCE_LIST is left out of newProps.
        if (vInst.size() < 1 && !theRole.equals(ROLE_ADMIN)) {
            errorDialog.addMessage(ConfigManagerString.get("gui_err_instTableEmpty"),
                    CMDialog.ERROR);
            bRet &= false;
        } else
            newProps.put(INSTANCE_LIST, vInst);
        // end

        newProps.put(LOGIN_PASSWORD, userProps.get(LOGIN_PASSWORD));

        errorDialog.showMessages();
        return bRet;

    }

    /**
     * Builds and shows the main frame. It must run before any action or table event, because those
     * handlers read txt_userid, cb_roles and instTable, which are created here.
     */
    public void display() {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Centers the frame. On a 1280x1024 screen it is placed at x=(1280-485)/2=397 and
        // y=(1024-280)/2=372.
        wizFrame.setLocation((screenSize.width - WIDTH) / 2, (screenSize.height - HEIGHT) / 2);

        JPanel labelPane1 = new JPanel();
        labelPane1.setLayout(new GridLayout(0, 1, 10, 10));
        labelPane1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel lbl_userid = new JLabel(ConfigManagerString.get("sys_lbl_userName"));
        lbl_userid.setMaximumSize(lbl_userid.getPreferredSize());
        JLabel lbl_role = new JLabel(ConfigManagerString.get("sys_lbl_userRole"));
        labelPane1.add(lbl_userid);
        labelPane1.add(lbl_role);

        JPanel fieldPane1 = new JPanel();
        fieldPane1.setLayout(new GridLayout(0, 1, 10, 10));
        fieldPane1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // user Text Field

        txt_userid = new CMTextField(CONST2);
        txt_userid.setEditable(false);
        txt_userid.setText((String) userProps.get(USER));

        // Combo box for roles available
        Vector availRoles = new Vector();
        String userRole = (String) userProps.get(ROLE);
        // An Administrator gets the shorter frame, a combo box holding only the Administrator
        // role, and no instance table.
        if (userRole.equals(ConfigManagerString.get("role_Admin"))) {
            wizFrame.setSize(WIDTH, CONST4);
        } else {
            wizFrame.setSize(WIDTH, HEIGHT);
        }
        if (userRole.equals(ConfigManagerString.get("role_Admin"))) {
            availRoles.add(ConfigManagerString.get("role_Admin"));
        } else {
        	// When CMUtil.isOS400 is true, the Database Administrator role is not offered.
        	if(!CMUtil.isOS400()) {
        		availRoles.add(ConfigManagerString.get("role_DBAdmin"));
        	}
            availRoles.add(ConfigManagerString.get("role_DBuser"));
            availRoles.add(ConfigManagerString.get("role_LDAP"));
            availRoles.add(ConfigManagerString.get("role_QPAdmin"));
            availRoles.add(ConfigManagerString.get("role_COLAdmin"));
        }
        cb_roles = new CMComboBox(availRoles);

        // Selects the stored role text. This assumes userProps holds the same localized strings
        // that the combo box lists.
        cb_roles.setSelectedItem((String) userProps.get(ROLE));
        cb_roles.setMaximumSize(cb_roles.getPreferredSize());
        cb_roles.addActionListener(this);
        cb_roles.setActionCommand(CB_ROLE);

        fieldPane1.add(txt_userid);
        fieldPane1.add(cb_roles);

        JPanel panel1 = new JPanel();
        panel1.setLayout(new BorderLayout());
        panel1.add(labelPane1, "West");
        panel1.add(fieldPane1, "Center");

        JPanel labelPane2 = new JPanel();
        labelPane2.setLayout(new FlowLayout(0));
        labelPane2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // FlowLayout.LEFT
        JLabel lbl_instList = new JLabel(ConfigManagerString.get("sys_lbl_instList"));
        lbl_instList.setMaximumSize(lbl_instList.getPreferredSize());
        labelPane2.add(lbl_instList);

        JPanel fieldPane2 = new JPanel();
        fieldPane2.setLayout(new GridLayout(0, 1, 10, 10));
        fieldPane2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        JPasswordField pwdField = new JPasswordField();
        Vector vColumns = new Vector();
        vColumns.add(ConfigManagerString.get("lbl_Instance"));
        vColumns.add(ConfigManagerString.get("lbl_userPwd"));
        MyTableModel myModel = new MyTableModel(new Vector(), vColumns);
        instTable = new JTable(myModel);

        // The password column edits through a JPasswordField and renders through MyCellRenderer,
        // which gets one PasswordRenderer per row index, so values stay masked while both viewing
        // and editing.
        TableColumn pwdCol = instTable.getColumnModel().getColumn(1);
        // password field as an editor
        pwdCol.setCellEditor(new DefaultCellEditor(pwdField));
        instTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        // Registered before the rows are added, so tableChanged runs for each addRow below and
        // again for any later row change.
        instTable.getModel().addTableModelListener(this);

        instTable.addMouseListener(this);

        instTable.setMinimumSize(new Dimension(CONST5, CONST3));
        instTable.setPreferredSize(new Dimension(CONST5, CONST3));
        instTable.setMaximumSize(new Dimension(CONST5, CONST3));
        PasswordRenderer passwordRenderer = new PasswordRenderer(this);
        MyCellRenderer cellRenderer = new MyCellRenderer();
        pwdCol.setCellRenderer(cellRenderer);
        Vector instances = (Vector) userProps.get(INSTANCE_LIST);

        for (int i = 0; i < instances.size(); i++) {
            cellRenderer.add(i, passwordRenderer);
            Vector vRow = new Vector();
            String instPwd[] = (String[]) instances.elementAt(i);
            vRow.add(instPwd[0]);
            // Shows the encrypted form of each stored password, the same value initHT put in
            // instPwdHT. That match is what lets checkProperties keep untouched cells unchanged.
            vRow.add(CMUtil.encrypt(instPwd[1]));
            ((DefaultTableModel) instTable.getModel()).addRow(vRow);

        }

        JScrollPane tablePanel = new JScrollPane(instTable);
        fieldPane2.add(tablePanel);
        JPanel panel2 = new JPanel();
        panel2.setLayout(new BorderLayout());
        panel2.add(labelPane2, "North");
        panel2.add(tablePanel, "Center");

        lbl_userid.setLabelFor(txt_userid);
        lbl_role.setLabelFor(cb_roles);
        lbl_instList.setLabelFor(tablePanel);

        JPanel inputPanel = new JPanel();

        inputPanel.setLayout(new GridLayout(0, 1, 10, 10));
        inputPanel.setBorder(BorderFactory.createEtchedBorder());

        inputPanel.add(panel1);
        // The instance list panel is added only for roles other than Administrator.
        if (!userRole.equals(ConfigManagerString.get("role_Admin"))) {
            inputPanel.add(panel2);
        }
        JPanel buttonPane = new JPanel();
        // FlowLayout.RIGHT
        buttonPane.setLayout(new FlowLayout(2));
        buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 15));
        CMButton butAdd = new CMButton(ConfigManagerString.get("lbl_modify_loginPwd"));
        butAdd.setActionCommand(BUT_MOD);
        butAdd.addActionListener(this);
        CMButton butDone = new CMButton(ConfigManagerString.get("lbl_done"));
        butDone.setActionCommand(BUT_DONE);
        butDone.addActionListener(this);
        CMButton butCancel = new CMButton(ConfigManagerString.get("CancelButton"));
        butCancel.setActionCommand(BUT_CANCEL);
        butCancel.addActionListener(this);

        buttonPane.add(butAdd);
        buttonPane.add(butDone);
        buttonPane.add(butCancel);

        JPanel displayPanel = new JPanel();

        displayPanel.setLayout(new BorderLayout());
        displayPanel.add(inputPanel, "Center");
        displayPanel.add(buttonPane, "South");

        wizFrame.getContentPane().add(displayPanel, "Center");
        wizFrame.setTitle(ConfigManagerString.get("title_UsrPrpt"));
        wizFrame.setVisible(true);
        wizFrame.setResizable(false);

        URL iconURL = ClassLoader.getSystemResource(ICON_PATH + CONFIG_ICON);
        if (iconURL != null) {
            ImageIcon icon = new ImageIcon(iconURL);
            wizFrame.setIconImage(icon.getImage());
        }
        wizFrame.show();
    }

    /**
     * On any model change, installs a fresh MyCellRenderer that maps every current row to a
     * PasswordRenderer, so rows added from the popup menu are masked too.
     */
    public void tableChanged(TableModelEvent e) {

        PasswordRenderer passwordRenderer = new PasswordRenderer(this);
        MyCellRenderer cellRenderer = new MyCellRenderer();
        TableColumn pwdCol = instTable.getColumnModel().getColumn(1);
        cellRenderer.add(e.getFirstRow(), passwordRenderer);
        pwdCol.setCellRenderer(cellRenderer);
        for (int i = 0; i < instTable.getRowCount(); i++) {

            cellRenderer.add(i, passwordRenderer);

        }

    }

    /**
     * Maps a localized role name back to its English constant. Any text that matches none of the
     * first five, including unexpected text, maps to the collaboration administrator role.
     */
    private static String getEngRole(String tempRole) {

        if (tempRole.equals(ConfigManagerString.get("role_Admin")))
            return ROLE_ADMIN;
        else if (tempRole.equals(ConfigManagerString.get("role_DBAdmin")))
            return ROLE_DBADMIN;
        else if (tempRole.equals(ConfigManagerString.get("role_DBuser")))
            return ROLE_DBUSER;
        else if (tempRole.equals(ConfigManagerString.get("role_QPAdmin")))
        	return ROLE_QPADMIN;
        else if (tempRole.equals(ConfigManagerString.get("role_LDAP")))
        	return ROLE_LDAP;
        else
            return ROLE_COLADMIN;

    }

    // MouseListener interface
    // Create and use a PopUp menu with options to Add / Delete rows
    public void mouseClicked(MouseEvent m) {

        // Only a right-click on an enabled table opens the menu. Other clicks and other sources
        // return without effect.
        if (!SwingUtilities.isRightMouseButton(m))
            return;

        if (!((JComponent) m.getSource() instanceof JTable))
            return;

        JPopupMenu popup = new JPopupMenu();
        JTable curTable = null;
        if (m.getSource() instanceof JTable) { // this will always be true
            curTable = (JTable) m.getSource();
        }

        // if the table is disabled exit
        if (!curTable.isEnabled())
            return;

        // Add is always offered. Delete is offered only when rows are selected and every cell in
        // them is editable.
        MenuItemListener listener = new MenuItemListener();
        JMenuItem menuItem1, menuItem2;
        menuItem1 = new JMenuItem(ConfigManagerString.get(ADD_ROW, Locale.getDefault()));
        menuItem1.setActionCommand(ADD_ROW);
        menuItem1.addActionListener(listener);
        popup.add(menuItem1);

        menuItem2 = new JMenuItem(ConfigManagerString.get("DeleteRow", Locale.getDefault()));
        menuItem2.setActionCommand(DEL_ROW);
        menuItem2.addActionListener(listener);

        // The listener needs the table before any menu item can fire.
        listener.setTable(curTable);

        if (curTable.getSelectedRow() != -1) {
            popup.add(menuItem2);
        }

        if (curTable.getSelectedRow() != -1) {
            int aSelectedRows[] = curTable.getSelectedRows();
            boolean bDelete = true;

            // Delete stays offered only if every cell in every selected row is editable.
            for (int i = 0; i < aSelectedRows.length; i++) {
                for (int j = 0; j < curTable.getColumnCount(); j++) {
                    if (!curTable.isCellEditable(aSelectedRows[i], j)) {
                        bDelete = false;
                        break;
                    }
                }
            }
            if (bDelete) {
                popup.add(menuItem2);
            } else {
                popup.remove(menuItem2);
            }
        }

        // Shows the menu at the click point, in the table's coordinates.
        popup.show(curTable, m.getX(), m.getY());

    }

    public void mouseEntered(MouseEvent m) {

    }

    public void mouseExited(MouseEvent m) {

    }

    public void mousePressed(MouseEvent m) {

    }

    public void mouseReleased(MouseEvent m) {

    }

    /**
     * Builds a new login-password frame on each call and replaces newPwd and newPwd2, which the OK
     * handler in actionPerformed reads.
     */
    private void popupNewFrame() {

        popupFrame = new JFrame();
        JPanel labelPane1 = new JPanel();
        labelPane1.setLayout(new GridLayout(0, 1, 10, 10));
        labelPane1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel lbl_newPwd = new JLabel(ConfigManagerString.get("sys_lbl_passwordNew"));
        JLabel lbl_newPwd2 = new JLabel(ConfigManagerString.get("sys_lbl_passwordConfirm"));
        labelPane1.add(lbl_newPwd);
        labelPane1.add(lbl_newPwd2);

        JPanel fieldPane1 = new JPanel();
        fieldPane1.setLayout(new GridLayout(0, 1, 10, 10));
        fieldPane1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        newPwd = new JPasswordField(CONST1);
        newPwd2 = new JPasswordField(CONST1);
        fieldPane1.add(newPwd);
        fieldPane1.add(newPwd2);

        JPanel panel1 = new JPanel();
        panel1.setLayout(new BorderLayout());
        panel1.add(labelPane1, "West");
        panel1.add(fieldPane1, "Center");

        JPanel buttonPane = new JPanel();
        // FlowLayout.RIGHT
        buttonPane.setLayout(new FlowLayout(2));
        buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 15));

        CMButton butOk = new CMButton(ConfigManagerString.get("sys_butOK"));
        butOk.setActionCommand(BUT_OK);
        butOk.addActionListener(this);
        CMButton butQuit = new CMButton(ConfigManagerString.get("sys_butQuit"));
        butQuit.setActionCommand(BUT_QUIT);
        butQuit.addActionListener(this);
        buttonPane.add(butOk);
        buttonPane.add(butQuit);

        JPanel displayPanel = new JPanel();

        displayPanel.setLayout(new BorderLayout());
        displayPanel.add(panel1, "Center");
        displayPanel.add(buttonPane, "South");

        // The fixed size set here is replaced when pack() later resizes the frame to fit its
        // contents.
        popupFrame.setSize(CONST5, CONST5);

        // center on screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Placed using the main frame's WIDTH and HEIGHT, so it opens near where the main frame's
        // top-left corner sits.
        popupFrame.setLocation((screenSize.width - WIDTH) / 2, (screenSize.height - HEIGHT) / 2);

        // icon
        URL iconURL = ClassLoader.getSystemResource(ICON_PATH + CONFIG_ICON);
        if (iconURL != null) {
            ImageIcon icon = new ImageIcon(iconURL);
            popupFrame.setIconImage(icon.getImage());
        }

        popupFrame.getContentPane().add(displayPanel, "Center");
        popupFrame.setTitle(ConfigManagerString.get("sys_pswdModifyTitle"));
        popupFrame.setVisible(true);
        popupFrame.setResizable(false);
        popupFrame.pack();
        popupFrame.show();
    }
}
