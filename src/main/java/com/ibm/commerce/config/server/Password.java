/*
 * Runs a Swing applet that takes a user ID, a password and, in password-manager mode, a role, and
 * checks them over RMI against a CMServer. It can also open a second window where the user changes
 * that password. init must run first: it builds the login window, exports this object so the
 * server can call back, looks up the server, and works out the XML password file path that every
 * later button press sends. The object passes itself to CheckPassword and ModifyPassword, and
 * PrintMessage reacts to the messages it receives by closing windows, forcing a password change or
 * returning to login. Host, protocol, port, server, root frame and role are static and shared by
 * all instances, while txtField, pswdField and txtPswdField are repointed between the two windows.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.client.CMClient;
import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.PMClient;
import com.ibm.commerce.config.components.CMButton;
import com.ibm.commerce.config.components.CMComboBox;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URL;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.Keymap;

public class Password extends JApplet implements ActionListener, WindowListener, PswdMonitor, Serializable
{
  private static String message = "";                // The status message to return
  private final String BUT_OK = "ButOK";             // Textual string for OK Button
  private final String BUT_QUIT = "ButQuit";         // Textual string for Quit Button
  /**
   * Action commands for the change window's buttons; the other three belong to the login window,
   * and actionPerformed tells the two windows apart only by these strings.
   */
  private final String BUT_OK1 = "ButOK1";
  private final String BUT_QUIT1 = "ButQuit1";
  private final String BUT_MODIFY = "ButModify";     // Textual string for Modify Button

  public static String strHost = "localhost";        // Hostname by default is localhost
  public static String strProtocol = "default";      // Default RMI Communication
  /**
   * A successful login with this password forces the change window in PrintMessage, and BUT_OK1
   * refuses it as a new password.
   */
  public static final String DEFAULT_PASSWORD = "configibm";
  /**
   * BUT_OK1 rejects shorter new passwords, so a 7-character password fails and an 8-character one
   * reaches the strength check.
   */
  public static final int MIN_PASSWORD_LENGTH = 8;
  /**
   * parseCommandLine accepts only 1024 to 65535; RunCommandLine treats -1 as "no port" and picks
   * the constructor without one.
   */
  public static int nPort = 1099;                    // RMI Registry Port. default is 1099
  /**
   * Set by LookupRemoteCode and shared by every instance, so RunCommandLine can use it from static
   * code after looking it up through an instance.
   */
  private static CMServer ps = null;                 // Password server
  /**
   * Login window frame, assigned outside this class; UIInit and PrintMessage dereference it, so it
   * must be set before init runs.
   */
  public static JFrame rootFrame = null;
  /**
   * Result of the last ModifyPassword call; when true, PrintMessage closes the change window and
   * brings the login window back.
   */
  private static boolean bModifyPswd = false;
  public static boolean bCommandLine = false;        // Run Password in command line mode
  private static boolean bSkipVersionCheck = false;
  private static String strIconPath = "com/ibm/commerce/config/client/ui/icons/";
  private static String CONFIG_ICON = "config32.GIF";
  private static String pwdFile = "PwdMgr.xml";
  /**
   * Full path of the password XML file, built in init from the server's install directory and sent
   * with every check and modify.
   */
  private String xmlPwdFile = null;
  private PasswordXML passwords;
  /**
   * Role names sent to the server; setLoginRole maps the localized combo box labels onto these
   * values.
   */
  private static final String ROLE_ADMIN = "Administrator";
  private static final String ROLE_DBADMIN = "Database Administrator";
  private static final String ROLE_DBUSER = "Database User";
  private static final String ROLE_QPADMIN = "QuickPlace Administrator";
  private static final String ROLE_LDAP = "LDAP Administrator";
  private static final String ROLE_COLADMIN = "Collaboration Administrator";
  
  private JTextField txtField, txtPswdField;         // Textual entry fields
  private JPasswordField pswdField, pswdNewField, pswdNewFieldC;    // Password entry fields - two further times for confirm password
  private CMComboBox cb_roles;
  private JTextArea msgArea;                         // Message area
  /**
   * References to the login window's fields, saved in UIInit so PrintMessage can restore txtField
   * and the others after LayoutNewFrame repointed them.
   */
  private JTextField loginTxtField, loginTxtPswdField;  // Login window entry fields
  private JPasswordField loginPswdField;              // Login window password field
    
  /**
   * Change-password window, created on first use in PopupNewFrame and reused afterwards.
   */
  public JFrame frame = null;                        // Pointer to Password window (so we can dispose)
  private CMClient client = null;                    // Configuration client object
  private PMClient pwdClient = null;                 // Password manager client object
 
  /**
   * Snapshot of the login values, taken before the change window opens; LayoutNewFrame shows them
   * pre-filled and read-only.
   */
  private String m_strUserID = null;                 // User Name
  private String m_strPswd = null;                   // Password
  private String m_strPswdFile = null;               // Password File
  /**
   * True while a password change is under way; PrintMessage keeps the windows open instead of
   * disposing them while it is set.
   */
  private boolean m_bModify = false;                 // Allow user modifies password
  /**
   * Fixed by the constructor; selects the role combo box, role mapping and which client class
   * exits on quit.
   */
  private boolean bPwdMgr = false;                   // Flag indicates that we launch from password mgr or not
  
  private String loginUser;                          // User ID that login to the system
  private static String loginRole;                   // User role
  /**
   * Cleared by "-servershut noshutdown" in parseCommandLine.
   */
  private static boolean bServerShutDown = true;

  /**
   * Each constructor overwrites the static host, protocol and port, so the last instance built
   * decides the connection for all.
   */
  public Password(String protocol, String host, int port, CMClient conf_client)
  {
    strHost = host;
    strProtocol = protocol;
    nPort = port;
    client = conf_client;

    bPwdMgr = false;
  }

  public Password(String protocol, String host, int port, PMClient pwd_client)
  {
    strHost = host;
    strProtocol = protocol;
    nPort = port;
    pwdClient = pwd_client;

    bPwdMgr = true;
  }
  
  /**
   * Leaves nPort at its current value; RunCommandLine uses this form when nPort is -1.
   */
  public Password(String protocol, String host, CMClient conf_client)
  {
	strHost = host;
	strProtocol = protocol;
	client = conf_client;

	bPwdMgr = false;
  }

  /**
   * Dispatches on the button's action command; the commands are distinct, so at most one branch
   * runs per event.
   */
  public void actionPerformed(ActionEvent evt)
  {
    String strCommand;
    boolean bCorrect;
      
    strCommand = evt.getActionCommand();
    bCorrect = false;
    
    if(strCommand.equals(BUT_OK))
    {
    	try
    	{
    		// Clearing the flag lets PrintMessage close the windows once the server reports
    		// success.
    		m_bModify = false;
    	
    		loginUser = txtField.getText();
    		if(!bPwdMgr)
    			loginRole = ROLE_ADMIN;
    		else
    		{
    			String tempRole = (String)cb_roles.getSelectedItem();
    			setLoginRole(tempRole);
   			}
    		// The password is encrypted with CMUtil.encrypt before it leaves the client, and the
    		// boolean result is ignored because the outcome arrives through the callback.
    		ps.CheckPassword(txtField.getText(), CMUtil.encrypt(new String(pswdField.getPassword())), loginRole, xmlPwdFile, this, bPwdMgr);
    	}
    	catch(RemoteException re)
    	{
    		re.printStackTrace();
    	}
    }

    if(strCommand.equals(BUT_MODIFY))
    {
      m_strUserID = txtField.getText();
      m_strPswd = new String(pswdField.getPassword());
      m_strPswdFile = txtPswdField.getText();
      
      // In the login window txtPswdField is never added to a pane but is pre-filled in UIInit, so
      // only the user ID and password can actually be empty here.
      if(m_strUserID.length()<=0 || m_strPswd.length()<=0 || m_strPswdFile.length()<=0)
      {
        PrintMessage(1, ConfigManagerString.get("sys_err_dialog"));
        return;   
      }
      
      try
	    {
	    	// Set before the check so that the success callback arriving during CheckPassword does
	    	// not dispose the windows.
	    	m_bModify = true; 
	    	if(!bPwdMgr)
	    		loginRole = ROLE_ADMIN;
	    	else
	    	{
	    		String tempRole = (String)cb_roles.getSelectedItem();
	    		setLoginRole(tempRole);
 			}
 			
	    	// The change window opens only when the server returns true for the current
	    	// credentials.
	    	if(ps.CheckPassword(txtField.getText(), CMUtil.encrypt(new String(pswdField.getPassword())), loginRole, xmlPwdFile, this, bPwdMgr))
    		{
    			loginUser = txtField.getText();
    			PopupNewFrame();
    		}
	    }
	    catch(RemoteException re)
	    {
	    	re.printStackTrace();
	    }
    }

    if(strCommand.equals(BUT_OK1))
    {
      // Checks run in this order: all five fields filled, new and confirm equal, not
      // DEFAULT_PASSWORD, not the user ID, at least MIN_PASSWORD_LENGTH, then
      // CMUtil.checkPasswordStrength; the first failure shows its message and returns.
      if(txtField.getText().length()==0 || pswdField.getPassword().length==0 || txtPswdField.getText().length()==0 || pswdNewField.getPassword().length==0 || pswdNewFieldC.getPassword().length==0)
      {
        PrintMessage(1, ConfigManagerString.get("sys_err_dialog"));
        return;   
      }
      
      String strPswd = new String(pswdNewField.getPassword());
      String strPswdC = new String(pswdNewFieldC.getPassword());
      if(!strPswd.equals(strPswdC))
      {
        PrintMessage(1, ConfigManagerString.get("sys_err_pswdMismatch"));
        return;   
      }
      
      try
      {
        if(strPswd.equals(DEFAULT_PASSWORD))  // Disallow setting the password to the default password
        {
        	JOptionPane.showMessageDialog(null, ConfigManagerString.get("sys_err_selAnotherPswd"), ConfigManagerString.get("sys_ttl_passwordMsg"), JOptionPane.INFORMATION_MESSAGE);
        	return;
        }
        
        if(strPswd.equals(txtField.getText()))	// Cannot use ID as password
        {
        	JOptionPane.showMessageDialog(null, ConfigManagerString.get("sys_err_dupPswd"), ConfigManagerString.get("sys_ttl_passwordMsg"), JOptionPane.INFORMATION_MESSAGE);
        	return;
        }
        
        if(strPswd.length() < MIN_PASSWORD_LENGTH)	// Password length
        {
        	JOptionPane.showMessageDialog(null, ConfigManagerString.get("sys_err_pswdLength"), ConfigManagerString.get("sys_ttl_passwordMsg"), JOptionPane.INFORMATION_MESSAGE);
        	return;
        }
        
        if(!CMUtil.checkPasswordStrength(strPswd))	// Reject weak passwords
        {
        	JOptionPane.showMessageDialog(null, ConfigManagerString.get("sys_err_pswdWeak"), ConfigManagerString.get("sys_ttl_passwordMsg"), JOptionPane.INFORMATION_MESSAGE);
        	return;
        }
        
        // Old and new passwords are both encrypted; loginRole is the one chosen when the user
        // pressed Modify or OK in the login window.
        bModifyPswd = ps.ModifyPassword(txtField.getText(), CMUtil.encrypt(new String(pswdField.getPassword())), loginRole, CMUtil.encrypt(new String(pswdNewField.getPassword())), xmlPwdFile, this, bPwdMgr);
        // On failure m_bModify stays true, so the change window remains open for another try.
        m_bModify = !bModifyPswd;
      }
      catch(RemoteException re)
      {
      	re.printStackTrace();
      }
    }

    // Both Quit buttons end the session through whichever client class matches bPwdMgr.
    if(strCommand.equals(BUT_QUIT1))
    {
      if(bPwdMgr)
          PMClient.exitClient();
      else
    	  CMClient.exitClient();
    }
    
    if(strCommand.equals(BUT_QUIT))
    {
      if(bPwdMgr)
          PMClient.exitClient();
      else
    	  CMClient.exitClient();
    }
  }

  // Message types: 1 = error, 2 = info, 3 = warning
  public void AddToTextArea(int nType, String strMessage)
  {
    // Prefixes the localized label for the type; any other type adds no prefix, and no line break
    // is added between messages.
    StringBuffer strBuffer = new StringBuffer();

    if(nType == 1)
      strBuffer.append(ConfigManagerString.get("sys_msgErrorType"));
    else if(nType == 2)
      strBuffer.append(ConfigManagerString.get("sys_msgInfoType"));
    else if(nType == 3)
      strBuffer.append(ConfigManagerString.get("sys_msgWarnType"));

    msgArea.append(strBuffer.toString() + strMessage);
        
  }
  
  public String getLoginUser() { return loginUser; }
  public String getUserRole() { return loginRole; }
  
  /**
   * Every path through here ends the JVM with status 0, including the calls made for invalid
   * arguments.
   */
  private static void displayUsage()
  {
    System.out.println("");
    System.out.println("Usage : java Password -protocol [protocol_name]");
    System.out.println("                      -hostname [location of server]");
    System.out.println("                      -port [RMI registry port]");
    System.out.println("                      -cl");
    System.out.println("");
    System.out.println("where protocol is either SSL or default.");
    System.out.println("where hostname is the machine where the server resides.");
    System.out.println("where port is a port number between 1024 and 65535.");
    System.out.println("cl specifies a command-line interface.");
    System.exit(0);
  }
  
  public void init()
  {
    // RMI needs a security manager to load remote classes; one is installed only if none is
    // present.
    if(System.getSecurityManager() == null) 
    	System.setSecurityManager(new RMISecurityManager()); 
    
    super.init();
    UIInit();
    // Runs after the UI is built and before the path is computed, because the path calls methods
    // on ps.
    LookupRemoteCode();
    
    try 
    {
    	// With a short install directory of /opt/wc and separator "/", this gives
    	// /opt/wc/instances/PwdMgr.xml; on OS/400 the user install directory replaces the first
    	// part.
    	xmlPwdFile = ps.getShortInstallDir() + ps.getFileSeparator() + "instances" + ps.getFileSeparator() + pwdFile;
    	if(CMUtil.isOS400())
    		xmlPwdFile = ps.getUserInstallDir() + ps.getFileSeparator() + "instances" + ps.getFileSeparator()  + pwdFile;
    }    
    catch(RemoteException re)
    {
    	re.printStackTrace();
    }    
  }

  /**
   * Asks the server; any RemoteException yields false.
   */
  public boolean isAdmin()
  {
  	try
  	{
  		return ps.isAdmin();
  	}
  	catch(RemoteException re)
  	{
  		re.printStackTrace();
  	}
  	
  	return false;
  }
  
  private void LayoutNewFrame()
  {
    Container c = frame.getContentPane();

    int nComponentCount = c.getComponentCount();
    // A fresh frame's content pane holds no components and a laid-out one holds two, so this
    // returns early when the frame is reused.
    if(nComponentCount > 1)
      return;
    
    c.setLayout(new BorderLayout());
    JPanel mainPanel = new JPanel();
    JPanel fieldPane = new JPanel();
    JPanel labelPane = new JPanel();
    labelPane.setLayout(new GridLayout(0, 1, 5, 5));

    JLabel lbl_userID = new JLabel(ConfigManagerString.get("sys_lbl_userID"));
    JLabel lbl_oldPwd = new JLabel(ConfigManagerString.get("sys_lbl_passwordOld"));
    JLabel lbl_newPwd = new JLabel(ConfigManagerString.get("sys_lbl_passwordNew"));
	JLabel lbl_pwdConfirm = new JLabel(ConfigManagerString.get("sys_lbl_passwordConfirm"));
    JLabel lbl_pwdFile = new JLabel(ConfigManagerString.get("sys_lbl_passwordFile"));
    lbl_pwdFile.setVisible(false);

    labelPane.add(lbl_userID);
    labelPane.add(lbl_oldPwd);
    labelPane.add(lbl_newPwd);
    labelPane.add(lbl_pwdConfirm);
    labelPane.add(lbl_pwdFile);

    fieldPane.setLayout(new GridLayout(0, 1, 5, 5));

    // Assigning new components here repoints the shared field references, so the BUT_OK1 branch
    // reads the change window's fields.
    txtField = new JTextField(10);
    if(m_strUserID != null)
    {
      txtField.setText(m_strUserID);
      txtField.setEditable(false);
    }
    fieldPane.add(txtField);

    pswdField = new JPasswordField(10);
    if(m_strPswd != null)
    {
      pswdField.setText(m_strPswd);
      pswdField.setEditable(false);
    }
    fieldPane.add(pswdField);

    pswdNewField = new JPasswordField(10);
    fieldPane.add(pswdNewField);
    
    pswdNewFieldC = new JPasswordField(10);		// Confirm password field
    fieldPane.add(pswdNewFieldC);
    
    txtPswdField = new JTextField(10);
    if(m_strPswdFile != null)
    {
      txtPswdField.setText(m_strPswdFile);
      txtPswdField.setEditable(false);
      txtPswdField.setVisible(false);
    }
    fieldPane.add(txtPswdField);
   
    lbl_userID.setLabelFor(txtField);
    lbl_oldPwd.setLabelFor(pswdField);
    lbl_newPwd.setLabelFor(pswdNewField);
	lbl_pwdConfirm.setLabelFor(pswdNewFieldC);
    lbl_pwdFile.setLabelFor(txtPswdField);

    JPanel contentPane = new JPanel();
    contentPane.setLayout(new BorderLayout(10, 10));
    contentPane.add(labelPane, BorderLayout.CENTER);
    contentPane.add(fieldPane, BorderLayout.EAST);

    mainPanel.add(contentPane);

    c.add(mainPanel, BorderLayout.CENTER);

    JPanel pswdPanel = new JPanel();
    pswdPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

    CMButton butOK = new CMButton(ConfigManagerString.get("sys_butOK"));
    butOK.setActionCommand(BUT_OK1);
    butOK.addActionListener(this);
    
    // Removing Enter from the confirm field lets Enter reach the root pane's default button, which
    // is OK.
    KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
    Keymap map = pswdNewFieldC.getKeymap();
    map.removeKeyStrokeBinding(enter);

    butOK.setDefaultCapable(true);
    frame.getRootPane().setDefaultButton(butOK);
    pswdPanel.add(butOK);

    CMButton butQuit = new CMButton(ConfigManagerString.get("sys_butQuit"));
    butQuit.setActionCommand(BUT_QUIT1);
    butQuit.addActionListener(this);
    pswdPanel.add(butQuit);

    c.add(pswdPanel, BorderLayout.SOUTH);

    // Resolved through the system class loader; a missing icon leaves the frame's default icon.
    URL iconURL = ClassLoader.getSystemResource(strIconPath + CONFIG_ICON);
    if(iconURL != null)
    {
      ImageIcon icon = new ImageIcon(iconURL);
      frame.setIconImage(icon.getImage());
    }

   
    frame.setTitle(ConfigManagerString.get("sys_pswdModifyTitle"));
  }

  public void LookupRemoteCode()
  {
    try
    {
    	// Exporting first makes this object remotely callable, so the server can report results
    	// back; port 0 lets RMI choose any free port.
    	UnicastRemoteObject.exportObject(this, 0);	// a dynamic stub: no Password_Stub is generated
    	CMRMIConnection rmiConnection = new CMRMIConnection(strHost,strProtocol,nPort);
	     
		ps = rmiConnection.getServerObj();
	
   		// A failed lookup only prints a message and leaves ps unset, so later server calls cannot
   		// proceed.
   		if(ps == null)
      		System.out.println(ConfigManagerString.get("sys_err_remoteCode"));
   	}
   	catch(Exception e)
   	{
      	System.out.println("Exception : " + ConfigManagerString.get("sys_err_remoteCode"));
      	e.printStackTrace();
   	}
  }

  public static void parseCommandLine(String[] args)
  {
    // Options that take a value consume the next argument with ++i; only -h is matched ignoring
    // case.
    for (int i = 0; i < args.length; i++) 
    {
        if (args[i].equals("-help") || args[i].equalsIgnoreCase("-h") || args[i].equals("-?"))
        	displayUsage();
        else if (args[i].equals("-protocol"))  // RMI protocol: SSL or default
        	strProtocol = new String(args[++i]);
        else if (args[i].equals("-hostname"))  // What machine this Password Server running on
        	strHost = new String(args[++i]);
        else if (args[i].equals("-port")) 	 // What port do we use to connect to RMI
        	nPort = Integer.valueOf(args[++i]);
	    
        else if (args[i].equals("-servershut"))
	    {
	    	if (args[++i].equalsIgnoreCase("noshutdown"))
	    	{
	        	bServerShutDown = false;
	        }
	    }
	    
		else if (args[i].equals("-cl"))	// Command line running mode
	    {
	    	bCommandLine = true;	
	    }
	    else if(args[i].equals("-skipVersionCheck"))
	    {
	    	bSkipVersionCheck = true;
	    }
	    else
	    {
	       System.out.println("Unknown option in Password.parseCommandLine()" + args[i]);
	       displayUsage();
	    }
    } // For loop

    // Checked after all options are read, so "-port 80" stops the program even when it comes
    // before valid options.
    if ((nPort < 1024) || (nPort > 65535))
    {
        System.out.println("The port must be between 1024 and 65535");
        displayUsage();
    }
    // "default" must match exactly while "SSL" ignores case, so "ssl" passes and "Default" fails.
    if (!strProtocol.equals("default") && !strProtocol.equalsIgnoreCase("SSL"))
    {
        System.out.println("The protocol must be specified.");
        displayUsage();
    }
 
  }

  /**
   * Hides the login window, creates or reuses the change window and centres it: a 1024x768 screen
   * and a 300x200 frame give (362, 284).
   */
  public void PopupNewFrame()
  {
    rootFrame.setVisible(false);

    if (frame == null)
    {
      frame = new JFrame();
    }

    LayoutNewFrame();

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    frame.pack();
    // pack must run before this line so getWidth and getHeight return the real size.
    frame.setLocation(screenSize.width / 2 - frame.getWidth() / 2, screenSize.height / 2 - frame.getHeight() / 2);

    frame.show();
    frame.addWindowListener(this);
    frame.setVisible(true);
  }

  // Message types: 1 = error, 2 = info, 3 = warning
  public void PrintMessage(int nType, String msg)
  {
  	// Without a root frame, as in command-line mode, messages go to standard output with their
  	// type prefix.
  	if(rootFrame == null)
  	{
  		String strMessage = "";
	  	if(nType == 1)
			strMessage = ConfigManagerString.get("sys_msgErrorType");
	    else if(nType == 2)
		    strMessage = ConfigManagerString.get("sys_msgInfoType");
	    else if(nType == 3)
		    strMessage = ConfigManagerString.get("sys_msgWarnType");
	    System.out.println(strMessage + msg);
  	    return;
  	}
	
    int nDialogType = JOptionPane.INFORMATION_MESSAGE;
    if(nType == 1)
    {
    	nDialogType = JOptionPane.ERROR_MESSAGE;
    	if(pswdNewField == null && frame != null && frame.isVisible()) { frame.setVisible(false); }
    }
    else if(nType == 2)
    {
    	nDialogType = JOptionPane.INFORMATION_MESSAGE;
    	
    	// Success is recognised only by this exact substring inside an info message; other info
    	// messages are shown in a dialog.
    	if(msg.indexOf("Correct password.") == -1)
    	{
    		JOptionPane.showMessageDialog(null, msg, ConfigManagerString.get("sys_ttl_passwordMsg"), nDialogType);
    	}
    	else 
    	{
    		// After a correct login with DEFAULT_PASSWORD, the values are snapshotted and the
    		// change window opens with m_bModify set, so the windows below are not disposed.
    		if(String.copyValueOf(pswdField.getPassword()).equals(DEFAULT_PASSWORD))
    		{
    			m_strUserID = txtField.getText();
    			m_strPswd = new String(pswdField.getPassword());
    			m_strPswdFile = txtPswdField.getText();
    			JOptionPane.showMessageDialog(null, ConfigManagerString.get("sys_err_defaultPswd"), ConfigManagerString.get("sys_ttl_passwordMsg"), nDialogType);
    			m_bModify = true;
    			PopupNewFrame();
    		}
    	}
    	
    	// Any info message outside a change disposes both windows; disposing fires windowClosed,
    	// which tells the client the password was correct.
    	if(!m_bModify) 
    	{
    		if(frame != null) frame.dispose();
    		rootFrame.dispose();
    	}
    	return;
    }
    else if(nType == 3)
    	nDialogType = JOptionPane.WARNING_MESSAGE;
    
    JOptionPane.showMessageDialog(null, msg, ConfigManagerString.get("sys_ttl_passwordMsg"), nDialogType);
    // After a successful change, the change window closes, the login field references come back
    // and the login window reappears for a fresh login.
    if(bModifyPswd == true) 
    { 
    	frame.dispose();
    	txtField = loginTxtField; pswdField = loginPswdField; txtPswdField = loginTxtPswdField;
    	rootFrame.setVisible(true);
    }
  }
  
  /**
   * Compares the localized label with each role's label; an unmatched label leaves loginRole
   * unchanged.
   */
  private static void setLoginRole(String role)
  {
  	if((role).equals(ConfigManagerString.get("role_Admin")))
  		loginRole = ROLE_ADMIN;
  	else if((role).equals(ConfigManagerString.get("role_DBAdmin")))
  		loginRole = ROLE_DBADMIN;
  	else if((role).equals(ConfigManagerString.get("role_DBuser")))
  		loginRole = ROLE_DBUSER;
  	else if((role).equals(ConfigManagerString.get("role_QPAdmin")))
  		loginRole = ROLE_QPADMIN;
  	else if((role).equals(ConfigManagerString.get("role_LDAP")))
  		loginRole = ROLE_LDAP;
  	else if((role).equals(ConfigManagerString.get("role_COLAdmin")))
  		loginRole = ROLE_COLADMIN;
  }

  /**
   * Prompts are written to standard error and all three answers are read as plain lines from
   * standard input.
   */
  public static void RunCommandLine()
  {
  	BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
  	String strUserid = "";
  	String strPswd = "";
  	String strPswdFile = "";
  	try
  	{
  		System.err.print("Please enter the user id : ");
  		strUserid = br.readLine();
  		
  		System.err.print("Please enter the password : ");
  		strPswd = br.readLine(); 
	  	
  		System.err.print("Please enter the password file : ");
  		strPswdFile = br.readLine(); 
	  	
	  	Password app_Pswd;
  	
	  	CMClient dummyClient = null;
  	
	  	// -1 selects the constructor without a port; both paths pass a null client, so
	  	// windowClosed notifies nothing.
	  	if(nPort == -1)
	  		app_Pswd = new Password(strProtocol, strHost, null);
	    else
	       	app_Pswd = new Password(strProtocol, strHost, nPort, dummyClient);
  	
  		app_Pswd.LookupRemoteCode();
  		// In command-line mode the password is encrypted with CMUtil.encrypt, the role is always
  		// Administrator, and the typed file name is used as the password file.
  		ps.CheckPassword(strUserid, CMUtil.encrypt(new String((strPswd).toCharArray())), ROLE_ADMIN, strPswdFile, app_Pswd, false);
  		// Waits 5000 ms so the server has time to report through the callback before the method
  		// returns.
  		Thread.sleep(5000);
  	}
  	catch(java.rmi.RemoteException re)
  	{
  		re.printStackTrace();
  	}
  	catch(InterruptedException ie)
  	{
  		ie.printStackTrace();
  	}
  	catch(IOException ioe)
  	{
  		ioe.printStackTrace();
  	}
  }
  
  /**
   * Builds the login window in the applet's content pane; rootFrame must already be set because
   * its icon and window listener are assigned here.
   */
  public void UIInit()
  {
	  	Container c = getContentPane();
	
	    c.setLayout(new BoxLayout(c, BoxLayout.Y_AXIS));
	
	    JPanel mainPanel = new JPanel();
	    JPanel labelPane = new JPanel();
	    JPanel fieldPane = new JPanel();
	    labelPane.setLayout(new GridLayout(0, 1, 10, 10));
	    JLabel lbl_userID = new JLabel(ConfigManagerString.get("sys_lbl_userID"));
	    JLabel lbl_pwd = new JLabel(ConfigManagerString.get("sys_lbl_password"));
	    JLabel lbl_pwdFile = new JLabel(ConfigManagerString.get("sys_lbl_passwordFile"));
	    JLabel lbl_role = new JLabel(ConfigManagerString.get("sys_lbl_userRole"));
	
	    labelPane.add(lbl_userID);
	    labelPane.add(lbl_pwd);
	    // The role label and combo box appear only in password-manager mode, and the database
	    // administrator role is left out on OS/400.
	    if(bPwdMgr)
	    {
	    	labelPane.add(lbl_role);
	    
	    	Vector availRoles = new Vector();
	    	availRoles.add(ConfigManagerString.get("role_Admin"));
	    	if(!CMUtil.isOS400())
	    		availRoles.add(ConfigManagerString.get("role_DBAdmin"));
	    	availRoles.add(ConfigManagerString.get("role_DBuser"));
	    	availRoles.add(ConfigManagerString.get("role_LDAP"));
	    	availRoles.add(ConfigManagerString.get("role_QPAdmin"));
	    	availRoles.add(ConfigManagerString.get("role_COLAdmin"));
	    
	    	cb_roles = new CMComboBox(availRoles);
	    	// The combo box starts on Administrator, which matches the role used when no password
	    	// manager is involved.
	    	cb_roles.setSelectedItem(ConfigManagerString.get("role_Admin"));			
	    	cb_roles.setMaximumSize(cb_roles.getPreferredSize());
	    	cb_roles.addActionListener(this);
	    }
	    
	    fieldPane.setLayout(new GridLayout(0, 1, 10, 10));
	
	    txtField = new JTextField(10);
	    fieldPane.add(txtField);
	
	 	pswdField = new JPasswordField(10);
	    fieldPane.add(pswdField);
	 
	 	// The file field and its label are created and pre-filled but never added to a pane, so
	 	// the user cannot see or edit them.
	 	txtPswdField = new JTextField(10);
	    txtPswdField.setText("PwdMgr.xml");
	    // Saved before LayoutNewFrame can repoint the shared references, so PrintMessage can
	    // restore the login fields.
	    loginTxtField = txtField; loginPswdField = pswdField; loginTxtPswdField = txtPswdField;
	
	    if(bPwdMgr)
			fieldPane.add(cb_roles);
		
	    lbl_userID.setLabelFor(txtField);
	    lbl_pwd.setLabelFor(pswdField);
	    lbl_pwdFile.setLabelFor(txtPswdField);
	    if(bPwdMgr)
	    	lbl_role.setLabelFor(cb_roles);
	
	    JPanel contentPane = new JPanel();
	    contentPane.setLayout(new BorderLayout(10, 10));
	    contentPane.add(labelPane, BorderLayout.CENTER);
	    contentPane.add(fieldPane, BorderLayout.EAST);
	    
	    mainPanel.add(contentPane);
	
	    c.add(Box.createRigidArea(new Dimension(0, 20)));
	    c.add(mainPanel);
	    JPanel pswdPanel = new JPanel();
	    pswdPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
	
	    CMButton butOK = new CMButton(ConfigManagerString.get("sys_butOK"));
	    butOK.setActionCommand(BUT_OK);
	    butOK.addActionListener(this);
	    pswdPanel.add(butOK);
	    
	    // Without this binding Enter in the password field would not reach the default OK button.
	    KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
	    Keymap map = pswdField.getKeymap();
	    map.removeKeyStrokeBinding(enter);
	
	    butOK.setDefaultCapable(true);
	    getRootPane().setDefaultButton(butOK);
	    
	    CMButton butQuit = new CMButton(ConfigManagerString.get("sys_butQuit"));
	    butQuit.setActionCommand(BUT_QUIT);
	    butQuit.addActionListener(this);
	    pswdPanel.add(butQuit);
	    
	    CMButton butModify = new CMButton(ConfigManagerString.get("sys_butModify"));
	    butModify.setActionCommand(BUT_MODIFY);
	    butModify.addActionListener(this);
	    pswdPanel.add(butModify);
	    
	    c.add(pswdPanel);
	
	    URL iconURL = ClassLoader.getSystemResource(strIconPath + CONFIG_ICON);
	    if(iconURL != null)
	    {
	      ImageIcon icon = new ImageIcon(iconURL);
	      rootFrame.setIconImage(icon.getImage());
	    }
	    
	   
	    // Closing the login window exits the client, and disposing it after success calls
	    // CorrectPassword through windowClosed.
	    rootFrame.addWindowListener(this);
  }
  
  public void windowActivated(WindowEvent e) { }
  /**
   * Runs when either window is disposed, including the change window after a successful change,
   * and notifies whichever client was passed to the constructor.
   */
  public void windowClosed(WindowEvent e)
  {
  	if(client != null)
  		client.CorrectPassword();
  	else if(pwdClient != null)
  		pwdClient.CorrectPassword();
  }
  /**
   * The window's close box ends the whole client, the same as Quit.
   */
  public void windowClosing(WindowEvent e)
  {
  	if(bPwdMgr)
    	PMClient.exitClient();
    else
    	CMClient.exitClient();
  }
  public void windowDeactivated(WindowEvent e) { }
  public void windowDeiconified(WindowEvent e) { }
  public void windowIconified(WindowEvent e) { }
  /**
   * Gives the new password field focus once the change window has been built.
   */
  public void windowOpened(WindowEvent e)
  {
  	if(pswdNewField != null)
  		pswdNewField.grabFocus();
  }
  
  /**
   * Focuses whichever user ID field txtField currently refers to, login or change window.
   */
  public void setFocusOnGUI()
  {
  	txtField.grabFocus();
  }
}
